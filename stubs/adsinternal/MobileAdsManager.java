// Stand-in for the Google Mobile Ads SDK: the SDK's settings manager (initialization state and client).
package adsinternal;

import android.content.Context;

public class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public MobileAdsClient client;
    public DeferredInitializer initStatus;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public void createClient(Context context) {
        client = new MobileAdsClient(this);
    }

    public String getVersionString() {
        // A fixed string here; the SDK reports its own version.
        return "0.0.0";
    }
}
