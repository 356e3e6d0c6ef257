/*
 * Sends both close paths of a DialogUtils dialog to openManualInstall on the next_to_autodownload
 * activity, so dismissing and closing the dialog lead to the same call.
 */
package app.ui.handlers;

import com.example.shaders_minecraft.Activities.next_to_autodownload;

import app.utils.DialogUtils;

// DialogUtils dismiss for next_to_autodownload activity
public class NextAutodownloadDismissListener implements DialogUtils.DialogCloseListener {

    public final next_to_autodownload activity;

    public NextAutodownloadDismissListener(next_to_autodownload nextAutodownload) {
        this.activity = nextAutodownload;
    }

    @Override
    public void onClose() {
        next_to_autodownload nextAutodownload = this.activity;
        nextAutodownload.openManualInstall();
    }

    @Override
    public void onDismiss() {
        next_to_autodownload nextAutodownload = this.activity;
        nextAutodownload.openManualInstall();
    }
}
