/*
 * Holds one shared OnFailureListener for Play services tasks whose onFailure drops the exception,
 * plus a static helper that appends three strings to a builder and returns its whole text; e.g. a
 * builder holding "a" with "b", "c", "d" returns "abcd".
 */
package app.ui.handlers;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {

    public static final NoOpFailureListener INSTANCE = new NoOpFailureListener();

    /**
     * This appends to the given builder, so any earlier contents stay in the returned string.
     */
    public static String appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    @Override
    public void onFailure(Exception exc) {
    }
}
