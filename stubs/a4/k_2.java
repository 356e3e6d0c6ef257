// Stand-in for the Google Mobile Ads SDK: base ad view; it never fetches, so it stays empty.
package a4;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public k_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad: nothing is fetched and the view keeps no children. */
    public void a(f_2 request) {
    }
}
