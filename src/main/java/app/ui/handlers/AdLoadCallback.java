/*
 * Runs once the remote config fetch task finishes, whatever its result, and starts loading the
 * splash app-open ad. It first stores a load callback on the activity, then builds the request and
 * hands that same callback over together with the ad unit id read from the "ad_ao" config key.
 * When the ad loads and sessionChecked is false, it is shown with a SplashAdListener attached.
 * When sessionChecked is true, MainLaunchRunnable is posted after 1000 ms instead. A failed load
 * goes on through SplashActivity.scheduleNext.
 */
package app.ui.handlers;

import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.example.shaders_minecraft.Activities.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.utils.AppConfig;

import adsapi.AdError;
import adsapi.AppOpenAd;

import i5.ao;
import i5.br;
import i5.c20;
import i5.cr;
import i5.io;
import i5.lp;
import i5.po;
import i5.ro;
import i5.tn;
import i5.ui;
import i5.un;

import j4.j1_2;

import java.util.Objects;

// Called when the config task completes; requests the splash ad
public class AdLoadCallback implements OnCompleteListener<Boolean> {

    public final SplashActivity activity;

    public AdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * The task's Boolean result is never read, so a successful and a failed fetch lead to the same
     * ad request.
     */
    @Override
    public void onComplete(Task<Boolean> task) {
        // The callback must be stored on the activity first, because it is read back from that
        // field further down and passed to the request.
        this.activity.adCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                Log.d("error101", adError.getDetails());
                SplashActivity.scheduleNext(AdLoadCallback.this.activity);
            }

            @Override
            public void onAdLoaded(Object obj) {
                AppOpenAd ad = (AppOpenAd) obj;
                SplashActivity splashActivity2 = AdLoadCallback.this.activity;
                // The loaded ad is kept on the activity so that SplashAdListener can clear it once
                // the ad is dismissed.
                splashActivity2.appOpenAd = ad;
                if (!SplashActivity.sessionChecked) {
                    ad.setFullScreenContentCallback(new SplashAdListener(splashActivity2));
                    splashActivity2.appOpenAd.show(splashActivity2);
                } else {
                    new Handler().postDelayed(new MainLaunchRunnable(splashActivity2), 1000L);
                }
            }
        };

        // Preparing ad request
        br builder = new br();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        cr config = new cr(builder);

        SplashActivity splashActivity2 = this.activity;
        AppConfig.load();
        String adUnitId = AppConfig.remoteConfig.getString("ad_ao");
        AppOpenAd.AppOpenAdLoadCallback listener = this.activity.adCallback;

        z4.m_2.j(splashActivity2, "Context cannot be null.");
        c20 extras = new c20();
        tn adSizeProvider = tn.a;

        try {
            un adSize = un.s();
            po provider = ro.f.b;
            Objects.requireNonNull(provider);
            lp interstitialAd = (lp) new io(provider, splashActivity2, adSize, adUnitId, extras).d(splashActivity2, false);
            ao requestParams = new ao(1);

            // If the created object is null, nothing is requested, so neither load callback runs
            // and the splash flow is not advanced from here.
            if (interstitialAd != null) {
                interstitialAd.e4(requestParams);
                interstitialAd.E1(new ui(listener, adUnitId));
                interstitialAd.b1(adSizeProvider.a(splashActivity2, config));
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged, and the splash flow does not go on from this
            // point.
            j1_2.l("#007 Could not call remote method.", e);
        }
    }
}
