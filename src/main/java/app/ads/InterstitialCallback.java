package app.ads;

import adsapi.AdError;
import adsapi.FullScreenContentCallback;

import android.util.Log;

import app.utils.DialogUtils;

/**
 * Passes show failure and dismissal on to the listener. The listener must not be null. The
 * impression is only logged.
 */
public class InterstitialCallback extends FullScreenContentCallback {
    public final DialogUtils.DialogCloseListener listener;

    public InterstitialCallback(DialogUtils.DialogCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("MyActivity", "onAdFailedToShowFullScreenContent");
        listener.onClose();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("MyActivity", "onAdDismissedFullScreenContent");
        listener.onDismiss();
    }

    @Override
    public void onAdImpression() {
        Log.d("MyActivity", "onAdImpression");
    }
}
