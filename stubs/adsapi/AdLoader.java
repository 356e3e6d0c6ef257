// Stand-in for the Google Mobile Ads SDK: native ad loader, made from a built loader handle (its
// internal fields: a = request maker, b = context, c = loader handle).
package adsapi;

import android.content.Context;

import i5.ep;
import i5.tn;

public class AdLoader {
    public final tn a;
    public final Context b;
    public final ep c;

    public AdLoader(Context context, ep loader, tn requestMaker) {
        this.a = requestMaker;
        this.b = context;
        this.c = loader;
    }
}
