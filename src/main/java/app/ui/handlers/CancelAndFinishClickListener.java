/*
 * Cancels the activity's rate dialog and then finishes MainActivity, so this one button closes the
 * rating prompt and also leaves the screen.
 */
package app.ui.handlers;

import android.view.View;

import com.example.shaders_minecraft.Activities.MainActivity;

public class CancelAndFinishClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CancelAndFinishClickListener(MainActivity mainActivity) {

        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.rate.cancel();
        activity.finish();
    }
}
