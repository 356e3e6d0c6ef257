// Stand-in for the Google Mobile Ads SDK: app-open ad loader handle.
package i5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsapi.AdError;

public class lp {
    private ui listener;

    public void e4(ao params) throws RemoteException {
    }

    public void E1(ui listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads: nothing is fetched; the failure is posted to the main looper. */
    public void b1(qn request) throws RemoteException {
        ui target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.listener.onAdFailedToLoad(new AdError("No ad config.")));
        }
    }
}
