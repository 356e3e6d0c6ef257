/*
 * Keeps AppOpenManager's static show state in step with the full-screen ad's lifecycle. Showing
 * sets isShowingAd and sets loadCounter to 1. Dismissal clears the held appOpenAd, resets both
 * flags and then fetches the next ad. A failed show only resets loadCounter, so isShowingAd and
 * the held ad are left unchanged.
 */
package app.ads;

import adsapi.AdError;
import adsapi.FullScreenContentCallback;

import android.util.Log;

import com.example.shaders_minecraft.Ads.AppOpenManager;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.loadCounter = 0;
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent");

        appOpenManager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenManager.loadCounter = 0;
        Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
        AppOpenManager.loadCounter = 1;
        Log.d("AppOpenManager", "onAdShowedFullScreenContent");
    }
}
