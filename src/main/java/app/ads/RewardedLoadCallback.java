/*
 * Handles the outcome of a rewarded-ad load for the autoinstall flow. On failure, it starts the
 * download at once, logs a Reward_FailedToLoad event and dismisses the progress dialog. On
 * success, it stores the ad in AdHolder, logs Reward_Loaded, cancels the dialog, attaches a
 * RewardedFullScreenCallback that reads this object's state and dialog, and shows the ad; the
 * download starts when a reward is earned. state must be an AutoinstallCallback, because failure
 * and reward both cast it, and AdHolder.analytics must already be set before either path logs.
 */
package app.ads;

import adsapi.AdError;
import adsapi.OnUserEarnedRewardListener;
import adsapi.RewardedAd;
import adsapi.RewardedAdLoadCallback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import app.ui.handlers.AutoinstallCallback;

import com.example.shaders_minecraft.Activities.Autoinstall;

import app.utils.DialogUtils.DialogHost;

public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final DialogHost state;
    public final ProgressDialog progressDialog;
    public final Activity activity;


    public RewardedLoadCallback(DialogHost state, ProgressDialog progressDialog, Activity activity) {
        this.state = state;
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {

        // A failed load still starts the download, so the pack is delivered without an ad, and the
        // dialog is closed only after the event is logged.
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
    public void onAdLoaded(Object rewardedAd) {
        // The ad is stored globally first, because RewardedFullScreenCallback clears
        // AdHolder.rewardedAd. Its callback is attached before show() shows the ad.
        AdHolder.rewardedAd = (RewardedAd) rewardedAd;
        Log.d("RewardAd101", "Ad was loaded.");
        Bundle params = new Bundle();
        params.putString("RewardedAd", "onAdLoaded");
        AdHolder.analytics.logEvent("Reward_Loaded", params);
        progressDialog.cancel();
        AdHolder.rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(this));
        AdHolder.rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward() {
                // The reward: the pack's download starts.
                Log.d("RewardAd101", "The user earned the reward.");
                Autoinstall.startDownload(((AutoinstallCallback) state).autoinstall);
            }
        });
    }
}
