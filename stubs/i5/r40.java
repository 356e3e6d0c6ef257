// Stand-in for the Google Mobile Ads SDK: wraps a native-ad-loaded listener (never called: no ad loads).
package i5;

import o4.b_2;

public class r40 {
    public r40(b_2.c_2 listener) {
    }
}
