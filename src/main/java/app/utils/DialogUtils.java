/*
 * Static holder read across screens: the ready flag links the settings fetch to the splash, and
 * the nested interfaces are the callback contracts passed between screens and ad flows.
 */
package app.utils;

/**
 * Shared flags and callback types of the app's dialogs and start-up.
 */
public class DialogUtils {
    /**
     * Set by ConfigState once the remote settings' fetch has completed; the splash waits for it.
     */
    public static volatile boolean ready = false;
    /**
     * Volatile on the field above means a write from the fetch's completion is seen by a reader on
     * any thread.
     */
    public static boolean dialogEnabled = false;
    /**
     * Settings key of the feedback mail address.
     */
    public static final String emailKey = "feedback_email";
    /**
     * Push messaging app id.
     */
    public static final String DEFAULT_CONTEXT = "YOUR_ONESIGNAL_APP_ID";

    /**
     * Told how a dialog or full-screen ad ended: dismissed by the user, or closed without being
     * shown.
     */
    public interface DialogCloseListener {
        void onDismiss();

        void onClose();
    }

    /**
     * Owner of a rewarded-ad flow.
     */
    public interface DialogHost {
    }
}
