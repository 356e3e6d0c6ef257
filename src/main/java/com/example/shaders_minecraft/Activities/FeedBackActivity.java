/*
 * Collects a feedback title and description and hands them to a mail app as a send intent. The
 * send button checks the title first, then the description, and marks the first empty field with
 * an error. Only when both are filled does it build an ACTION_SEND intent addressed to an email
 * from remote config, start a chooser and finish the activity.
 */
package com.example.shaders_minecraft.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.mcpe.shadersforminecraft.mcpe.R;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.AppConfig;
import app.utils.DialogUtils;

import java.util.Objects;

public class FeedBackActivity extends AppCompatActivity {
    public Button sendButton;
    public TextInputEditText titleInput;
    public TextInputEditText descInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feed_back);
        Window window = getWindow();
        // Both flag changes are needed for setStatusBarColor below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar));
        titleInput = findViewById(R.id.title);
        descInput = findViewById(R.id.desc_feedbck);
        sendButton = findViewById(R.id.send_btn);
        ImageView backArrow = findViewById(R.id.back_arrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FeedBackActivity.this.onBackPressed();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // requireNonNull throws if getText() returns null; an empty field gives "", which
                // the checks below catch.
                String title = Objects.requireNonNull(titleInput.getText()).toString();
                String desc = Objects.requireNonNull(descInput.getText()).toString();
                // The checks run in order, so one tap shows only one error; when both fields are
                // empty, only the title is marked.
                if (title.isEmpty()) {
                    titleInput.setError("Enter Description Title");
                } else if (desc.isEmpty()) {
                    descInput.setError("Enter Description");
                } else {
                    Intent intento = new Intent(Intent.ACTION_SEND);
                    AppConfig.load();
                    // A single recipient, read after a fresh config load from the key held in
                    // DialogUtils.emailKey.
                    String[] recipients = new String[]{AppConfig.remoteConfig.getString(DialogUtils.emailKey)};
                    intento.putExtra(Intent.EXTRA_EMAIL, recipients);
                    intento.putExtra(Intent.EXTRA_SUBJECT, title);
                    intento.putExtra(Intent.EXTRA_TEXT, desc);
                    intento.setType("text/html");
                    // Restricts the intent to the package com.google.android.gm; the chooser wraps
                    // this restricted intent.
                    intento.setPackage("com.google.android.gm");
                    startActivity(Intent.createChooser(intento, "Send mail"));
                    // Finishes right after launching the chooser, so coming back from the mail app
                    // does not return to this form.
                    FeedBackActivity.this.finish();
                }
            }
        });
    }
}
