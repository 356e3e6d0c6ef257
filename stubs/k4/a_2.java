// Stand-in for the Google Mobile Ads SDK: interstitial ad.
package k4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a4.f_2;
import a4.l_2;
import a4.m_2;

public abstract class a_2 {
    /** Loads an interstitial: nothing is fetched; the failure is posted to the main looper. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new m_2("No ad config.")));
    }

    public abstract void b(l_2 callback);

    public abstract void d(Activity activity);
}
