// Stand-in for the Google Mobile Ads SDK: rewarded ad.
package adsapi;

import android.app.Activity;

public abstract class RewardedAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Shows the ad; the listener runs once the user has earned the reward. */
    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
