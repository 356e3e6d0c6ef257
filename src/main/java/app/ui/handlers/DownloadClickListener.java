/*
 * Click handler of the dialog's store button: it tries to open the game's store page with an
 * ACTION_VIEW Intent started from Run, shows a long toast when no installed app can handle that
 * Intent, and dismisses the dialog in either case.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.shaders_minecraft.Activities.Run;

/**
 * Opens the game's store page and closes the "Minecraft not found" dialog.
 */
public class DownloadClickListener implements View.OnClickListener {

    public final Run run;
    public final AlertDialog dialog;

    public DownloadClickListener(Run run, AlertDialog dialog) {
        this.run = run;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe");
        try {
            run.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(run, "unable to find market app", Toast.LENGTH_LONG).show();
        }
        // Outside the try, so the dialog closes whether or not the store page opened.
        dialog.dismiss();
    }
}
