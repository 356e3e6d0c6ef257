// Stand-in for the Google Mobile Ads SDK: the SDK client MobileAdsManager creates; start completes initialization.
package adsinternal;

import android.os.RemoteException;

import wrappers.Completer;

public class MobileAdsClient {
    private final MobileAdsManager manager;

    MobileAdsClient(MobileAdsManager manager) {
        this.manager = manager;
    }

    public void setAdapterBundle(AdBundle bundle) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void start(Object listener, Completer<?> completer) throws RemoteException {
        // Ignores the listener, which the SDK calls once initialization completes.
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
    }
}
