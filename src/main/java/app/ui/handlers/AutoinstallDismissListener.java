/*
 * Calls Autoinstall.startDownload whether the DialogUtils dialog is dismissed or closed, so both
 * ways out of the dialog lead to the same next step.
 */
package app.ui.handlers;

import com.example.shaders_minecraft.Activities.Autoinstall;

import app.utils.DialogUtils;

public class AutoinstallDismissListener implements DialogUtils.DialogCloseListener {
    public final Autoinstall autoinstall;

    @Override
    public void onDismiss() {
        Autoinstall.startDownload(autoinstall);
    }

    @Override
    public void onClose() {
        Autoinstall.startDownload(autoinstall);
    }

    public AutoinstallDismissListener(Autoinstall autoinstall) {
        this.autoinstall = autoinstall;
    }
}
