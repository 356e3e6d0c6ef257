/*
 * Intermediate screen between the item details and manual installation, showing the item's title
 * and a banner ad. The next button goes to ManualInstallation either directly or through an
 * interstitial ad. The choice depends on AppConfig.getAdInterval and InstallCounter.count.
 * openManualInstall forwards the item and position and then finishes, so back from
 * ManualInstallation skips this screen.
 */
package com.example.shaders_minecraft.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mcpe.shadersforminecraft.mcpe.R;

import app.ads.BannerAdLoader;
import app.ads.InterstitialLoader;
import app.ui.handlers.NextAutodownloadDismissListener;

import app.models.ShaderItem;

import app.utils.AppConfig;
import app.utils.InstallCounter;
import app.utils.DialogUtils;

import java.io.Serializable;

public class next_to_autodownload extends AppCompatActivity {
    public RelativeLayout nextButton;
    public ImageView backButton;
    public TextView nameView;
    public int position;
    public ShaderItem selectedItem;
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_to_autodownload);
        {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


            window.setStatusBarColor(getResources().getColor(R.color.status_bar));

        }
        nameView=findViewById(R.id.name);
        nextButton=findViewById(R.id.next);
        RelativeLayout homeButton=findViewById(R.id.text_RL);
        backButton=findViewById(R.id.back);
        // The caller must pass a ShaderItem under "imageList"; without it the title below throws.
        selectedItem=(ShaderItem) getIntent().getSerializableExtra("imageList");
        position=getIntent().getIntExtra("position",defaultIndex);
        nameView.setText(selectedItem.title);
        BannerAdLoader.loadBanner(this,findViewById(R.id.adView));



        backButton.setOnClickListener(v -> {
            onBackPressed();
            finish();
        });
        nextButton.setOnClickListener(v -> {


            // Testing for 0 first keeps the modulo below from dividing by zero; an interval of 0
            // means no ad on this path.
            if(AppConfig.getAdInterval() == 0){

                openManualInstall();
            }else {
                // With an interval of 3, a count of 6 leaves remainder 0 and goes through the ad,
                // while 7 leaves 1 and opens manual installation directly.
                if (InstallCounter.count(this) % AppConfig.getAdInterval() == 0) {

                    // The listener holds this activity and is handed to the interstitial loader in
                    // place of a direct openManualInstall call.
                    NextAutodownloadDismissListener listener = new NextAutodownloadDismissListener(this);
                    boolean adsEnabled = DialogUtils.dialogEnabled;
                    InterstitialLoader.loadInterstitial(this, listener);

                } else {

                    openManualInstall();
                }
            }



        });
    }

    public final void openManualInstall() {
        Intent next=new Intent(this, ManualInstallation.class);
        next.putExtra("imageList", (Serializable) selectedItem);
        next.putExtra("position", position);
        startActivity(next);
        // Finishing here removes this screen from the back stack once ManualInstallation has
        // started.
        finish();
    }
}
