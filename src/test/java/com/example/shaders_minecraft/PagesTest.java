/*
 * Opens the settings, licence, help, text-page and feedback screens from the catalog, taps each
 * control and checks the intent it starts or the dialog it shows. Each screen is built with open
 * from the intent that was started, so every step checks the target class and then runs the next
 * screen for real. Most tests pass null to AppHost.prepare; the feedback test supplies
 * feedback_email through a settings file.
 */
package com.example.shaders_minecraft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.models.ShaderItem;

import com.example.shaders_minecraft.Activities.FeedBackActivity;
import com.example.shaders_minecraft.Activities.HelpActivity;
import com.example.shaders_minecraft.Activities.LicenseActivity;
import com.example.shaders_minecraft.Activities.LicenseDescription;
import com.example.shaders_minecraft.Activities.MainActivity;
import com.example.shaders_minecraft.Activities.PrivacyActivity;
import com.example.shaders_minecraft.Activities.SettingActivity;
import com.mcpe.shadersforminecraft.mcpe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings, licences, help and text pages, feedback.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PagesTest {
    /**
     * Store web link for this app, expected both as the shared text and as the rate fallback.
     */
    static final String WEB = "https://play.google.com/store/apps/details?id=com.mcpe.shadersforminecraft.mcpe";

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks the view, then returns the activity intent the click started, or null when it started
     * none.
     */
    static Intent tap(Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Renders the string resource through Html.fromHtml and drops the markup, to match what the
     * screens show.
     */
    static String html(Activity activity, int id) {
        return Html.fromHtml(activity.getString(id)).toString();
    }

    static CharSequence title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle();
    }

    static SettingActivity settings() throws Exception {
        AppHost.prepare(null);
        MainActivity main = AppHost.launchToCatalog();
        main.ivsetting_Btn.performClick();
        return open(SettingActivity.class, AppHost.nextStarted(main));
    }

    @Test
    public void settingsButtonOpensEveryRow() throws Exception {
        SettingActivity s = settings();
        assertEquals(LicenseActivity.class.getName(), tap(s, s.licensesLayout).getComponent().getClassName());
        Intent policy = tap(s, s.policyLayout);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The policy intent is pinned to one browser package rather than left to the resolver.
        assertEquals("com.android.chrome", policy.getPackage());
        LicenseDescription agreement = open(LicenseDescription.class, tap(s, s.agreementLayout));
        assertEquals("User Agreement", title(agreement));
        // The agreement row opens the licence page with its own title and an https address.
        assertTrue(shadowOf(agreement.webView).getLastLoadedUrl().startsWith("https://"));

        s.disclaimerLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Disclaimer and about each open a dialog whose button closes it; about shows the app name
        // and version 1.0.
        assertEquals(html(s, R.string.disclaimer_read), text(dialog.findViewById(R.id.txt_disclaimer)));
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());

        s.aboutLayout.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Shaders for MCPE", text(dialog.findViewById(R.id.txt_name)));
        assertEquals("1.0", text(dialog.findViewById(R.id.txt_code)));
        dialog.findViewById(R.id.accept).performClick();
        assertFalse(dialog.isShowing());

        // Share wraps a text intent holding WEB in a chooser, while rate uses the market scheme
        // first.
        Intent share = tap(s, s.shareLayout);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(WEB, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=com.mcpe.shadersforminecraft.mcpe", tap(s, s.rateLayout).getDataString());

        // The action bar home item finishes the screen.
        shadowOf(s).clickMenuItem(android.R.id.home);
        assertTrue(s.isFinishing());
    }

    @Test
    public void withoutStoreAppRateOpensWebAndWithoutChromePolicyOpensNothing() throws Exception {
        SettingActivity s = settings();
        // With activity checking on, starting an intent that nothing resolves fails. Rate must
        // then fall back to WEB, which the fake browser added below can open, while the pinned
        // policy intent starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        assertEquals(WEB, tap(s, s.rateLayout).getDataString());
        assertNull(tap(s, s.policyLayout));
    }

    @Test
    public void licencesListEveryTitleAndEachOpensItsPage() throws Exception {
        SettingActivity s = settings();
        LicenseActivity list = open(LicenseActivity.class, tap(s, s.licensesLayout));
        // The list must hold exactly these four titles in this order, and each click passes its
        // title on and loads a GitHub page.
        String[] titles = {"Android Support", "Glide", "Firebase", "Material Design"};
        assertEquals(titles.length, list.listView.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            // performItemClick with a null view and the position as id is enough to reach the
            // list's click listener.
            list.listView.performItemClick(null, i, i);
            LicenseDescription page = open(LicenseDescription.class, shadowOf(list).getNextStartedActivity());
            assertEquals(titles[i], page.getIntent().getStringExtra("title"));
            assertEquals(titles[i], title(page));
            assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith("https://github.com/"));
        }
    }

    @Test
    public void unknownLicenceTitleLeavesThePageBlank() throws Exception {
        AppHost.prepare(null);
        // Volley is not one of the four listed titles, so the page loads no address at all.
        Intent intent = new Intent(AppHost.start(), LicenseDescription.class).putExtra("title", "Volley");
        assertNull(shadowOf(open(LicenseDescription.class, intent).webView).getLastLoadedUrl());
    }

    @Test
    public void helpButtonShowsHelpText() throws Exception {
        AppHost.prepare(null);
        MainActivity main = AppHost.launchToCatalog();
        main.ivhelp_btn.performClick();
        HelpActivity help = open(HelpActivity.class, AppHost.nextStarted(main));
        assertEquals("Help", title(help));
        assertEquals(html(help, R.string.help_disc), text(help.descriptionText));
    }

    static PrivacyActivity page(String kind, Intent intent) {
        return open(PrivacyActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), PrivacyActivity.class)
                .putExtra("title", kind));
    }

    @Test
    public void privacyPageShowsEachTitleKind() throws Exception {
        AppHost.prepare(null);
        MainActivity main = AppHost.launchToCatalog();
        // The privacy link is the first clickable span in the description of privacyd, and
        // clicking it opens the privacy page.
        TextView link = main.privacyd.findViewById(R.id.description);
        Spanned spanned = (Spanned) link.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(link);
        PrivacyActivity p = open(PrivacyActivity.class, AppHost.nextStarted(main));
        assertEquals("Privacy Policy", title(p));
        assertEquals(main.getString(R.string.privacy), text(p.tv));

        // page reuses one activity class with different title extras. help shows the help text,
        // agreement an empty text and readmore the rendered name extra; any other value shows the
        // title and text of the imageList item.
        p = page("help", new Intent());
        assertEquals("Help", title(p));
        assertEquals(html(p, R.string.help_disc), text(p.tv));
        p = page("agreement", new Intent());
        assertEquals("Agreement", title(p));
        assertEquals("", text(p.tv));
        p = page("readmore", new Intent().putExtra("name", "<b>Soft</b> light"));
        assertEquals("Soft light", text(p.tv));
        ShaderItem item = new ShaderItem("Alpha Glow", "a", "Warm sun", null, null, 0, 0);
        p = page("a", new Intent().putExtra("imageList", item));
        assertEquals("Alpha Glow", title(p));
        assertEquals("Warm sun", text(p.tv));
    }

    @Test
    public void feedbackFromRatingPromptChecksFieldsThenMails() throws Exception {
        AppHost.prepare(AppHost.settingsFile("{\"feedback_email\":\"team@example.org\"}"));
        MainActivity main = AppHost.launchToCatalog();
        // A rating of 2 followed by rate_now opens the feedback screen.
        main.rate_top.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(2);
        rating.findViewById(R.id.rate_now).performClick();
        FeedBackActivity f = open(FeedBackActivity.class, AppHost.nextStarted(main));

        // Send starts nothing until both fields are filled, and it sets an error on the first
        // empty one: title first, then description.
        assertNull(tap(f, f.sendButton));
        assertEquals("Enter Description Title", f.titleInput.getError().toString());
        f.titleInput.setText("Bug");
        assertNull(tap(f, f.sendButton));
        assertEquals("Enter Description", f.descInput.getError().toString());
        f.descInput.setText("It stops");
        // With both fields filled, send wraps an ACTION_SEND intent in a chooser and finishes the
        // screen. The mail goes to the configured address, with the title as subject and the
        // description as body.
        Intent chooser = tap(f, f.sendButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"team@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Bug", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It stops", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(f.isFinishing());
    }
}
