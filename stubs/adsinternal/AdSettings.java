// Stand-in for the Google Mobile Ads SDK: SDK settings; initialize registers the flags.
package adsinternal;

import android.content.Context;

public class AdSettings {
    public static final Flag<Boolean> initFlag = new Flag<>();

    public static void initialize(Context context) {
        FlagRegistry.INSTANCE.values.put(initFlag, Boolean.TRUE);
    }
}
