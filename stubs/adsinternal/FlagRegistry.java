// Stand-in for the Google Mobile Ads SDK: the registry of settings flag values.
package adsinternal;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Map<Flag<Boolean>, Boolean> values = new HashMap<>();
}
