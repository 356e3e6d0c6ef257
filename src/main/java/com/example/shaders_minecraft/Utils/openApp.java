/*
 * Application class that prepares process-wide services before any activity runs. onCreate turns
 * off night mode and initializes the mobile ads SDK at most once under the manager's lock. It then
 * starts OneSignal and registers an AppOpenManager so an ad can show when the app returns to the
 * foreground. Last, it sets up remote config with a zero fetch interval and string defaults for
 * the keys the app reads, then calls fetchAndActivate with ConfigState as the completion listener.
 * attachBaseContext installs MultiDex before onCreate so classes in secondary dex files can load.
 */
package com.example.shaders_minecraft.Utils;

import adsinternal.AdBundle;
import adsinternal.AdInitializer;
import adsinternal.AdSettings;
import adsinternal.DeferredInitializer;
import adsinternal.Flag;
import adsinternal.FlagRegistry;
import adsinternal.MobileAdsManager;

import adslog.AdLog;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.utils.AppConfig;
import app.utils.ConfigState;
import app.utils.DialogUtils;

import callbacks.Listeners;

import com.example.shaders_minecraft.Ads.AppOpenManager;
import com.google.android.gms.tasks.Tasks;
import com.onesignal.OneSignal;

import configdata.ConfigSettings;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;
import remoteconfig.SettingsTask;

import wrappers.Completer;

public class openApp extends MultiDexApplication {
    /**
     * Set during onCreate, after ads and OneSignal setup, and null before that point.
     */
    public static openApp instance;


    @Override
    public void onCreate() {
        super.onCreate();

        // Night mode off for the whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        DialogUtils.dialogEnabled = false;


        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        // The lock, together with the isInitializing and isInitialized pair, lets this block run
        // at most once even if another path starts initialization at the same time.
        synchronized (adsManager.lock) {
            if (!adsManager.isInitializing && !adsManager.isInitialized) {
                // Set before any work begins so a second caller skips the block. It stays set even
                // if a RemoteException is caught below, so initialization is not retried in this
                // process.
                adsManager.isInitializing = true;
                try {
                    // Lazily creates the shared initializer on first use.
                    if (AdInitializer.instance == null) {
                        AdInitializer.instance = new AdInitializer();
                    }
                    AdInitializer.instance.initialize(this, null);
                    adsManager.createClient(this);
                    adsManager.client.setAdapterBundle(new AdBundle());
                    adsManager.client.initialize();
                    adsManager.client.start(null, new Completer<>(null));
                    AdSettings.initialize(this);
                    Flag<Boolean> initFlag = AdSettings.initFlag;
                    // When the init flag is off and the version string does not end in 0, the
                    // manager's status is replaced with a deferred initializer, as the log message
                    // describes.
                    if (!FlagRegistry.INSTANCE.values.get(initFlag).booleanValue() && !adsManager.getVersionString().endsWith("0")) {
                        AdLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.initStatus = new DeferredInitializer(adsManager);
                    }
                } catch (RemoteException e) {
                    AdLog.warn("MobileAdsSettingManager initialization failed", e);
                }
            }
        }


        // Verbose logcat output, no visual log.
        OneSignal.setLogLevel(7, 1);

        OneSignal.initWithContext(this);

        // initWithContext is called first so OneSignal has a context when the app id is set.
        OneSignal.setAppId(DialogUtils.DEFAULT_CONTEXT);



        instance = this;

        // Shows an app-open ad when the app comes back to the foreground.
        AppOpenManager appOpenManager = new AppOpenManager();
        // Registered twice: the activity callbacks keep its current activity, and the process
        // lifecycle delivers ON_START each time the app comes to the foreground.
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);

        Log.d("dsfsdf","1");
        // Default for each remote config key the app reads. The values are converted to strings
        // below, so 500 becomes "500" and 0 becomes "0".
        Map<String, Object> defaultConfig = new HashMap<>();
        defaultConfig.put(DialogUtils.emailKey,"");
        defaultConfig.put("int_bnr_limit_onoff", 0);
        defaultConfig.put("native_request_limit", 500);
        defaultConfig.put("ad_n", "");
        defaultConfig.put("banner_request_limit", 500);
        defaultConfig.put("ad_b", "");
        defaultConfig.put("int_request_limit", 500);
        defaultConfig.put("ad_i", "");
        defaultConfig.put("ad_ao", "");
        defaultConfig.put("start_open_app", 0);
        defaultConfig.put("app_update", 0);
        defaultConfig.put("startint", 0);
        defaultConfig.put("all_btn_clk", 1);
        defaultConfig.put("onesignal", "YOUR_ONESIGNAL_APP_ID");
        defaultConfig.put("home_native", 1);
        defaultConfig.put("native_cnt_all_list", 0);
        defaultConfig.put("reward_method", 1);
        defaultConfig.put("shader_mods", "");
        defaultConfig.put("shaders_new", "");
        defaultConfig.put("shaders_image", "");
        defaultConfig.put("shaders_data", "");
        AppConfig.remoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
        // A zero minimum interval lets each fetch go to the server instead of reusing cached
        // values.
        settingsBuilder.minimumFetchInterval = 0L;
        RemoteConfigSettings settings = new RemoteConfigSettings(settingsBuilder, null);
        RemoteConfig remoteConfig = AppConfig.remoteConfig;
        // The settings are applied asynchronously on remote config's executor, and onCreate does
        // not wait for them.
        Tasks.call(remoteConfig.executor, new SettingsTask(remoteConfig, settings));
        RemoteConfig defaultsTarget = AppConfig.remoteConfig;
        // Remote config defaults are stored as strings.
        Map<String, String> stringDefaults = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaultConfig.entrySet()) {
            Object value = entry.getValue();
            // byte[] values are decoded with the platform default charset and all others use
            // toString. None of the current defaults are arrays.
            boolean isBytes = value instanceof byte[];
            String key = entry.getKey();
            if (isBytes) {
                stringDefaults.put(key, new String((byte[]) value));
                continue;
            }
            stringDefaults.put(key, value.toString());
        }
        ConfigSettings defaults;
        try {
            Date fetchTime = ConfigSettings.defaultFetchTime;
            JSONArray experiments = new JSONArray();
            JSONObject personalization = new JSONObject();
            JSONObject configs = new JSONObject(stringDefaults);
            defaults = new ConfigSettings(configs, fetchTime, experiments, personalization);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
            AppConfig.remoteConfig.fetchAndActivate().addOnCompleteListener(ConfigState.INSTANCE);
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            return;
        }
        // Stores the defaults asynchronously, and the Listeners task runs only once the store
        // succeeds. The fetch below does not wait for it.
        defaultsTarget.defaultsCache.put(defaults).onSuccessTask(Listeners.INSTANCE);
        AppConfig.remoteConfig.fetchAndActivate().addOnCompleteListener(ConfigState.INSTANCE);
        // Lets AppCompat inflate vector drawables from resources on older API levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context exists. This happens before
        // onCreate.
        MultiDex.install(this);
    }
}
