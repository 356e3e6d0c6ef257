/*
 * Parcelable wrapper that carries an IResultReceiver binder across processes. Reading from a
 * parcel recovers the receiver and prefers the in-process object over a proxy. Writing creates a
 * LocalReceiver on first use, and its send calls this object's onReceiveResult, so results the
 * other side sends come back here.
 */
package result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

@SuppressLint("BanParcelableUsage")
public class ResultReceiverParcel implements Parcelable {
    public IResultReceiver resultReceiver;

    public ResultReceiverParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        IResultReceiver receiver;
        // A null binder gives a null receiver, which writeToParcel later replaces with a
        // LocalReceiver.
        if (binder == null) {
            receiver = null;
        } else {
            // Use the local implementation when the binder lives in this process.
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // queryLocalInterface returns the object itself when sender and receiver share a
            // process, avoiding a proxy. Otherwise Stub.asInterface wraps the binder in a proxy.
            receiver = local instanceof IResultReceiver ? (IResultReceiver) local : IResultReceiver.Stub.asInterface(binder);
        }
        this.resultReceiver = receiver;
    }

    /**
     * Empty hook that LocalReceiver forwards incoming results to.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public static final Creator<ResultReceiverParcel> CREATOR =
            new Creator<ResultReceiverParcel>() {
                @Override
                public ResultReceiverParcel createFromParcel(Parcel in) {
                    return new ResultReceiverParcel(in);
                }

                @Override
                public ResultReceiverParcel[] newArray(int size) {
                    return new ResultReceiverParcel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    synchronized public void writeToParcel(Parcel out, int flags) {
        if (resultReceiver == null) {
            resultReceiver = new LocalReceiver();
        }
        out.writeStrongBinder(resultReceiver.asBinder());
    }

    public class LocalReceiver extends IResultReceiver.Stub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            // For a call from another process this runs on a binder thread, not the main thread.
            onReceiveResult(resultCode, resultData);
        }
    }
}
