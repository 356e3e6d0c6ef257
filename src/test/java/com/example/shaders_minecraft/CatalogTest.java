/*
 * Drives the catalog screen under Robolectric through AppHost and checks what the user sees: the
 * first-run privacy prompt, the list rows and the tap that opens a pack, title search, the rate
 * dialog and its branches by star count, the exit prompt on back, and the update prompts for each
 * app_update mode. Most tests use catalog(), which stores the "first" flag, splices extra keys
 * into the two-pack settings and launches to the catalog. Dialogs are found through ShadowDialog
 * after the main looper has been idled.
 */
package com.example.shaders_minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.models.ShaderItem;
import app.ui.handlers.MarketVersionCallback;
import app.ui.handlers.VersionCheckCallback;

import com.example.shaders_minecraft.Activities.MainActivity;
import com.example.shaders_minecraft.Activities.PrivacyActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.mcpe.shadersforminecraft.mcpe.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The catalog screen's privacy prompt, list, search, rating, exit and update prompts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CatalogTest {

    /** Runs to the catalog with the given extra settings (after "{"), the privacy prompt agreed. */
    static MainActivity catalog(String settings) throws Exception {
        // substring(1) drops the opening brace of TWO_PACKS, so extras given with a trailing comma
        // become fields of the same object; e.g. the extra "app_update":4, yields an object that
        // starts with that key and then holds the pack data.
        AppHost.prepare(AppHost.settingsFile("{" + settings + StartTest.TWO_PACKS.substring(1)));
        // Stores "first" as 1 in the "imageList" preferences before launch, which is what counts
        // as the privacy prompt already agreed.
        RuntimeEnvironment.getApplication().getSharedPreferences("imageList", 0).edit().putInt("first", 1).commit();
        return AppHost.launchToCatalog();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog shown() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog was ever shown or the latest one has closed, so tests can assert
        // both cases with one check.
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void firstVisitShowsPrivacyPromptUntilAgreed() throws Exception {
        // No "first" flag is stored in this test, so the launch is a first visit and the prompt
        // appears.
        AppHost.prepare(AppHost.settingsFile("{\"startint\":1}"));
        MainActivity main = AppHost.launchToCatalog();
        Dialog prompt = shown();
        assertTrue(prompt == main.privacyd);
        // the prompt fills the screen: its window is MATCH_PARENT both ways, as large as the catalog's
        assertEquals(-1, prompt.getWindow().getAttributes().width);
        assertEquals(-1, prompt.getWindow().getAttributes().height);
        View decor = prompt.getWindow().getDecorView(), screen = main.getWindow().getDecorView();
        // A non-zero screen height keeps the equal-size checks from passing on two empty windows.
        assertTrue(screen.getHeight() > 0);
        assertEquals(screen.getWidth(), decor.getWidth());
        assertEquals(screen.getHeight(), decor.getHeight());
        TextView text = prompt.findViewById(R.id.description);
        Spanned s = (Spanned) text.getText();
        // Takes the first clickable span of the description and checks that it covers exactly the
        // words "Privacy Policy".
        ClickableSpan link = s.getSpans(0, s.length(), ClickableSpan.class)[0];
        assertEquals("Privacy Policy", s.subSequence(s.getSpanStart(link), s.getSpanEnd(link)).toString());
        link.onClick(text);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        // The page opened by the span shows the privacy string resource.
        assertEquals(main.getString(R.string.privacy), page.tv.getText().toString());

        // Agreeing closes the prompt, and the choice is kept: a second launch keeps the prompt
        // hidden and goes on to the progress dialog.
        prompt.findViewById(R.id.agree).performClick();
        assertFalse(prompt.isShowing());
        // Clears the recorded dialogs so that getLatestDialog after the relaunch reflects only the
        // new catalog.
        ShadowDialog.reset();
        assertFalse(AppHost.launchToCatalog().privacyd.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void catalogListsEveryPackAndOpensTheTappedOne() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        // A local HTTP server on a free port records every request path and answers {} to each, so
        // the test can see which URLs the catalog fetched.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            paths.add(x.getRequestURI().getPath());
            byte[] body = "{}".getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        try {
            String host = "127.0.0.1:" + server.getAddress().getPort();
            // The "shaders_new" setting and the packs' host in TWO_PACKS are both pointed at this
            // server's port.
            AppHost.prepare(AppHost.settingsFile("{\"shaders_new\":\"http://" + host + "/new\","
                    + StartTest.TWO_PACKS.substring(1).replace("127.0.0.1:1", host)));
            MainActivity main = AppHost.launchToCatalog();
            // Waits until the new-list path and both image paths have been requested, showing that
            // each row's thumbnail load went out.
            AppHost.idleUntil(() -> paths.containsAll(List.of("/new", "/a.png", "/b.png")), 10000);
            View row = null;
            for (int i = 0; i < 2; i++) {
                row = main.ShadersList.findViewHolderForAdapterPosition(i).itemView;
                assertEquals(i == 0 ? "Alpha Glow" : "Beta Water",
                        ((TextView) row.findViewById(R.id.shader_title)).getText().toString());
            }
            // Taps the row checked last, the second pack, so index 1 must arrive as "position".
            row.performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertTrue(open.getComponent().getClassName().endsWith(".ShaderItemsActivity"));
            assertEquals("Beta Water", ((ShaderItem) open.getSerializableExtra("imageList")).title);
            assertEquals(1, open.getIntExtra("position", -1));
        } finally {
            // Stopped in finally so that a failing assert does not leave the port bound.
            server.stop(0);
        }
    }

    @Test
    public void searchFiltersByTitleIgnoringCaseAndBackClearsIt() throws Exception {
        MainActivity main = catalog("\"app_update\":4,");
        // The mixed-case "bETA" still matches "Beta Water", so the filter ignores case, and the
        // adapter then holds only the match.
        main.edt_search.setText("bETA");
        assertEquals(1, main.shaderAdapter.items.size());
        assertEquals("Beta Water", main.shaderAdapter.items.get(0).title);
        main.edt_search.setText("gamma");
        assertEquals(0, main.shaderAdapter.items.size());
        // With no match the empty-state layout is shown.
        assertEquals(View.VISIBLE, main.llno.getVisibility());
        // Back with a search typed clears it and brings both packs back instead of opening the
        // exit prompt; shown() returning null confirms that no dialog came up.
        main.onBackPressed();
        assertEquals("", main.edt_search.getText().toString());
        assertEquals(2, main.ShadersList.getAdapter().getItemCount());
        assertNull(shown());
    }

    @Test
    public void searchOnACatalogThatFailedToParseShowsTheEmptyState() throws Exception {
        // Catalog data that is not JSON leaves shaderAdapter null, and a typed search must still
        // show the empty state.
        AppHost.prepare(AppHost.settingsFile("{\"shaders_data\":\"not json\"}"));
        MainActivity main = AppHost.launchToCatalog();
        assertNull(main.shaderAdapter);
        main.edt_search.setText("alpha");
        assertEquals(View.VISIBLE, main.llno.getVisibility());
    }

    /**
     * Opens the rate dialog from the given banner and sets the stars; shown() idles first, so the
     * dialog is up before its views are read.
     */
    static Dialog rate(MainActivity main, View banner, float stars) {
        banner.performClick();
        Dialog d = shown();
        ((RatingBar) d.findViewById(R.id.ratingBar)).setRating(stars);
        return d;
    }

    @Test
    public void rateBannerOpensStorePageForFourStars() throws Exception {
        MainActivity main = catalog("");
        Dialog d = rate(main, main.rate_top, 4);
        TextView submit = d.findViewById(R.id.rate_now);
        // At four stars the button reads "Submit", and submitting closes the dialog and opens the
        // store page for this package.
        assertEquals("Submit", submit.getText().toString());
        submit.performClick();
        assertFalse(d.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratingWithoutStarAsksForOneAndLowRatingGoesToFeedback() throws Exception {
        MainActivity main = catalog("");
        Dialog d = rate(main, main.rate_bottom, 0);
        d.findViewById(R.id.rate_now).performClick();
        // Zero stars keeps the dialog open and shows a toast asking for a star.
        assertEquals("Please click on star for give us rate.", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ((RatingBar) d.findViewById(R.id.ratingBar)).setRating(3);
        TextView submit = d.findViewById(R.id.rate_now);
        // At three stars the button reads "Feedback", and submitting opens FeedBackActivity.
        assertEquals("Feedback", submit.getText().toString());
        submit.performClick();
        assertFalse(d.isShowing());
        assertEquals("com.example.shaders_minecraft.Activities.FeedBackActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Both close and maybe-later dismiss the dialog even at five stars without starting an
        // activity, which the final null check confirms.
        for (int id : new int[] {R.id.close, R.id.maybe_later}) {
            d = rate(main, main.rate_top, 5);
            d.findViewById(id).performClick();
            assertFalse(d.isShowing());
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backWithEmptySearchShowsExitPromptThatFinishes() throws Exception {
        MainActivity main = catalog("");
        main.onBackPressed();
        // Polls because the exit prompt comes only after the work that the back press posts has
        // run.
        AppHost.idleUntil(() -> main.rate != null && main.rate.isShowing(), 5000);
        TextView exit = main.rate.findViewById(R.id.maybe_later);
        // In this dialog the maybe_later button reads "Exit App", and pressing it finishes the
        // activity.
        assertEquals("Exit App", exit.getText().toString());
        exit.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateModeThreeOpensTheConfiguredLink() throws Exception {
        // Mode 3 shows a dialog whose update button opens the link from "sus_dialoge_app_link".
        MainActivity main = catalog("\"app_update\":3,\"sus_dialoge_app_link\":\"market://details?id=x\",");
        Dialog d = shown();
        d.findViewById(R.id.update).performClick();
        assertEquals("market://details?id=x", shadowOf(main).getNextStartedActivity().getDataString());
        // checkActivities(true) makes startActivity throw when no activity resolves the Intent, so
        // the second tap takes the catch branch and its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        d.findViewById(R.id.update).performClick();
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    /** After the store's update check (it fails here) shows nothing: an update-info saying 2. */
    static AppUpdateInfo updateAvailable(MainActivity main) {
        // First checks that the failed store check left no dialog, then takes from
        // FakeAppUpdateManager an AppUpdateInfo with available version code 2.
        assertNull(shown());
        FakeAppUpdateManager fake = new FakeAppUpdateManager(main);
        fake.setUpdateAvailable(2);
        return fake.getAppUpdateInfo().getResult();
    }

    @Test
    public void storeCheckModeOneFailsQuietlyAndOnSuccessOffersUpdateOrNotNow() throws Exception {
        MainActivity main = catalog("\"app_update\":1,");
        // The success callback is called by hand with the fake info, and its dialog offers
        // "Update" and "Not now".
        new MarketVersionCallback(main).onSuccess(updateAvailable(main));
        AlertDialog market = (AlertDialog) shown();
        assertEquals("Update", market.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Not now", market.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The positive button leads, after idling, to the store page for this package.
        market.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeCheckModeTwoFailsQuietlyAndOnSuccessOpensTheStorePage() throws Exception {
        MainActivity main = catalog("\"app_update\":2,");
        // Mode 2 goes through VersionCheckCallback instead, and its dialog's positive button opens
        // the same store page.
        new VersionCheckCallback(main).onSuccess(updateAvailable(main));
        ((AlertDialog) shown()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
    }
}
