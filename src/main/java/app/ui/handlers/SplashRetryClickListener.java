/*
 * Calls checkNetworkAndLoad on the splash activity again when the dialog button is pressed,
 * ignoring which dialog or button sent the click.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.example.shaders_minecraft.Activities.SplashActivity;

public final class SplashRetryClickListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public SplashRetryClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity splashActivity = this.activity;
        splashActivity.checkNetworkAndLoad();
    }
}
