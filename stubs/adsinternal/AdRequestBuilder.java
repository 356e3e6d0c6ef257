// Stand-in for the Google Mobile Ads SDK: ad request builder (testDevices = test device ids).
package adsinternal;

import java.util.HashSet;
import java.util.Set;

public class AdRequestBuilder {
    public final Set<String> testDevices = new HashSet<>();
}
