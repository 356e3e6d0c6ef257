// Stand-in for the Google Mobile Ads SDK: app-open ad, with its load listener.
package appopen;

import android.app.Activity;

import a4.l_2;
import adsapi.AdError;

public abstract class AdManager {
    public abstract void setFullScreenContentCallback(l_2 callback);

    public abstract void show(Activity activity);

    public abstract static class AdLoadListener {
        public void onAdLoaded(Object ad) {
        }

        public void onAdFailedToLoad(AdError error) {
        }
    }
}
