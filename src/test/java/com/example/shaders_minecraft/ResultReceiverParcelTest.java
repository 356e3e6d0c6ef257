/*
 * Writes a ResultReceiverParcel to a Parcel and reads it back through CREATOR, expecting its
 * resultReceiver's send to reach the first object's onReceiveResult. A binder that refuses a local
 * interface must still deliver through its own send, and a null binder must give a null receiver.
 * Parcels are built by hand and rewound before reading.
 */
package com.example.shaders_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.support.v4.os.IResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import result.ResultReceiverParcel;

/**
 * The result receiver parcel: a receiver read back from a Parcel delivers to the original.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ResultReceiverParcelTest {
    /**
     * Records what each receiver got; JUnit makes a new instance per test, so it starts empty.
     */
    final Bundle got = new Bundle();

    static Parcel holding(IBinder binder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinding puts the read position back at the binder, where createFromParcel starts
        // reading.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void receiverReadBackFromAParcelSendsToTheWrittenObject() throws Exception {
        // The constructor takes a parcel, and one holding only a null binder is passed here.
        ResultReceiverParcel original = new ResultReceiverParcel(holding(null)) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                got.putInt("code", resultCode);
                got.putAll(resultData);
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle data = new Bundle();
        data.putString("k", "v");
        ResultReceiverParcel.CREATOR.createFromParcel(parcel).resultReceiver.send(7, data);
        assertEquals(7, got.getInt("code"));
        assertEquals("v", got.getString("k"));
    }

    @Test
    public void aBinderOfAnotherProcessGetsAProxyThatStillDeliversAndNoBinderGivesNoReceiver() throws Exception {
        IResultReceiver.Stub remote = new IResultReceiver.Stub() {
            @Override
            public void send(int resultCode, Bundle resultData) {
                got.putInt("code", resultCode);
            }

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Returning null refuses the local shortcut, so the read-back receiver has to call
                // send through the binder.
                return null;
            }
        };
        ResultReceiverParcel.CREATOR.createFromParcel(holding(remote)).resultReceiver.send(3, null);
        assertEquals(3, got.getInt("code"));
        assertNull(ResultReceiverParcel.CREATOR.createFromParcel(holding(null)).resultReceiver);
    }
}
