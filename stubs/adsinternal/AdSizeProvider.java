// Stand-in for the Google Mobile Ads SDK: turns an ad request into the parcel a loader takes.
package adsinternal;

import android.content.Context;

public class AdSizeProvider {
    public static final AdSizeProvider INSTANCE = new AdSizeProvider();

    public AdRequestParcel getAdSize(Context context, AdRequestConfig request) {
        return new AdRequestParcel();
    }
}
