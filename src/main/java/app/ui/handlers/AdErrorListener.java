package app.ui.handlers;

import com.example.shaders_minecraft.Activities.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Only the activity is kept; the error is not used further.
 */
public class AdErrorListener implements Response.ErrorListener {

    public final MainActivity activity;

    public AdErrorListener(MainActivity mainActivity) {

        this.activity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
