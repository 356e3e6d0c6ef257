/*
 * Builds the settings screen: a row of layouts, each of which reacts to a click with one of three
 * things. Some rows open another activity (licenses, agreement). Others show an in-app dialog
 * (disclaimer, about). The rest fire an external intent (privacy policy in a browser, share,
 * rate). Rating first tries a store-app URI and falls back to a web URI when nothing handles it.
 * buildStoreIntent builds both variants from the app's package name. The toolbar's up arrow and
 * every other menu item are handled in onOptionsItemSelected.
 */
package com.example.shaders_minecraft.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mcpe.shadersforminecraft.mcpe.R;

import app.ads.BannerAdLoader;

public class SettingActivity extends AppCompatActivity {

    /**
     * All seven rows are bound in onCreate and given listeners without a null check, so each id
     * must exist in activity_setting; only the toolbar is optional.
     */
    public LinearLayout licensesLayout;
    public LinearLayout policyLayout;
    public LinearLayout agreementLayout;
    public LinearLayout disclaimerLayout;
    public LinearLayout aboutLayout;
    public LinearLayout shareLayout;
    public LinearLayout rateLayout;
    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        {
            Window window = getWindow();

            // Status bar colouring needs system-bar background drawing on and translucent status
            // off, or setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


           window.setStatusBarColor(getResources().getColor(R.color.status_bar));

        }


        rateLayout=findViewById(R.id.rateapp_ll);
        shareLayout=findViewById(R.id.share_ll);
        aboutLayout=findViewById(R.id.about_ll);
        disclaimerLayout=findViewById(R.id.disclaimer_ll);
        agreementLayout=findViewById(R.id.agreement_ll);
        policyLayout=findViewById(R.id.policy_ll);
        licensesLayout=findViewById(R.id.licenses_ll);
        toolbar=findViewById(R.id.setting_toolbar);
        BannerAdLoader.loadBanner(this,findViewById(R.id.adView));



        // Title and up arrow are set only when the layout has a toolbar; a tap on that arrow
        // arrives in onOptionsItemSelected as android.R.id.home.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("Setting");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }


        licensesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent licenseIntent=new Intent(SettingActivity.this,LicenseActivity.class);
                startActivity(licenseIntent);
            }
        });
        policyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The intent is pinned to one fixed browser package; if that package is
                    // missing, startActivity throws ActivityNotFoundException, which is only
                    // logged, so the tap shows nothing.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-host.example/privacy-policy.html"));
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.setPackage("com.android.chrome");
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

        });
        agreementLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SettingActivity.this, LicenseDescription.class);
                // LicenseDescription receives the key "agreement" under "title" to pick what it
                // shows.
                intent.putExtra("title","agreement");
                startActivity(intent);

            }
        });

        disclaimerLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Full-screen, untitled and not cancelable, so the ok view is the only way out.
                final Dialog dialog = new Dialog(SettingActivity.this, R.style.MyDialog);
                // A window feature has to be requested before content is set, so this call must
                // stay ahead of setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.setContentView(R.layout.disclaimerdialog);
                TextView txt_disclaimer;
                txt_disclaimer = (TextView) dialog.findViewById(R.id.txt_disclaimer);
                TextView ok=(TextView)dialog.findViewById(R.id.ok);

                // The string resource is parsed as HTML, and LinkMovementMethod makes any links in
                // it respond to taps.
                txt_disclaimer.setText(Html.fromHtml(getString(R.string.disclaimer_read)));
                txt_disclaimer.setMovementMethod(LinkMovementMethod.getInstance());

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing after the activity has begun finishing, or when the dialog is
                        // already gone, is skipped by this guard.
                        if (!SettingActivity.this.isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                });
                dialog.show();

            }
        });
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(SettingActivity.this);
                dialog.setContentView(R.layout.aboutdialog);
                dialog.setCancelable(false);
                // A transparent window background lets the shape drawn by aboutdialog show through
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView txt_name, txt_code;



                txt_name = (TextView) dialog.findViewById(R.id.txt_name);
                txt_code = (TextView) dialog.findViewById(R.id.txt_code);

                TextView accept=(TextView)dialog.findViewById(R.id.accept);





                // The version text is a fixed literal and does not follow the installed package's
                // version.
                txt_code.setText("1.0");
                txt_name.setText(R.string.app_name);

                accept.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (!SettingActivity.this.isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                    }
                });
                dialog.show();


            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain-text share with a subject and a store link as body; createChooser makes
                // the picker appear every time instead of a remembered default.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String shareMessage = "Shaders MCPE";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareMessage);

                String applink="https://play.google.com/store/apps/details?id=com.mcpe.shadersforminecraft.mcpe";

                sharingIntent.putExtra(Intent.EXTRA_TEXT, applink+"");

                startActivity(Intent.createChooser(sharingIntent, "Choose One"));
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme resolves only when a store app is installed; otherwise
                // ActivityNotFoundException sends the user to the same page over https.
                try {
                    startActivity(buildStoreIntent(SettingActivity.this, "market://details"));
                } catch (ActivityNotFoundException e) {
                    startActivity(buildStoreIntent(SettingActivity.this,
                            "https://play.google.com/store/apps/details"));
                }

            }
        });

    }
    public static Intent buildStoreIntent(SettingActivity activity, String storeUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(
                "%s?id=%s",
                storeUrl,
                activity.getPackageName()
        )));
        // NO_HISTORY keeps the store screen out of the back stack once left, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a task of its own.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        intent.addFlags(flags);

        return intent;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes every menu selection; only the home (up) item finishes the
        // screen.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

}
