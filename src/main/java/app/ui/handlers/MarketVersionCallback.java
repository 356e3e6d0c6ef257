package app.ui.handlers;

import android.app.Dialog;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.example.shaders_minecraft.Activities.MainActivity;

// Version check result callback for MainActivity
public final class MarketVersionCallback implements l7.b_2, x3.b_2.a_2 {

    /**
     * target serves both interfaces. It must be a MainActivity for a() and a w3.d_2 for c(); any
     * other type throws ClassCastException.
     */
    public final Object target;

    public MarketVersionCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        c7.a_2 result = (c7.a_2) obj;
        // Only result code 2 offers the update. Other codes do nothing.
        if (result.a == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            AlertController.AlertParams params = builder.P;
            params.mTitle = "New version available";
            params.mMessage = "Check out the latest version available on play store!";
            MarketLinkClickListener marketListener = new MarketLinkClickListener(mainActivity);
            params.mPositiveButtonText = "Update";
            params.mPositiveButtonListener = marketListener;
            NoOpDialogClickListener noOp = NoOpDialogClickListener.INSTANCE;
            params.mNegativeButtonText = "Not now";
            // "Not now" only closes the dialog, through the shared no-op listener.
            params.mNegativeButtonListener = noOp;
            params.mCancelable = true;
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
