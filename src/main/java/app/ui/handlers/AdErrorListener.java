package app.ui.handlers;

import com.example.shaders_minecraft.Activities.MainActivity;

/**
 * Only the activity is kept. The class declares no callback method of its own.
 */
public class AdErrorListener implements a2.r_2.a_2 {

    public final MainActivity activity;

    public AdErrorListener(MainActivity mainActivity) {

        this.activity = mainActivity;
    }
}
