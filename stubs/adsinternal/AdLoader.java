// Stand-in for the Google Mobile Ads SDK: app-open ad loader handle.
package adsinternal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsapi.AdError;

public class AdLoader {
    private AdListenerWrapper listener;

    public void setRequestParams(AdRequestParams params) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads: nothing is fetched; the failure is posted to the main looper. */
    public void loadAd(AdRequestParcel request) throws RemoteException {
        AdListenerWrapper target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.listener.onAdFailedToLoad(new AdError("No ad config.")));
        }
    }
}
