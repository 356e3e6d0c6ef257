// Stand-in for the Google Mobile Ads SDK: process-wide SDK initializer.
package adsinternal;

import android.content.Context;

public class AdInitializer {
    public static AdInitializer instance;

    public void initialize(Context context, Object options) {
    }
}
