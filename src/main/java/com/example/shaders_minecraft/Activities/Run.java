/*
 * Shows the title of the shader item received from the previous screen, with a help button, a back
 * button and a run button. The run button hands a listener built around this activity to the
 * interstitial-ad loader. openInstaller looks in public Downloads for a file named after the last
 * path segment of the item's first download URL and wraps it in a FileProvider content URI. If
 * some activity can view that URI, it opens a chooser; otherwise it shows a non-cancelable dialog
 * whose two buttons get their own click listeners. openInstaller reads selectedItem, so onCreate
 * must have set it first.
 */
package com.example.shaders_minecraft.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.mcpe.shadersforminecraft.mcpe.R;

import app.ads.BannerAdLoader;
import app.ads.InterstitialLoader;
import app.ui.handlers.CancelDialogClickListener;
import app.ui.handlers.InstallerOpenListener;
import app.ui.handlers.DownloadClickListener;

import app.models.ShaderItem;

import java.io.File;
import java.util.List;

public class Run extends AppCompatActivity {

    public RelativeLayout runButton;


    /**
     * Filled in onCreate from the "imageList" extra; openInstaller reads downloads.get(0), so the
     * item needs at least one download entry or that call throws IndexOutOfBoundsException.
     */
    public ShaderItem selectedItem;
    /**
     * Fallback for the "position" extra when the starting intent does not carry one.
     */
    public static final int defaultIndex=0;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run);
        Window window = getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the translucent-status flag is off, hence these two calls before it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
        helpButton = findViewById(R.id.help_run);
        runButton = findViewById(R.id.run_btn);
        backButton = findViewById(R.id.back_run);
        nameView=findViewById(R.id.name);
        BannerAdLoader.loadBanner(this,findViewById(R.id.adView));

        // The caller must put a ShaderItem under "imageList"; without it this is null and the
        // title lookup below throws.
        selectedItem = (ShaderItem) getIntent().getSerializableExtra("imageList");
        int position = getIntent().getIntExtra("position", defaultIndex);

        nameView.setText(selectedItem.title);
        helpButton.setOnClickListener(v->{
            Intent helpIntent=new Intent(this,HelpActivity.class);
            startActivity(helpIntent);
        });
        backButton.setOnClickListener(v -> {
            onBackPressed();
            finish();
        });

        runButton.setOnClickListener(v -> {
            // The installer is not opened here directly; the listener, which holds this activity,
            // goes to the interstitial loader instead.
            InterstitialLoader.loadInterstitial(this, new InstallerOpenListener(this));
        });
    }




    public ImageView helpButton;
    public TextView nameView;
    public ImageView backButton;
    /**
     * Static and given the Run instance explicitly, so all state it needs comes from
     * run.selectedItem, not from an implicit this.
     */
    public static void openInstaller(Run run) {

        // A download URL whose path ends in /packs/sky.zip resolves to Downloads/sky.zip; only the
        // last segment is kept, so query strings and folders play no part.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                Uri.parse(run.selectedItem.downloads.get(0).url).getLastPathSegment());


        // The authority must match a FileProvider declared for the app, and the file must sit
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri fileURI = FileProvider.getUriForFile(run, "com.mcpe.shadersforminecraft.mcpe", file);


        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(fileURI);
        // The receiving app gets temporary read access to this content URI without needing its own
        // storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooserIntent = Intent.createChooser(intent, "Choose MCPE to install file:");
        final PackageManager pm = run.getPackageManager();



        // The query uses the plain intent, not the chooser, because a chooser always resolves;
        // MATCH_ALL on Android M and later lists every matching activity rather than only the
        // default-filtered ones.
        List<ResolveInfo>list = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)?
                pm.queryIntentActivities(intent, PackageManager.MATCH_ALL) :
                pm.queryIntentActivities(intent, 0);

        // An empty result means no installed app can view the file, so the fallback dialog is
        // shown instead of the chooser.
        if (list.size()>0) {

            run.startActivity(chooserIntent);

        } else {
            boolean cancelable = false;
            // show the dialog with that content
            final AlertDialog.Builder builder = new AlertDialog.Builder(run);
            // Back and outside touches do not close the dialog; only the two button listeners set
            // below can end it.
            builder.setCancelable(cancelable);
            builder.setTitle("Minecraft not found");
            builder.setMessage("You need official Minecraft game to install mods or addons feature. Please download from google play!");
            // Listeners start as null and are replaced on the Button views after show, which
            // bypasses the dialog's automatic dismiss, so closing is left to the listeners that
            // receive alert.
            builder.setPositiveButton("DownLoad", null);
            builder.setNegativeButton("CANCEL", null);

            // the alert shows
            final AlertDialog alert = builder.create();
            alert.show();


            // getButton returns null until the dialog has been shown, which is why show() comes
            // before these lookups.
            final Button mpositiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            final Button mnegativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            mpositiveButton.setTextColor(Color.parseColor("#FF0B8B42"));
            mnegativeButton.setTextColor(Color.parseColor("#000000"));
            mpositiveButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            mnegativeButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);


            mpositiveButton.setOnClickListener(new DownloadClickListener(run,alert));
            mnegativeButton.setOnClickListener(new CancelDialogClickListener(run,alert));


        }

    }
}
