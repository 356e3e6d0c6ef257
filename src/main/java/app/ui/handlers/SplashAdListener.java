package app.ui.handlers;

import com.example.shaders_minecraft.Activities.SplashActivity;

// Full screen ad event listener in SplashActivity
public class SplashAdListener extends a4.l_2 {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void d() {
        SplashActivity.sessionChecked = true;
    }

    /**
     * The held ad is cleared and sessionChecked reset before moving on, so the next load can show
     * an ad again.
     */
    @Override
    public void a() {
        SplashActivity splashActivity = this.activity;
        splashActivity.adLoader = null;
        SplashActivity.sessionChecked = false;
        SplashActivity.scheduleNext(splashActivity);
    }

    /**
     * An error also continues through scheduleNext but leaves sessionChecked unchanged.
     */
    @Override
    public void b(a4.a_2 adError) {
        SplashActivity.scheduleNext(this.activity);
    }
}
