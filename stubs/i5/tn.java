// Stand-in for the Google Mobile Ads SDK: turns an ad request into the parcel a loader takes.
package i5;

import android.content.Context;

public class tn {
    public static final tn a = new tn();

    public qn a(Context context, cr request) {
        return new qn();
    }
}
