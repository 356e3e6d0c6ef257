/*
 * Keeps integer counters by key in the app's private SharedPreferences file named by the app_name
 * string; a key never written reads as 0.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mcpe.shadersforminecraft.mcpe.R;

/**
 * Daily ad request counters, kept in the preferences that SplashActivity resets once a day.
 */
public class AdCounter {
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public static int getCount(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void increment(Context context, String key) {
        // apply updates the in-memory preferences at once and writes to disk later, so a getCount
        // made right after already sees the new value.
        prefs(context).edit().putInt(key, getCount(context, key) + 1).apply();
    }
}
