/*
 * Shows the manual-installation step for the ShaderItem passed in the "imageList" extra. Its next
 * button goes on to Autoinstall, sometimes with an interstitial first, as set by the configured ad
 * interval and the install counter.
 */
package com.example.shaders_minecraft.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.BannerAdLoader;
import app.ads.InterstitialLoader;

import app.models.ShaderItem;

import app.ui.handlers.ManualInstallationDismissListener;

import app.utils.AppConfig;
import app.utils.DialogUtils;
import app.utils.InstallCounter;

import com.mcpe.shadersforminecraft.mcpe.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class ManualInstallation extends AppCompatActivity {
    public RelativeLayout next_btn;
    public ImageView back;
    public TextView name;
    public int position;
    public ShaderItem imageList;
    /**
     * Declared but not read anywhere in this class.
     */
    public static final int initialCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_installation);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
        this.back = (ImageView) findViewById(R.id.back);
        this.name = (TextView) findViewById(R.id.name);
        this.next_btn = (RelativeLayout) findViewById(R.id.next_manual);
        RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.adView);
        BannerAdLoader.loadBanner(this, bannerView);
        // The caller must supply "imageList"; without it this is null and the title lookup on the
        // next lines throws.
        this.imageList = (ShaderItem) getIntent().getSerializableExtra("imageList");
        this.position = getIntent().getIntExtra("position", 0);
        this.name.setText(this.imageList.title);
        this.back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ManualInstallation.this.onBackPressed();
                ManualInstallation.this.finish();
            }
        });

        this.next_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The interval check runs first so a zero interval never reaches the modulo, which
                // would throw; with an interval of 3 the interstitial shows when the counter reads
                // 3, 6, 9 and so on.
                if (AppConfig.getAdInterval() != 0 && (InstallCounter.count(ManualInstallation.this) % AppConfig.getAdInterval()) == 0) {
                    // The listener gets this activity.
                    ManualInstallationDismissListener listener = new ManualInstallationDismissListener(ManualInstallation.this);
                    boolean dialogShown = DialogUtils.dialogEnabled;
                    InterstitialLoader.loadInterstitial(ManualInstallation.this, listener);
                } else {
                    ManualInstallation.this.openAutoInstall();
                }
            }
        });
    }

    /**
     * Passes position and imageList on unchanged, then finishes so back from Autoinstall skips
     * this screen.
     */
    public final void openAutoInstall() {
        Intent intent = new Intent(this, Autoinstall.class);
        intent.putExtra("position", this.position);
        intent.putExtra("imageList", this.imageList);
        startActivity(intent);
        finish();
    }
}
