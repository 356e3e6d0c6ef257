package app.ads;

import a4.a_2;
import a4.l_2;

import android.util.Log;

import com.example.shaders_minecraft.Ads.AppOpenManager;

public class AppOpenFullScreenCallback extends l_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a() {
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.loadCounter = 0;
        Log.d("AppOpenManager", "onAdDismissedFullScreenContent");

        appOpenManager.fetchAd();
    }

    @Override
    public void b(a_2 error) {
        AppOpenManager.loadCounter = 0;
        Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void d() {
        AppOpenManager.isShowingAd = true;
        AppOpenManager.loadCounter = 1;
        Log.d("AppOpenManager", "onAdShowedFullScreenContent");
    }
}
