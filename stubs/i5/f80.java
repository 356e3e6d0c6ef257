// Stand-in for the Google Mobile Ads SDK: wraps a rewarded load callback for the rewarded service.
package i5;

import q4.b_2;

public class f80 {
    final b_2 callback;

    public f80(b_2 callback, d80 request) {
        this.callback = callback;
    }
}
