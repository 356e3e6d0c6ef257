/*
 * Calls ManualInstallation.openAutoInstall whenever the DialogUtils dialog is dismissed or closed,
 * so both exits from the dialog continue in the same way.
 */
package app.ui.handlers;

import com.example.shaders_minecraft.Activities.ManualInstallation;

import app.utils.DialogUtils;

public class ManualInstallationDismissListener implements DialogUtils.DialogCloseListener {
    public final ManualInstallation installation;

    @Override
    public void onDismiss() {
        installation.openAutoInstall();
    }

    @Override
    public void onClose() {
        installation.openAutoInstall();
    }

    public ManualInstallationDismissListener(ManualInstallation manualInstallation) {
        this.installation = manualInstallation;
    }
}
