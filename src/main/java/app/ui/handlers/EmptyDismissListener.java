/*
 * Does nothing on dismiss or on close. FirstRunDismissClickListener passes it when loading an
 * interstitial where no step follows the dialog.
 */
package app.ui.handlers;

import com.example.shaders_minecraft.Activities.MainActivity;

import app.utils.DialogUtils;

public class EmptyDismissListener implements DialogUtils.DialogCloseListener {

    @Override
    public void onDismiss() {
    }

    @Override
    public void onClose() {
    }

    public EmptyDismissListener(MainActivity mainActivity) {

    }
}
