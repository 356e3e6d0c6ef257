package app.ads;

import adsapi.AdError;
import adsapi.FullScreenContentCallback;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import app.ui.handlers.AutoinstallCallback;

import com.example.shaders_minecraft.Activities.Autoinstall;

/**
 * owner.state must be an AutoinstallCallback, because both failure and dismissal cast it.
 */
public class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final RewardedLoadCallback owner;

    public RewardedFullScreenCallback(RewardedLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("RewardAd101", "Ad was shown.");
        Bundle params = new Bundle();
        params.putString("RewardedAd", "onAdShowedFullScreenContent");
        AdHolder.analytics.logEvent("Reward_ShowFullScreen", params);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Even when the ad fails to show, the download starts before the dialog is dismissed and
        // the stored ad is dropped.
        Autoinstall.startDownload(((AutoinstallCallback) owner.state).autoinstall);

        Log.d("RewardAd101", "onError: ");
        // Called when ad fails to show.
        owner.progressDialog.dismiss();
        AdHolder.rewardedAd = null;
        Log.d("RewardAd101", "Ad failed to show." + adError);
        Bundle params = new Bundle();
        params.putString("RewardedAd", "onAdFailedToShowFullScreenContent");
        AdHolder.analytics.logEvent("Reward_FailedToShow", params);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        if (AdHolder.interstitialAd == null) {

            Toast.makeText(((AutoinstallCallback) owner.state).autoinstall, "Try again", Toast.LENGTH_SHORT).show();

        } else {

            Autoinstall.startDownload(((AutoinstallCallback) owner.state).autoinstall);

        }
        Log.d("RewardAd101", "Ad was dismissed.");
        Log.d("RewardAd101", "Ad was dismiss." + AdHolder.interstitialAd);
        // rewardedAd is cleared on both dismissal and show failure.
        AdHolder.rewardedAd = null;
        Bundle params = new Bundle();
        params.putString("RewardedAd", "onAdDismissedFullScreenContent");
        AdHolder.analytics.logEvent("Reward_DismissedFullScreen", params);
    }
}
