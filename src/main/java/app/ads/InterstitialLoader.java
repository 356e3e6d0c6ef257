package app.ads;

import a4.f_2;
import a4.m_2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import app.utils.AdCounter;
import app.utils.AppConfig;
import app.utils.DialogUtils;

import k4.a_2;
import k4.b_2;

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
        f_2.a_2 builder = new f_2.a_2();
        f_2 adRequest = new f_2(builder);

        // Load an interstitial ad.
        AppConfig.load();
        String id = AppConfig.remoteConfig.getString("ad_i");
        b_2 wrapper = new b_2() {
            @Override
            public void a(m_2 loadAdError) {
                Log.i("MyActivity", "intError" + loadAdError.b);
                listener.onClose();
                dialog.dismiss();
            }

            @Override
            public void b(Object ad) {
                a_2 interstitialAd = (a_2) ad;
                Log.i("Test", "onAdLoaded");
                dialog.dismiss();
                // The callback is attached before d() shows the ad, so the listener receives its
                // later events.
                interstitialAd.b(new InterstitialCallback(listener));
                interstitialAd.d(activity);
            }
        };

        a_2.a(activity, id, adRequest, wrapper);

    }
}
