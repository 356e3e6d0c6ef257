/*
 * Robolectric tests that drive the app from launch through SplashActivity to MainActivity. Each
 * test hands AppHost.prepare a JSON settings source, or null for none, then launches and checks
 * the catalog, a log tag or the no-network dialogs. With @LazyApplication ON, Robolectric builds
 * the Application only when it is first needed.
 */
package com.example.shaders_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.utils.DialogUtils;

import com.example.shaders_minecraft.Activities.MainActivity;
import com.example.shaders_minecraft.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start: openApp, then the splash, then the catalog.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {
    /**
     * Two packs, a then b, each with one image and one download on the loopback host; the first
     * test expects the catalog to keep this count and order.
     */
    static final String TWO_PACKS = "{\"shaders_data\":{\"maps\":["
            + "{\"id\":\"a\",\"title\":\"Alpha Glow\",\"text\":\"t\",\"images\":[{\"url\":\"http://127.0.0.1:1/a.png\"}],"
            + "\"downloads\":[{\"title\":\"A\",\"md5\":\"m\",\"url\":\"http://127.0.0.1:1/a.mcpack\"}]},"
            + "{\"id\":\"b\",\"title\":\"Beta Water\",\"text\":\"t\",\"images\":[{\"url\":\"http://127.0.0.1:1/b.png\"}],"
            + "\"downloads\":[{\"title\":\"B\",\"md5\":\"m\",\"url\":\"http://127.0.0.1:1/b.mcpack\"}]}]}}";

    @Test
    public void launcherReachesCatalogListingEveryPackOfTheSettings() throws Exception {
        AppHost.prepare(AppHost.settingsFile(TWO_PACKS));
        MainActivity main = AppHost.launchToCatalog();
        // The list's adapter count and the adapter's items are both checked, so a list that
        // reached the adapter but not the view still fails.
        assertEquals(2, main.ShadersList.getAdapter().getItemCount());
        assertEquals("Alpha Glow", main.shaderAdapter.items.get(0).title);
        assertEquals("Beta Water", main.shaderAdapter.items.get(1).title);
    }

    @Test
    public void withoutSettingsUrlTheAppStillReachesTheCatalog() throws Exception {
        // With null, prepare gets no settings source; the start must still finish, set
        // DialogUtils.ready and show an empty catalog.
        AppHost.prepare(null);
        MainActivity main = AppHost.launchToCatalog();
        assertTrue(DialogUtils.ready);
        assertTrue(main.itemsArrayList.isEmpty());
    }

    @Test
    public void withStartOpenAppTheSplashTriesTheAppOpenAdThenOpensTheCatalog() throws Exception {
        // The stub app-open loaders always post a load failure, so this covers that path.
        AppHost.prepare(AppHost.settingsFile("{\"start_open_app\":\"1\",\"ad_ao\":\"unit\"}"));
        MainActivity main = AppHost.launchToCatalog();
        // An entry under error101 shows the failure was seen, and a non-null main shows the
        // catalog still opened.
        assertTrue(ShadowLog.getLogsForTag("error101").size() > 0);
        assertNotNull(main);
    }

    @Test
    public void withoutNetworkTheSplashAsksAndRetryChecksAgain() throws Exception {
        AppHost.prepare(null);
        // Taken before launch so its shadow reports no network by the time the splash checks.
        ConnectivityManager cm = (ConnectivityManager) AppHost.start().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = AppHost.launch();
        // Runs posted main-thread work so the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first);
        assertTrue(first.isShowing());

        ((AlertDialog) first).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        // A retry while still offline must show a new dialog, not reuse the first.
        assertTrue(second != first && second.isShowing());

        // Once a connected Wi-Fi network is set, the next retry should start MainActivity from the
        // splash.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ((AlertDialog) second).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted(splash).getComponent().getClassName());
    }
}
