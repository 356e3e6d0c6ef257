package app.ads;

import adsapi.AdError;
import adsapi.AdRequest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import app.utils.AdCounter;
import app.utils.AppConfig;
import app.utils.DialogUtils;

import adsapi.InterstitialAd;
import adsapi.InterstitialAdLoadCallback;

public class InterstitialLoader {


    /**
     * In ad mode 1 the stored count is checked before it is incremented. With int_request_limit 2,
     * counts 0 to 2 load, and the fourth call reports onClose without showing a dialog.
     */
    public static void loadInterstitial(Activity activity, DialogUtils.DialogCloseListener listener) {

        if (AppConfig.getAdMode() == 1) {
            int count = AdCounter.getCount(activity, "InterstitialCount");
            AppConfig.load();
            if (count > Integer.parseInt(AppConfig.remoteConfig.getString("int_request_limit"))) {
                listener.onClose();
                return;
            }
            AdCounter.increment(activity, "InterstitialCount");
        }
        loadWithDialog(activity, listener);
    }

    /**
     * No count limit applies here. The dialog cannot be cancelled, and both outcomes below dismiss
     * it.
     */
    public static void loadWithDialog(Activity activity, DialogUtils.DialogCloseListener listener) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(" Ad loading");
        dialog.show();
        dialog.setCancelable(false);

        // Create ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        // Load an interstitial ad.
        AppConfig.load();
        String id = AppConfig.remoteConfig.getString("ad_i");
        InterstitialAdLoadCallback wrapper = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError loadAdError) {
                Log.i("MyActivity", "intError" + loadAdError.getDetails());
                listener.onClose();
                dialog.dismiss();
            }

            @Override
            public void onAdLoaded(Object ad) {
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                Log.i("Test", "onAdLoaded");
                dialog.dismiss();
                // The callback is attached before show() shows the ad, so the listener receives its
                // later events.
                interstitialAd.setFullScreenContentCallback(new InterstitialCallback(listener));
                interstitialAd.show(activity);
            }
        };

        InterstitialAd.load(activity, id, adRequest, wrapper);

    }
}
