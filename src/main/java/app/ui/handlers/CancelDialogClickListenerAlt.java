package app.ui.handlers;

import android.view.View;

import com.example.shaders_minecraft.Activities.MainActivity;

public class CancelDialogClickListenerAlt implements View.OnClickListener {

    public final MainActivity activity;

    public CancelDialogClickListenerAlt(MainActivity mainActivity) {

        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        // This cancels rate, which also runs any cancel listener set on it.
        activity.rate.cancel();
    }
}
