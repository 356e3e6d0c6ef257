package app.ui.handlers;

import android.view.View;

import com.example.shaders_minecraft.Activities.MainActivity;

public class CancelRatingClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CancelRatingClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // This calls cancel rather than dismiss, so any cancel listener set on rate also
        // runs.
        activity.rate.cancel();
    }
}
