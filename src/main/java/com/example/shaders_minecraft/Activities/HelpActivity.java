/*
 * Shows a fixed help text, rendered from the HTML in the help_disc string resource. The text sits
 * under a toolbar titled "Help" with an up arrow, above a banner ad.
 */
package com.example.shaders_minecraft.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.BannerAdLoader;

import com.mcpe.shadersforminecraft.mcpe.R;

import app.models.ShaderItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public class HelpActivity extends AppCompatActivity {
    public TextView descriptionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
        descriptionText = findViewById(R.id.txt_description);
        Toolbar toolbar = findViewById(R.id.help_toolbar);
        // The toolbar is optional in the layout; without it, no action bar is installed here.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        }

        // Load banner ad
        RelativeLayout bannerLayout = findViewById(R.id.adView);
        BannerAdLoader.loadBanner(this, bannerLayout);

        Intent intent = getIntent();
        ShaderItem intentObject = (ShaderItem) intent.getSerializableExtra("imageList");
        String txt_slug = intent.getStringExtra("title");
        intent.getStringExtra("name");
        // getSupportActionBar() is used without a null check, so an action bar must exist, either
        // from the toolbar above or from the theme.
        getSupportActionBar().setTitle("Help");
        // Html.fromHtml turns the resource's markup into styled text; the single-argument form
        // uses legacy parsing.
        descriptionText.setText(Html.fromHtml(getString(R.string.help_disc)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and leads back and then to finish; the return
        // value still comes from the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
