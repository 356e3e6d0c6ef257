// Stand-in for the Google Mobile Ads SDK: native ad, with its loaded-listener.
package adsapi;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
