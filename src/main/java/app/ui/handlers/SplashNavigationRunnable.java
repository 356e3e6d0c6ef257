/*
 * Chooses the splash path from the "start_open_app" config value. When the value is 1, the first
 * run applies default remote config settings, fetches and activates the config, and lets
 * AdLoadCallback request the app-open ad. Later runs on that path do nothing. Any other number
 * posts SplashLoadRunnable after one second.
 */
package app.ui.handlers;

import android.os.Handler;
import android.util.Log;

import com.example.shaders_minecraft.Activities.SplashActivity;

import app.utils.AppConfig;

import com.google.android.gms.tasks.Tasks;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;
import remoteconfig.SettingsTask;

// Starts the splash flow according to the "start_open_app" config value
public final class SplashNavigationRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashNavigationRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Log.v("dsfsdf", "4");
        AppConfig.load();
        String val = AppConfig.remoteConfig.getString("start_open_app");
        Log.v("dsfsdf", " -- " + Integer.parseInt(val));
        AppConfig.load();
        // parseInt throws NumberFormatException if the value is not a plain integer. The logging
        // line above already parses the same value once.
        if (Integer.parseInt(AppConfig.remoteConfig.getString("start_open_app")) == 1) {
            // retryCount makes the fetch start only once per activity. Once it is 1 or more, this
            // branch returns without doing anything.
            if (splashActivity.retryCount == 0) {
                splashActivity.retryCount++;
                splashActivity.remoteConfig = RemoteConfig.getInstance();
                RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
                RemoteConfigSettings settings = new RemoteConfigSettings(settingsBuilder, null);
                RemoteConfig remoteConfig = splashActivity.remoteConfig;
                Tasks.call(remoteConfig.executor, new SettingsTask(remoteConfig, settings));
                splashActivity.remoteConfig.fetchAndActivate().addOnCompleteListener(new AdLoadCallback(splashActivity));
                return;
            }
            return;
        }
        new Handler().postDelayed(new SplashLoadRunnable(splashActivity), 1000L);
    }
}
