// Stand-in for the Google Mobile Ads SDK: rewarded ad request (a = service handle, b = context).
package i5;

import android.content.Context;

public class d80 {
    public final t70 a;
    public final Context b;

    public d80(Context context, String adUnitId) {
        this.a = new t70();
        this.b = context;
    }
}
