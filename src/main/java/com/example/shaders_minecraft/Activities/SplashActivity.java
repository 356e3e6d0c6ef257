/*
 * Splash screen that resets per-day ad counters and then checks connectivity before loading.
 * onCreate compares today's formatted date with the one stored in preferences named after
 * app_name; on a change it stores the new date and sets the banner, interstitial and native counts
 * to 0. Each onResume calls checkNetworkAndLoad. With no active network it shows a non-cancelable
 * retry dialog. Otherwise it runs SplashPostRunnable on a one-off background thread with a
 * main-looper handler. scheduleNext posts MainLaunchRunnable one second later.
 */
package com.example.shaders_minecraft.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mcpe.shadersforminecraft.mcpe.R;

import app.ui.handlers.MainLaunchRunnable;
import app.ui.handlers.SplashPostRunnable;
import app.ui.handlers.SplashRetryClickListener;

import remoteconfig.RemoteConfig;

import app.utils.DialogUtils;

import adsapi.AppOpenAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashActivity extends AppCompatActivity {
    public boolean running = true;

    public int retryCount = 0;

    public AppOpenAd appOpenAd = null;

    public AppOpenAd.AppOpenAdLoadCallback adCallback;

    public RemoteConfig remoteConfig;

    public static boolean sessionChecked = false;


    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread; the runnable fires after 1000 ms.
     */
    public static void scheduleNext(SplashActivity activity) {
        new Handler().postDelayed(new MainLaunchRunnable(activity), 1000);
    }


    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_splash);
        Date c = Calendar.getInstance().getTime();
        // Day, abbreviated month name and year; the month text follows the device locale, and a
        // locale change on the same day also counts as a new day because only string equality is
        // checked.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String CurrentDate = df.format(c);

        // On first run the key is absent and its default cannot equal a formatted date, so the
        // reset below runs.
        String previousDate = getSharedPreferences(getResources().getString(R.string.app_name), MODE_PRIVATE).getString("dailyDate", "");

        if (!previousDate.equals(CurrentDate)) {
            Date c1 = Calendar.getInstance().getTime();
            @SuppressLint("SimpleDateFormat") SimpleDateFormat df1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String CurrentDate1 = df1.format(c1);
            // The stored date becomes the value the next launch compares against, so the reset
            // happens at most once per calendar day string.
            getSharedPreferences(getResources().getString(R.string.app_name), MODE_PRIVATE).edit().putString("dailyDate", CurrentDate1).apply();

            // Each counter goes through its own edit and apply; all three end at 0 but are written
            // separately.
            getSharedPreferences(getResources().getString(R.string.app_name), MODE_PRIVATE).edit().putInt("BannerCount",0).apply();
            getSharedPreferences(getResources().getString(R.string.app_name), MODE_PRIVATE).edit().putInt("InterstitialCount",0).apply();
            getSharedPreferences(getResources().getString(R.string.app_name), MODE_PRIVATE).edit().putInt("NativeCount",0).apply();

        }

    }

    public void checkNetworkAndLoad() {


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network; only that null case
        // counts as offline here.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;

        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
            // Not cancelable, so retry is the only way forward; its listener gets this activity.
            builder.setCancelable(false);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage("Please Check your internet connection...");
            builder.setPositiveButton("retry", new SplashRetryClickListener(SplashActivity.this));
            AlertDialog alert = builder.create();
            alert.show();


        } else {


            // Each call creates its own single-thread executor, shut down once its one task has
            // run. The handler is bound to the main looper for work that must run on the UI thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            //Background work here

            executor.execute(new SplashPostRunnable(this, handler));
            // shutdown lets the submitted task finish and refuses new ones, so the worker thread
            // ends once SplashPostRunnable completes.
            executor.shutdown();


        }


    }


    @Override
    public void onResume() {
        super.onResume();
        Log.v("dsfsdf","2");
        boolean adsEnabled = DialogUtils.dialogEnabled;
        // onResume runs on every return to the foreground, so the network check and background
        // load repeat each time, not just at first launch.
        checkNetworkAndLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean adsEnabled = DialogUtils.dialogEnabled;
    }

    @Override
    public void onStop() {
        boolean adsEnabled = DialogUtils.dialogEnabled;
        super.onStop();
    }

}
