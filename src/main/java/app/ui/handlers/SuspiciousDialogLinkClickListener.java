/*
 * Opens whatever address is stored under the "sus_dialoge_app_link" remote config key with a VIEW
 * intent, so the target can change without an app update.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.shaders_minecraft.Activities.MainActivity;

import app.utils.AppConfig;

// Opens the link configured under "sus_dialoge_app_link"
public final class SuspiciousDialogLinkClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public SuspiciousDialogLinkClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        AppConfig.load();
        Uri uriParse = Uri.parse(AppConfig.remoteConfig.getString("sus_dialoge_app_link"));
        Intent intent = new Intent("android.intent.action.VIEW", uriParse);
        try {
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mainActivity, "unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
