// Stand-in for the Google Mobile Ads SDK: interstitial ad.
package adsapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class InterstitialAd {
    /** Loads an interstitial: nothing is fetched; the failure is posted to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Unlike the SDK, onAdLoaded never runs here.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdError("No ad config.")));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
