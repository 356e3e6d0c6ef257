package app.ads;

import com.google.firebase.analytics.FirebaseAnalytics;

import i5.go0;

/**
 * analytics must be set before any rewarded callback runs, because they log to it without checking
 * for null.
 */
public class AdHolder {
    public static go0 interstitialAd;
    public static q4.a_2 rewardedAd;
    public static FirebaseAnalytics analytics;

}
