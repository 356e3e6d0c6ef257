/*
 * Shows one text page whose content depends on the "title" extra: privacy policy, help, agreement,
 * HTML from the "name" extra, or the description of the ShaderItem passed as "imageList". It also
 * loads a banner and sets up a toolbar with an up arrow.
 */
package com.example.shaders_minecraft.Activities;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.BannerAdLoader;

import app.models.ShaderItem;

import com.mcpe.shadersforminecraft.mcpe.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public class PrivacyActivity extends AppCompatActivity {
    public ShaderItem imageList;
    public String itemName;
    public TextView tv;
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adView);
        BannerAdLoader.loadBanner(this, relativeLayout);
        this.imageList = (ShaderItem) getIntent().getSerializableExtra("imageList");
        this.type = getIntent().getStringExtra("title");
        this.itemName = getIntent().getStringExtra("name");
        Toolbar MyFavorites = (Toolbar) findViewById(R.id.privacy_toolbar);
        if (MyFavorites != null) {
            setSupportActionBar(MyFavorites);
            // The up arrow's taps arrive in onOptionsItemSelected.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        }
        this.tv = (TextView) findViewById(R.id.txt_discription);
        this.type = getIntent().getStringExtra("title");
        // "title" must be present, since a null type makes equals throw.
        if (!this.type.equals("privacy")) {
            if (this.type.equals("help")) {
                getSupportActionBar().setTitle("Help");
                this.tv.setText(Html.fromHtml(getString(R.string.help_disc)));
            } else if (this.type.equals("agreement")) {
                // The agreement case only sets the title; the text stays whatever the layout
                // defines.
                getSupportActionBar().setTitle("Agreement");
            } else if (this.type.equals("readmore")) {
                // The "name" extra is rendered as HTML here.
                this.tv.setText(Html.fromHtml(this.itemName));
            } else {
                // The fallback case relies on "imageList" being supplied.
                this.tv.setText(this.imageList.description);
                getSupportActionBar().setTitle(this.imageList.title);
            }
        } else {
            this.tv.setText(getResources().getString(R.string.privacy));
            getSupportActionBar().setTitle("Privacy Policy");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For this item id the screen goes back and finishes; the item still reaches super
        // afterwards.
        if (item.getItemId() == 16908332) {
            onBackPressed();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
