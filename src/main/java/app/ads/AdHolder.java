/*
 * Holds app-wide static references to the current interstitial ad, the current rewarded ad and the
 * analytics instance.
 */
package app.ads;

import com.google.firebase.analytics.FirebaseAnalytics;

import adsapi.InterstitialAd;
import adsapi.RewardedAd;

public class AdHolder {
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;
    public static FirebaseAnalytics analytics;

}
