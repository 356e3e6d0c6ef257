/*
 * Bridges both DialogCloseListener callbacks to Run.openInstaller with the same Run, so whether
 * the interstitial was dismissed or closed makes no difference to what follows.
 */
package app.ui.handlers;

import com.example.shaders_minecraft.Activities.Run;

import app.utils.DialogUtils;

/**
 * However the interstitial ends, the downloaded file is handed on to the game.
 */
public class InstallerOpenListener implements DialogUtils.DialogCloseListener {

    public final Run run;

    public InstallerOpenListener(Run run) {
        this.run = run;
    }

    @Override
    public void onDismiss() {
        Run.openInstaller(run);
    }

    @Override
    public void onClose() {
        Run.openInstaller(run);
    }
}
