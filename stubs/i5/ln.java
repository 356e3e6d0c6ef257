// Stand-in for the Google Mobile Ads SDK: wraps an ad listener for the native loader.
package i5;

import adsapi.AdListener;

public class ln {
    final AdListener listener;

    public ln(AdListener listener) {
        this.listener = listener;
    }
}
