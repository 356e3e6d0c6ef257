// Stand-in for the Google Mobile Ads SDK: rewarded ad load callback.
package adsapi;

public abstract class RewardedAdLoadCallback {
    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
