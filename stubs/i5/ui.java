// Stand-in for the Google Mobile Ads SDK: wraps an app-open load callback for the loader.
package i5;

import adsapi.AppOpenAd;

public class ui {
    final AppOpenAd.AppOpenAdLoadCallback listener;

    public ui(AppOpenAd.AppOpenAdLoadCallback listener, String adUnitId) {
        this.listener = listener;
    }
}
