/*
 * Keeps its count under "ClickCount" through AdCounter; e.g. the very first call returns 0 and
 * leaves 1 stored.
 */
package app.utils;

import android.content.Context;

/**
 * Stored count of "next" taps on the install steps; each call returns it and advances it.
 */
public class InstallCounter {
    public static int count(Context context) {
        int count = AdCounter.getCount(context, "ClickCount");
        AdCounter.increment(context, "ClickCount");
        return count;
    }
}
