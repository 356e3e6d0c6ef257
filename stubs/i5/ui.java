// Stand-in for the Google Mobile Ads SDK: wraps an app-open load callback for the loader.
package i5;

import c4.a_2;

public class ui {
    final a_2.a_3 listener;

    public ui(a_2.a_3 listener, String adUnitId) {
        this.listener = listener;
    }
}
