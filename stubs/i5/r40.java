// Stand-in for the Google Mobile Ads SDK: wraps a native-ad-loaded listener (never called: no ad loads).
package i5;

import adsapi.NativeAd;

public class r40 {
    public r40(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
