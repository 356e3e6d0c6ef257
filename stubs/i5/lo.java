// Stand-in for the Google Mobile Ads SDK: factory for a native ad loader builder handle.
package i5;

import android.content.Context;

public class lo {
    public lo(po broker, Context context, String adUnitId, c20 adapterCreator) {
    }

    public hp d(Context context, boolean remote) {
        return new hp();
    }
}
