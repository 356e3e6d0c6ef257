/*
 * Keeps a reference to the Autoinstall activity as a DialogUtils.DialogHost and adds no behaviour
 * of its own.
 */
package app.ui.handlers;

import com.example.shaders_minecraft.Activities.Autoinstall;

import app.utils.DialogUtils;

public class AutoinstallCallback implements DialogUtils.DialogHost {

    public final Autoinstall autoinstall;

    public AutoinstallCallback(Autoinstall autoinstall) {
        this.autoinstall = autoinstall;
    }
}
