// Stand-in for the Google Mobile Ads SDK: built native ad loader handle.
package i5;

import android.os.RemoteException;

public interface ep {
    void c2(qn request) throws RemoteException;
}
