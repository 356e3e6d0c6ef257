// Stand-in for the Google Mobile Ads SDK: wraps an app-open load listener for the loader.
package adsinternal;

import appopen.AdManager;

public class AdListenerWrapper {
    final AdManager.AdLoadListener listener;

    public AdListenerWrapper(AdManager.AdLoadListener listener, String adUnitId) {
        this.listener = listener;
    }
}
