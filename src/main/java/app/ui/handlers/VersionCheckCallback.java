package app.ui.handlers;

import android.app.Dialog;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.example.shaders_minecraft.Activities.MainActivity;

// Shows the update dialog when a new version is available
public final class VersionCheckCallback implements l7.b_2 {

    public final MainActivity activity;

    public VersionCheckCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        int i = ((c7.a_2) obj).a;
        // Only result code 2 shows the dialog. Every other value does nothing.
        if (i == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            AlertController.AlertParams params = builder.P;
            params.mTitle = "New version available";
            params.mMessage = "Please, update application to continue.";
            PackageMarketClickListener listener = new PackageMarketClickListener(mainActivity);
            params.mPositiveButtonText = "Update";
            params.mPositiveButtonListener = listener;
            // Back can close the dialog, so updating is not enforced.
            params.mCancelable = true;
            Dialog dialog = builder.create();
            // The dialog is built but not shown once the activity is finishing, since its window
            // is going away.
            if (mainActivity.isFinishing()) {
                return;
            }
            dialog.show();
        }
    }
}
