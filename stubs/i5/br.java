// Stand-in for the Google Mobile Ads SDK: ad request builder (d = test device ids).
package i5;

import java.util.HashSet;
import java.util.Set;

public class br {
    public final Set<String> d = new HashSet<>();
}
