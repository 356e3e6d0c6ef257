// Stand-in for the Google Mobile Ads SDK: initialization status used when initialization is deferred.
package adsinternal;

public class DeferredInitializer {
    public DeferredInitializer(MobileAdsManager manager) {
    }
}
