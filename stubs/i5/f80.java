// Stand-in for the Google Mobile Ads SDK: wraps a rewarded load callback for the rewarded service.
package i5;

import adsapi.RewardedAdLoadCallback;

public class f80 {
    final RewardedAdLoadCallback callback;

    public f80(RewardedAdLoadCallback callback, d80 request) {
        this.callback = callback;
    }
}
