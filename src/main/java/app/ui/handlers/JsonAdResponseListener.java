package app.ui.handlers;

import com.example.shaders_minecraft.Activities.MainActivity;

import org.json.JSONObject;

/**
 * Only the activity is kept. The class declares no callback method of its own.
 */
public class JsonAdResponseListener implements a2.r_2.b_2<JSONObject> {

    public final MainActivity activity;

    public JsonAdResponseListener(MainActivity mainActivity) {

        this.activity = mainActivity;
    }
}
