/*
 * Shows one shader item in detail. This covers its title, HTML description and a preview picture
 * loaded with Glide, a vertical list of its images and a native ad. Item type decides how URLs are
 * built: type 0 uses stored URLs as they are, type 1 prefixes them with the configured base URL
 * and the item's folder. The next button needs write-storage permission. With it, a pack missing
 * from Downloads is queued for download and a confirm dialog shown, while an existing pack goes
 * straight to next_to_autodownload. Without it, a rationale dialog or a system request is shown,
 * and a grant simulates another click on next.
 */
package com.example.shaders_minecraft.Activities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.mcpe.shadersforminecraft.mcpe.R;

import app.ads.NativeAdLoader;
import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.StoragePermissionClickListener;

import app.adapters.ShaderImagesAdapter;

import app.models.ShaderItem;

import app.utils.AppConfig;
import app.utils.Downloader;

import java.io.File;
import java.io.Serializable;

public class ShaderItemsActivity extends AppCompatActivity {


    public RecyclerView imageRecycler;
    public ImageView previewImage;
    public ImageView backButton;
    public TextView titleView;
    public TextView nameView;
    public TextView descriptionView;
    public TextView nextButton;
    /**
     * Read from the "position" extra and passed on unchanged, both to the image adapter and to the
     * next screen.
     */
    public int position;

    public ShaderItem selectedItem;

    public static final int defaultIndex = 0;

    /**
     * Sent with the permission request and matched in onRequestPermissionsResult; other request
     * codes are ignored there.
     */
    public int permissionRequestCode = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shader_items);
        {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


            window.setStatusBarColor(getResources().getColor(R.color.status_bar));

        }
        SharedPreferences sp = getSharedPreferences("permissionpreferences",MODE_PRIVATE);

        imageRecycler = findViewById(R.id.img_recycler);
        previewImage = findViewById(R.id.imageView);
        backButton = findViewById(R.id.ivBackButton);
        titleView = findViewById(R.id.Title);
        nameView = findViewById(R.id.name);
        LinearLayout nextLayout = findViewById(R.id.downloadContainer);
        descriptionView = findViewById(R.id.descriptionView);
        nextButton = findViewById(R.id.next);


        TemplateView templateView = findViewById(R.id.my_template);
        RelativeLayout relativeLayout = findViewById(R.id.relative);
        NativeAdLoader.loadNative(this, templateView, relativeLayout);



        // The caller must supply a ShaderItem under "imageList"; a missing extra leaves null and
        // the title calls below throw.
        selectedItem = (ShaderItem) getIntent().getSerializableExtra("imageList");
        position = getIntent().getIntExtra("position", defaultIndex);

        titleView.setText(selectedItem.title);
        nameView.setText(selectedItem.title);
        descriptionView.setText(Html.fromHtml(selectedItem.description));

        // Type 0 loads images.get(0).url directly; type 1 joins base, folder and file, e.g. base
        // "B/", folder "f" and url "p.png" give "B/f/p.png". Any other type leaves the preview
        // empty, and an empty image list throws here.
        if (selectedItem.type == 0) {
            // Going through the request-manager retriever with this activity ties the load to the
            // activity's lifecycle, as Glide.with(this) does.
            Glide.get(this).getRequestManagerRetriever().get(this).load(selectedItem.images.get(0).url).into(previewImage);
        } else if (selectedItem.type == 1) {

            Glide.get(this).getRequestManagerRetriever().get(this).load(AppConfig.getBaseUrl() + selectedItem.folder + "/" + selectedItem.images.get(0).url).into(previewImage);
        }
        // The adapter gets the item, its type and the position, so it can apply the same URL rule
        // per image.
        ShaderImagesAdapter imagesAdapter = new ShaderImagesAdapter(this, selectedItem, selectedItem.type, position);
        imageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        imageRecycler.setAdapter(imagesAdapter);

        backButton.setOnClickListener(v -> {
            onBackPressed();
            finish();
        });



        nextButton.setOnClickListener(v -> {

            int grantPermission = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
            if (grantPermission == PackageManager.PERMISSION_GRANTED) {

                // The expected name is the last path segment of the first download URL, taken the
                // same way for both types because the base and folder prefix never change that
                // segment.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        Uri.parse(selectedItem.downloads.get(0).url).getLastPathSegment());
                // Only a missing file triggers a download; an existing one skips both the download
                // and the confirm dialog.
                if (!file.exists()){
                    if (selectedItem.type == 0) {
                        Downloader.download(this, selectedItem.downloads.get(0).url);
                    } else if (selectedItem.type == 1) {

                        Downloader.download(this, AppConfig.getBaseUrl() + selectedItem.folder + "/" + selectedItem.downloads.get(0).url);
                    }

                    // The dialog appears right after the download is requested and does not wait
                    // for it to complete.
                    showContinueDialog();
                }else{

                    Intent nextI=new Intent(this, next_to_autodownload.class);
                    nextI.putExtra("imageList", (Serializable) selectedItem);
                    nextI.putExtra("position", position);
                    startActivity(nextI);
                }



            }else{

                // Stays false before Android M, so those versions go straight to
                // requestPermissions.
                boolean showRationale = false;
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                    // True when the user has denied the permission before without choosing not to
                    // be asked again; then an explanation dialog comes first.
                    showRationale = shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE);


                }
                if (showRationale){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permission needed");
                    builder.setMessage("This permission is needed because of access files");
                    builder.setPositiveButton("ok", new StoragePermissionClickListener(this));
                    builder.setNegativeButton("cancel", new DismissDialogClickListener(this));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }else{
                    // The answer arrives in onRequestPermissionsResult with permissionRequestCode,
                    // which decides whether next is retried.
                    ActivityCompat.requestPermissions(this,new String[]{
                                    WRITE_EXTERNAL_STORAGE},
                            permissionRequestCode);
                }

            }

        });

    }





    public final void showContinueDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Do you want to continue?");
        builder.setCancelable(false);
        builder.setMessage("This add-on requires a suitable version of MCPE. otherwise, it may not work properly.");
        // Null listeners are swapped for custom ones after show; getButton returns null until the
        // dialog is shown, and the custom listeners skip auto-dismiss, so each one cancels the
        // dialog itself.
        builder.setPositiveButton("CONTINUE", null);
        builder.setNegativeButton("CANCEL",null);

        // the alert shows
        final AlertDialog dialog = builder.create();
        dialog.show();


        final Button mpositiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button mnegativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        mpositiveButton.setTextColor(Color.parseColor("#FF0B8B42"));
        mnegativeButton.setTextColor(Color.parseColor("#000000"));
        mpositiveButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        mnegativeButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);


        mpositiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent nextI=new Intent(ShaderItemsActivity.this, next_to_autodownload.class);
                nextI.putExtra("imageList", (Serializable) selectedItem);
                nextI.putExtra("position", position);
                // The same item and position are forwarded as in the existing-file branch, so the
                // next screen is set up identically either way.
                startActivity(nextI);


                dialog.cancel();
            }
        });
        mnegativeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

    }


    /**
     * On grant "next" runs again, now with the permission: it downloads the pack or moves on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionRequestCode) {

            // grantResults can be empty when the request is interrupted, so its length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(ShaderItemsActivity.this, "Permission GRANTED", Toast.LENGTH_SHORT).show();
                // performClick reruns the next listener, which now sees the granted permission and
                // takes the download or forward branch.
                nextButton.performClick();
            } else {

                Toast
                        .makeText(ShaderItemsActivity.this, "Permission DENIED", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
