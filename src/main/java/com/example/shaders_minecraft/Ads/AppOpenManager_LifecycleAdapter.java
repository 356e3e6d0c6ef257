/*
 * Dispatches process lifecycle events to AppOpenManager, forwarding only ON_START to its onStart.
 * The onAny pass and every other event do nothing.
 */
package com.example.shaders_minecraft.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Skipped because AppOpenManager has no handler for ON_ANY.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Call onStart only once per logger.
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            // Runs directly when no logger is given.
            this.appOpenManager.onStart();
        }
    }
}
