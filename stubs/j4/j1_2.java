// Stand-in for the Google Mobile Ads SDK: SDK logger.
package j4;

import android.util.Log;

public class j1_2 {
    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void l(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
