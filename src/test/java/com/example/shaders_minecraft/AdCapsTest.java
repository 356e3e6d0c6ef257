/*
 * Runs the app under Robolectric with settings that set the ad mode and the per-ad limits, and
 * checks each ad slot against the counters in AdCounter and the catalog's "adcount" preference.
 * Each test prepares a fresh process through AppHost, drives the screens with clicks and back
 * presses, and idles the main looper so that posted work has run before the asserts.
 */
package com.example.shaders_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.example.shaders_minecraft.Activities.MainActivity;
import com.example.shaders_minecraft.Activities.ShaderItemsActivity;
import com.example.shaders_minecraft.Activities.SplashActivity;
import com.mcpe.shadersforminecraft.mcpe.R;

import app.utils.AdCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ad caps: daily counters in ad mode 1, the catalog's launch cap, uncounted other
 * modes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdCapsTest {
    /**
     * Splices the ad keys in front of "shaders_data" in the two-pack JSON: the given mode, banner
     * limit 2, interstitial and native limits 0.
     */
    static String settings(int mode) throws Exception {
        return AppHost.settingsFile(StartTest.TWO_PACKS.replace("{\"shaders_data\"", "{\"int_bnr_limit_onoff\":" + mode
                + ",\"banner_request_limit\":2,\"int_request_limit\":0,\"native_request_limit\":0,\"shaders_data\""));
    }

    static ShaderItemsActivity openFirstPack(MainActivity main) {
        // Taps the first catalog row, then builds the detail screen from the Intent that tap
        // started, as the system would.
        main.ShadersList.findViewHolderForAdapterPosition(0).itemView.performClick();
        return Robolectric.buildActivity(ShaderItemsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void adModeOneCountsEachRequestAndStopsPastTheDailyLimit() throws Exception {
        AppHost.prepare(settings(1));
        MainActivity main = AppHost.launchToCatalog();
        // One child in the bottom layout means the banner was added, and BannerCount records that
        // single request.
        assertEquals(1, main.bottomlayout.getChildCount());
        assertEquals(1, AdCounter.getCount(main, "BannerCount"));

        main.onBackPressed();
        // Back on an empty search first shows a progress dialog; idling runs the posted work,
        // after which the rate prompt is up.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.rate.isShowing());
        main.rate.dismiss();
        // The second back goes straight to the prompt, and InterstitialCount staying at 1 shows no
        // new interstitial request was made.
        main.onBackPressed();
        assertTrue(main.rate.isShowing());
        assertEquals(1, AdCounter.getCount(main, "InterstitialCount"));

        ShaderItemsActivity pack = openFirstPack(main);
        shadowOf(Looper.getMainLooper()).idle();
        View template = pack.findViewById(R.id.my_template);
        // On the first detail screen the native template shows but its inner ad view is still
        // gone.
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(View.GONE, template.findViewById(R.id.native_ad_view).getVisibility());
        // The second detail screen hides the whole template, and NativeCount stays at 1.
        pack = openFirstPack(main);
        assertEquals(View.GONE, pack.findViewById(R.id.my_template).getVisibility());
        assertEquals(1, AdCounter.getCount(main, "NativeCount"));
    }

    @Test
    public void countsHoldThroughTheDayAndTheSplashResetsThemOnANewOne() throws Exception {
        AppHost.prepare(settings(1));
        SplashActivity splash = AppHost.launch();
        SharedPreferences prefs = AdCounter.prefs(splash);
        String[] keys = {"BannerCount", "InterstitialCount", "NativeCount"};
        for (String key : keys) {
            // commit writes synchronously, so all three counters are at 3 before the catalog is
            // built.
            prefs.edit().putInt(key, 3).commit();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHost.nextStarted(splash)).setup().get();
        // With the counters at 3 the catalog neither shows the bottom layout nor adds a banner.
        assertEquals(View.GONE, main.bottomlayout.getVisibility());
        assertEquals(0, main.bottomlayout.getChildCount());

        // A splash created on the same day leaves the counters as they are.
        Robolectric.buildActivity(SplashActivity.class).create();
        assertEquals(3, prefs.getInt("BannerCount", 0));
        // Moving the stored "dailyDate" back makes the next splash treat it as a new day and set
        // all three counters to 0.
        prefs.edit().putString("dailyDate", "01-Jan-2000").commit();
        Robolectric.buildActivity(SplashActivity.class).create();
        for (String key : keys) {
            assertEquals(0, prefs.getInt(key, -1));
        }
    }

    @Test
    public void theCatalogLoadsItsBannerOnlyWhileItsLaunchCountIsUnderTheLimit() throws Exception {
        AppHost.prepare(settings(1));
        MainActivity first = AppHost.launchToCatalog();
        // A second catalog launch built from the same Intent adds no banner.
        MainActivity second = Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup().get();
        assertEquals(0, second.bottomlayout.getChildCount());
        assertEquals(1, AdCounter.getCount(first, "BannerCount"));
        // BannerCount stays at 1 while "adcount" has counted both launches.
        assertEquals(2, first.getSharedPreferences("adcount", 0).getInt("adcount", 0));
    }

    @Test
    public void otherModesLoadEveryAdWithoutCounting() throws Exception {
        // Mode 2: every ad loads and none of the counters is touched.
        AppHost.prepare(settings(2));
        MainActivity main = AppHost.launchToCatalog();
        main = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
        assertEquals(1, main.bottomlayout.getChildCount());
        for (int i = 0; i < 2; i++) {
            main.onBackPressed();
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad instanceof ProgressDialog);
            shadowOf(Looper.getMainLooper()).idle();
            // In both rounds the progress dialog has closed after idling, and each new detail
            // screen shows the native template.
            assertFalse(ad.isShowing());
            assertEquals(View.VISIBLE, openFirstPack(main).findViewById(R.id.my_template).getVisibility());
        }
        // The sum of all four counters is 0, so no counter was touched in this mode.
        assertEquals(0, AdCounter.getCount(main, "BannerCount") + AdCounter.getCount(main, "InterstitialCount")
                + AdCounter.getCount(main, "NativeCount") + main.getSharedPreferences("adcount", 0).getInt("adcount", 0));
    }
}
