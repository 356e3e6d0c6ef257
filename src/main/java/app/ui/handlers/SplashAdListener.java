/*
 * Reacts to the splash app-open ad's full-screen events. sessionChecked is set while the ad is
 * showing and reset when it is dismissed. Dismissal and a failed show both go on through
 * SplashActivity.scheduleNext.
 */
package app.ui.handlers;

import adsapi.AdError;
import adsapi.FullScreenContentCallback;

import com.example.shaders_minecraft.Activities.SplashActivity;

// Full screen ad event listener in SplashActivity
public class SplashAdListener extends FullScreenContentCallback {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SplashActivity.sessionChecked = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashActivity splashActivity = this.activity;
        splashActivity.appOpenAd = null;
        SplashActivity.sessionChecked = false;
        SplashActivity.scheduleNext(splashActivity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show leaves appOpenAd and sessionChecked unchanged and only moves the splash
        // flow on.
        SplashActivity.scheduleNext(this.activity);
    }
}
