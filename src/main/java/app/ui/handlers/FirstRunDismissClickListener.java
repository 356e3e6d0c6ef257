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
        mainActivity.privacyDialog.dismiss();
        // "first" is a counter, not a flag. Each dismissal increments it and persists it with
        // commit, which writes synchronously.
        int i = mainActivity.firstLaunch + 1;
        mainActivity.firstLaunch = i;
        mainActivity.editor.putInt("first", i);
        mainActivity.editor.commit();
        AppConfig.load();
        if (Integer.parseInt(AppConfig.config.get("startint")) == 1) {
            Dialog dialog = mainActivity.privacyDialog;
            // The dialog was just dismissed, so this returns only if it is null or still showing.
            // Otherwise the interstitial loads.
            if (dialog == null || dialog.isShowing()) {
                return;
            }
            EmptyDismissListener listener = new EmptyDismissListener(mainActivity);
            InterstitialLoader.loadWithDialog(mainActivity, listener);
        }
    }
}
