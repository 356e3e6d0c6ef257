// Stand-in for the Google Mobile Ads SDK: native ad loader builder handle.
package i5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsapi.AdError;

public class hp {
    private ln listener;

    public void w1(r40 nativeListener) throws RemoteException {
    }

    public void x1(ln listener) throws RemoteException {
        this.listener = listener;
    }

    /** Builds the loader: its load fetches nothing and posts the failure to the main looper. */
    public ep b() throws RemoteException {
        ln target = listener;
        return request -> {
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.listener.onAdFailedToLoad(new AdError("No ad config.")));
            }
        };
    }
}
