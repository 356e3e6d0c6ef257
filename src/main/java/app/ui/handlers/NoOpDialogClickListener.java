/*
 * A single shared, stateless listener that ignores the click. The dialog still closes as the
 * default action of an AlertDialog button.
 */
package app.ui.handlers;

import android.content.DialogInterface;

// No-op listener for dialog buttons
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
