// Stand-in for the Google Mobile Ads SDK: base ad view; it never fetches, so it stays empty.
package adsapi;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad: nothing is fetched and the view keeps no children. */
    public void loadAd(AdRequest request) {
    }
}
