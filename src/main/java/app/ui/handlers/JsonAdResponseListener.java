package app.ui.handlers;

import com.example.shaders_minecraft.Activities.MainActivity;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Only the activity is kept; the response is not used further.
 */
public class JsonAdResponseListener implements Response.Listener<JSONObject> {

    public final MainActivity activity;

    public JsonAdResponseListener(MainActivity mainActivity) {

        this.activity = mainActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
    }
}
