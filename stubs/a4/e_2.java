// Stand-in for the Google Mobile Ads SDK: ad loader (a = request maker, b = context, c = loader handle).
package a4;

import android.content.Context;

import i5.ep;
import i5.tn;

public class e_2 {
    public final tn a;
    public final Context b;
    public final ep c;

    public e_2(Context context, ep loader, tn requestMaker) {
        this.a = requestMaker;
        this.b = context;
        this.c = loader;
    }
}
