// Stand-in for the Google Mobile Ads SDK: factory for an app-open ad loader handle.
package i5;

import android.content.Context;

public class io {
    public io(po broker, Context context, un size, String adUnitId, c20 adapterCreator) {
    }

    public lp d(Context context, boolean remote) {
        return new lp();
    }
}
