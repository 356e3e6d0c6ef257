package app.ads;

import a4.f_2;
import a4.g_2;
import a4.i_2;
import a4.k_2;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import app.utils.AdCounter;
import app.utils.AppConfig;

public class BannerAdLoader {
    /**
     * In ad mode 1 the stored BannerCount caps requests. Other modes skip counting and always
     * load.
     */
    public static void loadBanner(Activity activity, RelativeLayout relativeLayout) {
        f_2 adRequest;
        k_2 mAdView;
        if (AppConfig.getAdMode() == 1) {
            int count = AdCounter.getCount(activity, "BannerCount");
            AppConfig.load();
            // The count is read before it is incremented, so a limit of 3 lets counts 0 to 3 load:
            // four banners. A missing or non-numeric limit makes parseInt throw.
            if (count > Integer.parseInt(AppConfig.remoteConfig.getString("banner_request_limit"))) {
                relativeLayout.setVisibility(View.GONE);
                return;
            }
            AdCounter.increment(activity, "BannerCount");
            mAdView = new i_2(activity);
            mAdView.setAdSize(g_2.h);
            AppConfig.load();
            String id = AppConfig.remoteConfig.getString("ad_b");
            mAdView.setAdUnitId(id);
            f_2.a_2 builder = new f_2.a_2();
            adRequest = new f_2(builder);
        } else {
            mAdView = new i_2(activity);
            mAdView.setAdSize(g_2.h);
            AppConfig.load();
            String id = AppConfig.remoteConfig.getString("ad_b");
            mAdView.setAdUnitId(id);
            f_2.a_2 builder = new f_2.a_2();
            adRequest = new f_2(builder);
        }
        mAdView.a(adRequest);
        relativeLayout.addView(mAdView);
    }
}
