/*
 * Dismisses whichever dialog delivered the click, for any button. The ShaderItemsActivity argument
 * is ignored, so one instance fits any dialog.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.example.shaders_minecraft.Activities.ShaderItemsActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public DismissDialogClickListener(ShaderItemsActivity shaderItemsActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
