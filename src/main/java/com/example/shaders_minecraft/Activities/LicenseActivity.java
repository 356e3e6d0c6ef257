/*
 * Lists license titles from the array_licence resource and opens LicenseDescription for the tapped
 * one. The tapped item's text is passed as the "title" extra. LicenseDescription only loads a page
 * when that text exactly matches one of the titles it checks.
 */
package com.example.shaders_minecraft.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.ads.BannerAdLoader;

import com.mcpe.shadersforminecraft.mcpe.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public class LicenseActivity extends AppCompatActivity {
    public ListView listView;
    public String[] titles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));

        // Load banner ad
        RelativeLayout bannerLayout = findViewById(R.id.adView);
        BannerAdLoader.loadBanner(this, bannerLayout);

        listView = findViewById(R.id.listview);
        Toolbar toolbar = findViewById(R.id.license_Tb);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The title is set only when the layout has a toolbar.
            getSupportActionBar().setTitle("Licenses");
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        }
        // These strings are sent unchanged as extras, so their spelling must match the values
        // compared in LicenseDescription.
        titles = getResources().getStringArray(R.array.array_licence);
        // simple_list_item_1 with text1 as the target view shows each string on one line.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes the same titles array, so position 2 sends
                // titles[2].
                String searchName = (String) adapter.getItem(i);
                Intent intent = new Intent(LicenseActivity.this, LicenseDescription.class);
                intent.putExtra("title", searchName);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up only finishes, without onBackPressed. Returning true marks every menu item as
        // handled, so none reach the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
