/*
 * Each getter maps one app setting to its remote key; the integer getters go through getInt, the
 * string getters read the value as it is.
 */
package app.utils;

import remoteconfig.RemoteConfig;

/**
 * The remote settings as the app reads them. openApp sets remoteConfig at start; every read goes
 * through remoteConfig.getString(key) after load().
 */
public class AppConfig {
    /**
     * Public and static so that AppHost can set it back to null between tests, which makes load()
     * take the instance again.
     */
    public static RemoteConfig remoteConfig;

    /**
     * Makes sure the settings object is there before a read.
     */
    public static void load() {
        if (remoteConfig == null) {
            remoteConfig = RemoteConfig.getInstance();
        }
    }

    public static int getAdMode() {
        return getInt("int_bnr_limit_onoff");
    }

    public static int getUpdateMode() {
        return getInt("app_update");
    }

    public static String getNativeUnitId() {
        load();
        return remoteConfig.getString("ad_n");
    }

    public static int getAdInterval() {
        return getInt("all_btn_clk");
    }

    public static String getBaseUrl() {
        load();
        return remoteConfig.getString("shader_mods");
    }

    public static int getInt(String key) {
        load();
        // A value that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException, and the caller gets no default.
        return Integer.parseInt(remoteConfig.getString(key));
    }
}
