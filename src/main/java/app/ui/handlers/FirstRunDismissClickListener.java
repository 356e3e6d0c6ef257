/*
 * Closes the first-run privacy dialog, counts the launch in the saved "first" preference, and
 * starts an interstitial when the "startint" config value is 1.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.example.shaders_minecraft.Activities.MainActivity;

import app.ads.InterstitialLoader;
import app.utils.AppConfig;

// First run dialog dismiss click listener
public final class FirstRunDismissClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FirstRunDismissClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.privacyd.dismiss();
        int i = mainActivity.first + 1;
        mainActivity.first = i;
        mainActivity.prefsEditor.putInt("first", i);
        // commit writes synchronously, so the new count is stored before any ad load begins.
        mainActivity.prefsEditor.commit();
        AppConfig.load();
        // A "startint" value that is not a plain integer makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(AppConfig.remoteConfig.getString("startint")) == 1) {
            Dialog dialog = mainActivity.privacyd;
            // The ad is skipped if privacyd is null or is showing at this point.
            if (dialog == null || dialog.isShowing()) {
                return;
            }
            EmptyDismissListener listener = new EmptyDismissListener(mainActivity);
            InterstitialLoader.loadWithDialog(mainActivity, listener);
        }
    }
}
