// Stand-in for the Google Mobile Ads SDK: rewarded ad service handle.
package i5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsapi.AdError;

public class t70 {
    /** Loads: nothing is fetched; the failure is posted to the main looper. */
    public void J3(qn request, f80 listener) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> listener.callback.onAdFailedToLoad(new AdError("No ad config.")));
    }
}
