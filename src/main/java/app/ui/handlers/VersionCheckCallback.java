/*
 * Shows a cancelable dialog asking the user to update when the Play update check reports
 * UPDATE_AVAILABLE. Its only button opens the store page through PackageMarketClickListener.
 */
package app.ui.handlers;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.example.shaders_minecraft.Activities.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

// Shows the update dialog when a new version is available
public final class VersionCheckCallback implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;

    public VersionCheckCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo obj) {
        MainActivity mainActivity = this.activity;
        int i = obj.updateAvailability();
        if (i == UpdateAvailability.UPDATE_AVAILABLE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle("New version available");
            builder.setMessage("Please, update application to continue.");
            PackageMarketClickListener listener = new PackageMarketClickListener(mainActivity);
            builder.setPositiveButton("Update", listener);
            // With no negative button, the dialog can only be left through Update or by cancelling
            // it, for example with Back.
            builder.setCancelable(true);
            Dialog dialog = builder.create();
            // The dialog is not shown if the activity is already finishing by the time the update
            // check returns.
            if (mainActivity.isFinishing()) {
                return;
            }
            dialog.show();
        }
    }
}
