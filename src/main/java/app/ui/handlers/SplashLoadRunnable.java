/*
 * Wraps a call to SplashActivity.scheduleNext so it can be posted with a delay, as
 * SplashNavigationRunnable does with 1000 ms.
 */
package app.ui.handlers;

import com.example.shaders_minecraft.Activities.SplashActivity;

public class SplashLoadRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashLoadRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        SplashActivity.scheduleNext(this.activity);
    }
}
