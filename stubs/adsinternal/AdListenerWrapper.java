// Stand-in for the Google Mobile Ads SDK: wraps an app-open load listener for the loader.
package adsinternal;

import adsapi.AppOpenAd;

public class AdListenerWrapper {
    final AppOpenAd.AppOpenAdLoadCallback listener;

    public AdListenerWrapper(AppOpenAd.AppOpenAdLoadCallback listener, String adUnitId) {
        this.listener = listener;
    }
}
