// Stand-in for the Google Mobile Ads SDK: listener told when the user has earned a reward.
package adsapi;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
