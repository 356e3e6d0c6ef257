// Stand-in for the Google Mobile Ads SDK: app-open ad, with its load callback.
package adsapi;

import android.app.Activity;

public abstract class AppOpenAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(AdError error) {
        }
    }
}
