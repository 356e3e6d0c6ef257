package app.ui.handlers;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.example.shaders_minecraft.Activities.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

// Version check result callback for MainActivity
public final class MarketVersionCallback implements OnSuccessListener<AppUpdateInfo>, x3.b_2.a_2 {

    /**
     * target serves both interfaces. It must be a MainActivity for a() and a w3.d_2 for c(); any
     * other type throws ClassCastException.
     */
    public final Object target;

    public MarketVersionCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onSuccess(AppUpdateInfo result) {
        MainActivity mainActivity = (MainActivity) this.target;
        // Only result code 2 offers the update. Other codes do nothing.
        if (result.updateAvailability() == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle("New version available");
            builder.setMessage("Check out the latest version available on play store!");
            MarketLinkClickListener marketListener = new MarketLinkClickListener(mainActivity);
            builder.setPositiveButton("Update", marketListener);
            NoOpDialogClickListener noOp = NoOpDialogClickListener.INSTANCE;
            // "Not now" only closes the dialog, through the shared no-op listener.
            builder.setNegativeButton("Not now", noOp);
            builder.setCancelable(true);
            Dialog dialog = builder.create();
            // The dialog is skipped if the activity is finishing.
            if (mainActivity.isFinishing()) {
                return;
            }
            dialog.show();
        }
    }

    @Override
    public Object c() {
        return ((w3.d_2) this.target).a();
    }
}
