/*
 * Waits until DialogUtils.ready becomes true, then posts SplashNavigationRunnable to the given
 * handler, so navigation runs on that handler's thread.
 */
package app.ui.handlers;

import android.os.Handler;

import com.example.shaders_minecraft.Activities.SplashActivity;

import app.utils.DialogUtils;

// Runnable that waits until the ready flag is set, then posts the splash navigation
public final class SplashPostRunnable implements Runnable {

    public final SplashActivity activity;
    public final Handler handler;

    public SplashPostRunnable(SplashActivity splashActivity, Handler handler) {
        this.activity = splashActivity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Handler handler = this.handler;
        // The loop spins without sleeping, so this runnable has to run on a thread other than the
        // one the handler posts to.
        while (!DialogUtils.ready) {
        }
        handler.post(new SplashNavigationRunnable(splashActivity));
    }
}
