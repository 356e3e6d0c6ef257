/*
 * Opens a web page for a license title received in the "title" extra. onCreate compares the title
 * against five fixed strings, loads the matching page into the WebView and sets the toolbar title.
 * It then installs a WebViewClient so that links followed inside the page keep loading in the same
 * WebView.
 */
package com.example.shaders_minecraft.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.mcpe.shadersforminecraft.mcpe.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public class LicenseDescription extends AppCompatActivity {
    public WebView webView;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_description);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
        webView = findViewById(R.id.webview_licence);
        Toolbar toolbar = findViewById(R.id.license_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        // Precondition: the extra must be present, because equals is called on it directly. The
        // local variable shadows the field, but both hold the same value.
        String title = intent.getStringExtra("title");
        this.title = title;
        // Comparisons are exact and case-sensitive: "glide" matches nothing, which leaves the
        // WebView empty and the toolbar title at its default.
        if (title.equals("Android Support")) {
            webView.loadUrl("https://github.com/googlesamples");
            getSupportActionBar().setTitle("Android Support");
        } else if (this.title.equals("Glide")) {
            webView.loadUrl("https://github.com/bumptech/glide");
            getSupportActionBar().setTitle("Glide");
        } else if (this.title.equals("Firebase")) {
            webView.loadUrl("https://github.com/firebase/");
            getSupportActionBar().setTitle("Firebase");
        } else if (this.title.equals("Material Design")) {
            webView.loadUrl("https://github.com/material-components/material-components-android-examples");
            getSupportActionBar().setTitle("Material Design");
        } else if (this.title.equals("agreement")) {
            webView.loadUrl("https://appmaker.example/2021/11/terms-of-service.html");
            getSupportActionBar().setTitle("User Agreement");
        }
        webView.setWebViewClient(new WebViewClient() {
            // Links followed from a page stay inside this WebView instead of opening another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity; true is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
