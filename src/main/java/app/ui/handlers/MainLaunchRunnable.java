/*
 * Opens MainActivity in a fresh task and finishes the splash screen only once. The running flag is
 * cleared before the launch, so any later run of this runnable does nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import com.example.shaders_minecraft.Activities.MainActivity;
import com.example.shaders_minecraft.Activities.SplashActivity;

// Runnable to launch MainActivity after splash
public class MainLaunchRunnable implements Runnable {

    public final SplashActivity activity;

    public MainLaunchRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        SplashActivity splashActivity = this.activity;
        if (splashActivity.running) {
            splashActivity.running = false;
            Intent intent = new Intent(this.activity, MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes the splash activity and everything beneath
            // it from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
