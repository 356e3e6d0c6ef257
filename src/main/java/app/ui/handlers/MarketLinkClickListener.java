/*
 * Handles the Update button of the dialog shown by MarketVersionCallback. It opens this app's Play
 * Store page with a VIEW intent whose address is built from the package name.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.example.shaders_minecraft.Activities.MainActivity;

// Market link click listener for MainActivity
public final class MarketLinkClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MarketLinkClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        // The page is built from this app's package name, as in PackageMarketClickListener.
        Uri uriParse = Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uriParse);
        try {
            mainActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mainActivity, "unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
