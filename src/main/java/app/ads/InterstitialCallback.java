package app.ads;

import a4.a_2;
import a4.l_2;

import android.util.Log;

import app.utils.DialogUtils;

/**
 * Passes b() and a() on to the listener. The listener must not be null. c() only logs.
 */
public class InterstitialCallback extends l_2 {
    public final DialogUtils.DialogCloseListener listener;

    public InterstitialCallback(DialogUtils.DialogCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void b(a_2 adError) {
        Log.d("MyActivity", "onAdFailedToShowFullScreenContent");
        listener.onClose();
    }

    @Override
    public void a() {
        Log.d("MyActivity", "onAdDismissedFullScreenContent");
        listener.onDismiss();
    }

    @Override
    public void c() {
        Log.d("MyActivity", "onAdImpression");
    }
}
