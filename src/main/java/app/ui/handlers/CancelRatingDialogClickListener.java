package app.ui.handlers;

import android.view.View;

import com.example.shaders_minecraft.Activities.MainActivity;

public class CancelRatingDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public void onClick(View v) {
        // This uses cancel, not dismiss, so any cancel listener on rate runs too.
        activity.rate.cancel();
    }

    public CancelRatingDialogClickListener(MainActivity mainActivity) {

        this.activity = mainActivity;
    }
}
