// Stand-in for the Google Mobile Ads SDK: ad listener of a native loader.
package adsapi;

public abstract class AdListener {
    public void onAdFailedToLoad(AdError error) {
    }
}
