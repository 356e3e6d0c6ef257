// Stand-in for the Google Mobile Ads SDK: app-open ad loader handle.
package i5;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import a4.m_2;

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
            new Handler(Looper.getMainLooper()).post(() -> target.listener.a(new m_2("No ad config.")));
        }
    }
}
