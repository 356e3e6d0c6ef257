/*
 * Cancels the AlertDialog it was built with when the view is clicked. The Run argument is accepted
 * but not kept.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.shaders_minecraft.Activities.Run;

public class CancelDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CancelDialogClickListener(Run run, AlertDialog dialog1) {
        this.dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
