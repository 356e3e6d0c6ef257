/*
 * Drives one pack through the whole install path under Robolectric, from a settings JSON that
 * builds a one-entry catalog to the Run screen. Each later screen is built from the intent the
 * previous one started, and open checks every time that the same pack was passed on. The helpers
 * chain: detail feeds step, step feeds autoinstall, and autoinstall, watch and collect feed run,
 * so each test enters at the depth it needs. The all_btn_clk and reward_method values go straight
 * into the settings and choose which ad path the screens take. Where an ad dialog stands between a
 * tap and the next screen, the start is taken from AppHost.nextStarted; where the start is
 * immediate, it is read from the shadow.
 */
package com.example.shaders_minecraft;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE;
import static androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import adsapi.FullScreenContentCallback;
import adsapi.OnUserEarnedRewardListener;
import adsapi.RewardedAd;

import app.ads.AdHolder;
import app.ads.RewardedLoadCallback;
import app.models.ShaderItem;
import app.ui.handlers.AutoinstallCallback;
import app.utils.AdCounter;

import com.example.shaders_minecraft.Activities.*;
import com.example.shaders_minecraft.Datas.GenericFileProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mcpe.shadersforminecraft.mcpe.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The pack flow: a catalog row, the detail, step, manual and auto-install screens, then Run.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PackFlowTest {
    /**
     * Download address of the single pack; its last path segment is the file name pack() expects
     * in Downloads.
     */
    static final String URL = "http://127.0.0.1:1/files/alpha.mcpack";

    /**
     * Builds the settings from clk and reward, opens the catalog and taps its first row. The
     * detail screen returned shows the pack titled Alpha, whose text holds bold markup and which
     * lists two images and one download.
     */
    static ShaderItemsActivity detail(String clk, String reward) throws Exception {
        // As on a phone, public Downloads lies in external storage (Robolectric splits the two).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        AppHost.prepare(AppHost.settingsFile("{\"all_btn_clk\":" + clk + ",\"reward_method\":" + reward
                + ",\"shaders_data\":{\"maps\":[{\"id\":\"a\",\"title\":\"Alpha\",\"text\":\"<b>Warm</b> light\","
                + "\"images\":[{\"url\":\"http://127.0.0.1:1/1.png\"},{\"url\":\"http://127.0.0.1:1/2.png\"}],"
                + "\"downloads\":[{\"title\":\"A\",\"md5\":\"m\",\"url\":\"" + URL + "\"}]}]}}"));
        MainActivity main = AppHost.launchToCatalog();
        // Row 0 must already have a view holder, so the catalog list has to be laid out once
        // launchToCatalog returns.
        main.ShadersList.findViewHolderForAdapterPosition(0).itemView.performClick();
        return open(ShaderItemsActivity.class, AppHost.nextStarted(main));
    }

    /** Opens the screen the intent names, checking that it carries the same pack. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The component check fails fast when a screen starts the wrong activity, and the extra
        // check proves the pack was passed on under the imageList key.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals("Alpha", ((ShaderItem) intent.getSerializableExtra("imageList")).title);
        // setup runs create, start and resume and makes the activity visible, so click listeners
        // are live.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Downloads lies in external storage, matching the public directory set in detail, so this is
     * the path the download request targets.
     */
    static File pack() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "alpha.mcpack");
    }

    /** With the permission and the pack already in Downloads, "next" opens the step screen at once. */
    static next_to_autodownload step(String clk, String reward) throws Exception {
        ShaderItemsActivity detail = detail(clk, reward);
        // Granting the permission first lets the tap skip the permission request.
        shadowOf(detail.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        pack().getParentFile().mkdirs();
        // A file already in Downloads makes the detail screen skip the download, as the zero
        // request count checks. These four bytes are what the Run test later reads back through
        // the content provider.
        Files.write(pack().toPath(), "pack".getBytes());
        detail.nextButton.performClick();
        assertEquals(0, shadowOf(detail.getSystemService(DownloadManager.class)).getRequestCount());
        return open(next_to_autodownload.class, shadowOf(detail).getNextStartedActivity());
    }

    /**
     * The interval is always 1 here, whatever reward method is passed, and both later starts are
     * taken from AppHost.nextStarted.
     */
    static Autoinstall autoinstall(String reward) throws Exception {
        next_to_autodownload step = step("1", reward);
        step.nextButton.performClick();
        ManualInstallation manual = open(ManualInstallation.class, AppHost.nextStarted(step));
        manual.next_btn.performClick();
        return open(Autoinstall.class, AppHost.nextStarted(manual));
    }

    /** Taps "next", then the watch-ad dialog's button; returns the dialog shown last. */
    static Dialog watch(Autoinstall auto) {
        auto.nextButton.performClick();
        Dialog reward = latest();
        // The watch button must close the reward dialog, so the dialog returned tells which path
        // the reward method took: a ProgressDialog for methods 1 and 2.
        reward.findViewById(R.id.watch).performClick();
        assertFalse(reward.isShowing());
        return getLatestDialog();
    }

    /** Waits until the progress has reached 100 and closed and the collect dialog shows. */
    static Dialog collect(Autoinstall auto) {
        // Idles until the progress dialog has closed and the latest dialog holds the collect
        // button. The progress must then read 100, so a dialog that closed early fails the next
        // check.
        AppHost.idleUntil(() -> !auto.progressDialog.isShowing()
                && getLatestDialog().findViewById(R.id.collect_reward) != null, 30000);
        assertEquals(100, auto.progressDialog.getProgress());
        return latest();
    }

    /** Reward methods 1 and 2: an ad loads first; when it fails, the progress starts. */
    static void adThenProgress(String reward) throws Exception {
        Autoinstall auto = autoinstall(reward);
        assertTrue(watch(auto) instanceof ProgressDialog);
        // Right after the watch tap the ad is still loading, so the screen has not created its
        // progress dialog yet.
        assertNull(auto.progressDialog);
        // Running the queued main-thread work brings the progress dialog up.
        idle();
        assertTrue(auto.progressDialog.isShowing());
        collect(auto);
    }

    static Run run() throws Exception {
        // FileProvider caches its roots statically, but each test has its own storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Reward method 3 starts the progress straight after the watch tap, with no ad loading in
        // between, as the next assertion shows.
        Autoinstall auto = autoinstall("3");
        watch(auto);
        assertTrue(auto.progressDialog.isShowing());
        // Tapping collect in the dialog that collect returned starts Run.
        collect(auto).findViewById(R.id.collect_reward).performClick();
        return open(Run.class, shadowOf(auto).getNextStartedActivity());
    }

    static void idle() {
        // Runs everything queued on the paused main looper, so posted callbacks and dialogs settle
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Dialog> T latest() {
        // The cast is unchecked, so a wrong dialog type only fails where the caller assigns the
        // result. The assertion rejects a dialog that was already dismissed.
        T dialog = (T) getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Presses a button of the alert showing; returns the alert. */
    static AlertDialog press(int button) {
        AlertDialog dialog = latest();
        // Idling after the click lets the button's handler and any posted work finish before the
        // caller checks state.
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    @Test
    public void detailShowsThePackAndHidesTheFailedNativeAd() throws Exception {
        ShaderItemsActivity detail = detail("2", "3");
        // After idling, the title and name are filled and the description has its markup stripped.
        // Glide has a request tagged on the preview, both images are bound and the native ad view
        // is GONE.
        idle();
        assertEquals("Alpha", detail.titleView.getText().toString());
        assertEquals("Alpha", detail.nameView.getText().toString());
        assertEquals("Warm light", detail.descriptionView.getText().toString());
        assertNotNull(detail.previewImage.getTag(R.id.glide_custom_view_target_tag));
        assertEquals(2, detail.imageRecycler.getChildCount());
        assertEquals(View.GONE, detail.findViewById(R.id.native_ad_view).getVisibility());
    }

    @Test
    public void nextQueuesTheDownloadThenContinueGoesOn() throws Exception {
        ShaderItemsActivity detail = detail("2", "3");
        shadowOf(detail.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // No pack exists yet, so the tap queues exactly one request for URL saved as pack().
        // Nothing starts until the alert's positive button is pressed.
        detail.nextButton.performClick();
        DownloadManager.Request request = shadowOf(detail.getSystemService(DownloadManager.class)).getRequest(0);
        assertEquals(Uri.parse(URL), shadowOf(request).getUri());
        assertEquals(Uri.fromFile(pack()), shadowOf(request).getDestination());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(press(BUTTON_POSITIVE).isShowing());
        open(next_to_autodownload.class, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void withoutPermissionNextAsksForItWithRationaleWhenDue() throws Exception {
        ShaderItemsActivity detail = detail("2", "3");
        // The first tap without the permission requests it under the screen's own request code.
        detail.nextButton.performClick();
        var asked = shadowOf(detail).getLastRequestedPermission();
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        assertEquals(detail.permissionRequestCode, asked.requestCode);

        // Once a rationale is due, each tap shows an alert instead. Negative only closes it;
        // positive asks again, which leaves a new request record.
        shadowOf(detail.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        detail.nextButton.performClick();
        assertFalse(press(BUTTON_NEGATIVE).isShowing());
        detail.nextButton.performClick();
        press(BUTTON_POSITIVE);
        assertNotSame(asked, shadowOf(detail).getLastRequestedPermission());

        // Results are fed in by hand. A denial only shows a toast; a grant shows a toast, queues
        // the download and brings up the same continue alert as in nextQueues.
        detail.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission DENIED", ShadowToast.getTextOfLatestToast());
        shadowOf(detail.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        detail.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission GRANTED", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(detail.getSystemService(DownloadManager.class)).getRequestCount());
        press(BUTTON_POSITIVE);
        open(next_to_autodownload.class, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void stepScreenShowsAnInterstitialEveryNthTap() throws Exception {
        next_to_autodownload step = step("2", "3");
        // With interval 2, the first tap on the step screen shows the interstitial as a loading
        // dialog and holds back the next screen until it ends. The shared counter then reads 1.
        step.nextButton.performClick();
        assertTrue(latest() instanceof ProgressDialog);
        assertNull(shadowOf(step).getNextStartedActivity());
        open(ManualInstallation.class, AppHost.nextStarted(step));
        assertEquals(1, AdCounter.getCount(step, "ClickCount"));
        // Rebuilds the step screen from its own intent to check that back only finishes it.
        next_to_autodownload again = open(next_to_autodownload.class, step.getIntent());
        again.backButton.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void manualInstallationFollowsTheSameRule() throws Exception {
        next_to_autodownload step = step("2", "3");
        // The counter is shared across screens. The step tap takes it to 1 with an ad, the first
        // manual tap to 2 with no new dialog and a direct start, and the second to 3 with a fresh
        // dialog.
        step.nextButton.performClick();
        ManualInstallation manual = open(ManualInstallation.class, AppHost.nextStarted(step));
        Dialog ad = getLatestDialog();
        manual.next_btn.performClick();
        open(Autoinstall.class, shadowOf(manual).getNextStartedActivity());
        assertSame(ad, getLatestDialog());
        manual.next_btn.performClick();
        assertNotSame(ad, latest());
        open(Autoinstall.class, AppHost.nextStarted(manual));
        assertEquals(3, AdCounter.getCount(manual, "ClickCount"));
        ManualInstallation again = open(ManualInstallation.class, manual.getIntent());
        again.back.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void intervalZeroNeverShowsTheInterstitial() throws Exception {
        // With interval 0 neither screen shows a dialog, both starts are immediate and the counter
        // stays at 0.
        next_to_autodownload step = step("0", "3");
        // The dialog recorded before the taps must still be the latest at the end.
        Dialog before = getLatestDialog();
        step.nextButton.performClick();
        ManualInstallation manual = open(ManualInstallation.class, shadowOf(step).getNextStartedActivity());
        manual.next_btn.performClick();
        open(Autoinstall.class, shadowOf(manual).getNextStartedActivity());
        assertSame(before, getLatestDialog());
        assertEquals(0, AdCounter.getCount(manual, "ClickCount"));
    }

    @Test
    public void autoinstallProgressesToCollectWhichOpensRun() throws Exception {
        run();
    }

    @Test
    public void rewardMethodOneStartsWhenTheRewardedAdFails() throws Exception {
        adThenProgress("1");
    }

    @Test
    public void earnedRewardStartsTheProgress() throws Exception {
        Autoinstall auto = autoinstall("1");
        AdHolder.analytics = FirebaseAnalytics.getInstance(auto);
        // A separate loading dialog stands for the one shown while an ad loads; onAdLoaded must
        // dismiss it.
        ProgressDialog loading = new ProgressDialog(auto);
        loading.show();
        // The SDK shows the loaded ad and calls the reward listener once the user earns it.
        new RewardedLoadCallback(new AutoinstallCallback(auto), loading, auto).onAdLoaded(new RewardedAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                listener.onUserEarnedReward();
            }
        });
        assertFalse(loading.isShowing());
        collect(auto);
    }

    @Test
    public void rewardMethodTwoStartsAfterTheInterstitial() throws Exception {
        adThenProgress("2");
    }

    @Test
    public void runHandsTheFileToTheGameAndHelpOpensHelp() throws Exception {
        Run run = run();
        // Registers an activity under the game's package that accepts VIEW intents for content
        // URIs, so the Run screen finds the game.
        ComponentName game = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        shadowOf(run.getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(run.getPackageManager()).addIntentFilterForActivity(game, filter);
        // The FileProvider subclass is created from the provider info resolved by its authority
        // with metadata, so it can serve the pack file.
        Robolectric.buildContentProvider(GenericFileProvider.class).create(run.getPackageManager()
                .resolveContentProvider("com.mcpe.shadersforminecraft.mcpe", PackageManager.GET_META_DATA));

        // Run shows a loading dialog and then a chooser. The wrapped VIEW intent must grant read
        // access, and its content URI must yield the four bytes that step wrote.
        run.runButton.performClick();
        assertTrue(latest() instanceof ProgressDialog);
        Intent chooser = AppHost.nextStarted(run);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals("pack", new String(run.getContentResolver().openInputStream(view.getData()).readAllBytes()));

        run.helpButton.performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(run).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheGameRunOffersStorePageOrCancel() throws Exception {
        // No game activity is registered here, so Run shows an alert instead of the chooser.
        Run run = run();
        run.runButton.performClick();
        idle();
        // Positive opens the game's store page; on a second tap, negative only closes the alert.
        assertFalse(press(BUTTON_POSITIVE).isShowing());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe"),
                shadowOf(run).getNextStartedActivity().getData());
        run.runButton.performClick();
        idle();
        assertFalse(press(BUTTON_NEGATIVE).isShowing());
    }
}
