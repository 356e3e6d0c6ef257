/*
 * A ClickableSpan whose tap starts PrivacyActivity from the given MainActivity with the "title"
 * extra; CatalogTest checks that the opened page then shows the app's privacy string.
 */
package app.ui.handlers;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.shaders_minecraft.Activities.MainActivity;
import com.example.shaders_minecraft.Activities.PrivacyActivity;

/**
 * The "Privacy Policy" link of the first-run prompt: opens the privacy page.
 */
public class PrivacyPolicyLinkSpan extends ClickableSpan {

    /**
     * Needed both as the Intent's context and to call startActivity.
     */
    public final MainActivity activity;

    public PrivacyPolicyLinkSpan(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra("title", "privacy");
        activity.startActivity(intent);
    }
}
