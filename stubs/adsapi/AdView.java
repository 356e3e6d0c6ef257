// Stand-in for the Google Mobile Ads SDK: banner ad view.
package adsapi;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
