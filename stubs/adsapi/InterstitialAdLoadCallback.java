// Stand-in for the Google Mobile Ads SDK: interstitial ad load callback.
package adsapi;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
