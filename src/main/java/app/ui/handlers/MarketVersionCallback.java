/*
 * Serves two unrelated callback roles through one Object field. As a Play update success listener,
 * it shows a cancelable "New version available" dialog. That dialog's Update button opens the
 * store page, and its Not now button does nothing. As a SynchronizationGuard critical section, it
 * only returns the result of the ResultSource it wraps.
 */
package app.ui.handlers;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.example.shaders_minecraft.Activities.MainActivity;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import datatransport.ResultSource;

// Version check result callback for MainActivity
public final class MarketVersionCallback implements OnSuccessListener<AppUpdateInfo>, SynchronizationGuard.CriticalSection<Object> {

    /**
     * target serves both: a MainActivity for onSuccess(), a ResultSource for execute(); any
     * other type throws ClassCastException.
     */
    public final Object target;

    public MarketVersionCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onSuccess(AppUpdateInfo result) {
        MainActivity mainActivity = (MainActivity) this.target;
        // Any other availability state, such as no update or an update already in progress, shows
        // nothing.
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle("New version available");
            builder.setMessage("Check out the latest version available on play store!");
            MarketLinkClickListener marketListener = new MarketLinkClickListener(mainActivity);
            builder.setPositiveButton("Update", marketListener);
            NoOpDialogClickListener noOp = NoOpDialogClickListener.INSTANCE;
            builder.setNegativeButton("Not now", noOp);
            builder.setCancelable(true);
            Dialog dialog = builder.create();
            // The dialog is built first but shown only while the activity is not finishing, so
            // nothing appears over an activity that is closing.
            if (mainActivity.isFinishing()) {
                return;
            }
            dialog.show();
        }
    }

    @Override
    public Object execute() {
        return ((ResultSource) this.target).getResult();
    }
}
