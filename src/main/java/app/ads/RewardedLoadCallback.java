package app.ads;

import a4.m_2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import app.ui.handlers.AutoinstallCallback;

import com.example.shaders_minecraft.Activities.Autoinstall;

import app.utils.DialogUtils.DialogHost;

/**
 * state must be an AutoinstallCallback. This class and RewardedFullScreenCallback both cast it.
 */
public class RewardedLoadCallback extends q4.b_2 {
    public final DialogHost state;
    public final ProgressDialog progressDialog;
    public final Activity activity;


    public RewardedLoadCallback(DialogHost state, ProgressDialog progressDialog, Activity activity) {
        this.state = state;
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public void a(m_2 adError) {

        // A failed load still starts the download, before it is logged and before the dialog is
        // dismissed.
        Autoinstall.startDownload(((AutoinstallCallback) state).autoinstall);
        Log.d("RewardAd101", "onError: ");
        // Handle the error.
        Log.d("RewardAd101", "onAdFailedToLoad: " + adError);

        Bundle params = new Bundle();
        params.putString("RewardedAd", "onAdFailedToLoad");
        AdHolder.analytics.logEvent("Reward_FailedToLoad", params);
        progressDialog.dismiss();

    }

    @Override
    public void b(Object rewardedAd) {
        // The ad is stored globally first, because RewardedFullScreenCallback clears
        // AdHolder.rewardedAd. Its callback is attached before b() shows the ad.
        AdHolder.rewardedAd = (q4.a_2) rewardedAd;
        Log.d("RewardAd101", "Ad was loaded.");
        Bundle params = new Bundle();
        params.putString("RewardedAd", "onAdLoaded");
        AdHolder.analytics.logEvent("Reward_Loaded", params);
        progressDialog.cancel();
        AdHolder.rewardedAd.a(new RewardedFullScreenCallback(this));
        AdHolder.rewardedAd.b(activity, new x3.b_2.a_2() {
            @Override
            public Object c() {
                // The reward: the pack's download starts.
                Log.d("RewardAd101", "The user earned the reward.");
                Autoinstall.startDownload(((AutoinstallCallback) state).autoinstall);
                return null;
            }
        });
    }
}
