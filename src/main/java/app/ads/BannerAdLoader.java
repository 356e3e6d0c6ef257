/*
 * Creates a banner ad view, loads it with the unit id read from the remote config key ad_b, and
 * adds it to the given layout. In ad mode 1, a stored per-key counter caps requests: once
 * BannerCount exceeds banner_request_limit, the layout is hidden and nothing loads. Outside mode 1
 * the same banner is built with no cap and no counting.
 */
package app.ads;

import adsapi.AdRequest;
import adsapi.AdSize;
import adsapi.AdView;
import adsapi.BaseAdView;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import app.utils.AdCounter;
import app.utils.AppConfig;

public class BannerAdLoader {
    public static void loadBanner(Activity activity, RelativeLayout relativeLayout) {
        AdRequest adRequest;
        BaseAdView mAdView;
        if (AppConfig.getAdMode() == 1) {
            int count = AdCounter.getCount(activity, "BannerCount");
            AppConfig.load();
            // The count is read before it is incremented. With a limit of 2, counts 0, 1 and 2
            // pass, and the fourth call hides the layout. A non-numeric limit makes parseInt throw
            // NumberFormatException.
            if (count > Integer.parseInt(AppConfig.remoteConfig.getString("banner_request_limit"))) {
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            AdCounter.increment(activity, "BannerCount");
            mAdView = new AdView(activity);
            mAdView.setAdSize(AdSize.BANNER);
            AppConfig.load();
            String id = AppConfig.remoteConfig.getString("ad_b");
            mAdView.setAdUnitId(id);
            AdRequest.Builder builder = new AdRequest.Builder();
            adRequest = new AdRequest(builder);
        } else {
            mAdView = new AdView(activity);
            mAdView.setAdSize(AdSize.BANNER);
            AppConfig.load();
            String id = AppConfig.remoteConfig.getString("ad_b");
            mAdView.setAdUnitId(id);
            AdRequest.Builder builder = new AdRequest.Builder();
            adRequest = new AdRequest(builder);
        }
        mAdView.loadAd(adRequest);
        relativeLayout.addView(mAdView);
    }
}
