/*
 * Shows a chosen shader pack's title and puts its install behind an ad that remote config selects.
 * onCreate reads a ShaderItem and a position from the launching Intent. The next button opens a
 * reward dialog whose watch button reads reward_method: 1 loads a rewarded ad with an
 * AutoinstallCallback, 2 loads an interstitial with an AutoinstallDismissListener, and any other
 * number calls startDownload at once. startDownload shows a horizontal progress dialog, resets the
 * progress counters and runs an AutoinstallProgressRunnable for this activity on a new thread.
 */
package com.example.shaders_minecraft.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ads.AdHolder;
import app.ads.BannerAdLoader;
import app.ads.InterstitialLoader;
import app.ads.RewardedLoadCallback;
import app.ui.handlers.AutoinstallCallback;
import app.ui.handlers.AutoinstallDismissListener;
import app.ui.handlers.AutoinstallProgressRunnable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mcpe.shadersforminecraft.mcpe.R;

import app.models.ShaderItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.utils.AppConfig;

import i5.br;
import i5.cr;
import i5.d80;
import i5.f80;
import i5.t70;
import i5.tn;

import j4.j1_2;

public class Autoinstall extends AppCompatActivity {
    /**
     * Fallback for position when the Intent has no "position" extra.
     */
    public static final int DEFAULT_POSITION = 0;

    public ImageView backButton;
    public RelativeLayout nextButton;
    public TextView nameText;
    public ShaderItem imageItem;
    public int position;
    /**
     * Null until startDownload runs, then replaced with a new dialog on each call.
     */
    public ProgressDialog progressDialog;
    /**
     * startDownload sets both progress and lastProgressTime back to 0 before each run.
     */
    public int progress = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity.
     */
    public Handler handler = new Handler();
    public long lastProgressTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autoinstall);

        Window window = getWindow();
        // setStatusBarColor only takes effect with this flag set and FLAG_TRANSLUCENT_STATUS
        // cleared, so both flag changes come before it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));

        nextButton = findViewById(R.id.next_autoinstall);
        backButton = findViewById(R.id.back_autoinstall);
        nameText = findViewById(R.id.name);
        TextView installButton = findViewById(R.id.btninstall);

        // Load banner ad
        RelativeLayout bannerLayout = findViewById(R.id.adView);
        BannerAdLoader.loadBanner(this, bannerLayout);

        // Precondition: the Intent must carry a ShaderItem under "imageList", because its title is
        // read two lines below without a null check.
        imageItem = (ShaderItem) getIntent().getSerializableExtra("imageList");
        position = getIntent().getIntExtra("position", DEFAULT_POSITION);
        nameText.setText(imageItem.title);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap of next; the watch handler below closes it.
                final Dialog reward_d = new Dialog(Autoinstall.this, R.style.MyDialog);
                reward_d.setContentView(R.layout.reward_dialog);
                TextView title = reward_d.findViewById(R.id.title);

                TextView desc = reward_d.findViewById(R.id.description);
                desc.setText("You need to watch the Reward Ad to Install this pack in MCPE");
                AppCompatButton watch = reward_d.findViewById(R.id.watch);
                watch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Remote config is loaded again before each read. reward_method must parse
                        // as an integer, or Integer.parseInt throws NumberFormatException. For
                        // example, "1" takes the rewarded path, "2" the interstitial, and "0" or
                        // "3" go straight to startDownload.
                        AppConfig.load();
                        if (Integer.parseInt(AppConfig.remoteConfig.getString("reward_method")) == 1) {
                            // Rewarded ad
                            AutoinstallCallback watchRewarded = new AutoinstallCallback(Autoinstall.this);
                            // This local progress shadows the int field of the same name. It is
                            // the loading dialog handed to RewardedLoadCallback, and it is made
                            // non-cancelable.
                            ProgressDialog progress = new ProgressDialog(Autoinstall.this);
                            progress.setMessage(" Ad loading");
                            progress.show();
                            progress.setCancelable(false);
                            
                            // The static AdHolder.analytics is filled before the ad request is
                            // built.
                            AdHolder.analytics = FirebaseAnalytics.getInstance(Autoinstall.this);
                            br adRequest = new br();
                            adRequest.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            cr request = new cr(adRequest);
                            AppConfig.load();
                            // The ad unit id comes from the remote key ad_r, not from resources.
                            String adUnitId = AppConfig.remoteConfig.getString("ad_r");
                            RewardedLoadCallback loadCallback = new RewardedLoadCallback(watchRewarded, progress, Autoinstall.this);
                            d80 requ = new d80(Autoinstall.this, adUnitId);
                            try {
                                t70 adService = requ.a;
                                // The load call is made only when requ.a is non-null.
                                if (adService != null) {
                                    adService.J3(tn.a.a(requ.b, request), new f80(loadCallback, requ));
                                }
                            } catch (RemoteException e) {
                                j1_2.l("#007 Could not call remote method.", e);
                            }
                        } else {
                            AppConfig.load();
                            if (Integer.parseInt(AppConfig.remoteConfig.getString("reward_method")) == 2) {
                                InterstitialLoader.loadInterstitial(Autoinstall.this, new AutoinstallDismissListener(Autoinstall.this));
                            } else {
                                startDownload(Autoinstall.this);
                            }
                        }
                        // Runs after any branch has only started its work, so the reward dialog
                        // closes without waiting for the ad or download result.
                        reward_d.dismiss();
                    }
                });

                reward_d.show();
            }
        });

    }

    /**
     * Static, with the activity passed in; it creates and shows a dialog, which Android requires
     * to happen on the UI thread.
     */
    public static void startDownload(Autoinstall autoinstall) {
        autoinstall.progressDialog = new ProgressDialog(autoinstall);
        autoinstall.progressDialog.setCancelable(false);
        autoinstall.progressDialog.setTitle("Please don't close your screen.");
        autoinstall.progressDialog.setMessage("File Downloading ...");
        autoinstall.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        autoinstall.progressDialog.setProgress(0);
        // The bar spans 0 to 100 and starts at 0, so setProgress(40) would show it 40% full.
        autoinstall.progressDialog.setMax(100);
        autoinstall.progressDialog.show();
        
        // Resetting before the thread starts makes a second download begin from zero instead of
        // the previous run's values.
        autoinstall.progress = 0;
        autoinstall.lastProgressTime = 0;

        // Each call starts a new thread, so the progress work runs off the UI thread.
        new Thread(new AutoinstallProgressRunnable(autoinstall)).start();
    }


}
