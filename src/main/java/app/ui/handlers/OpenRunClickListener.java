/*
 * Moves from Autoinstall to the Run activity, passing the current imageItem and position as the
 * "imageList" and "position" extras. It then finishes Autoinstall so that Back does not return to
 * it.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.example.shaders_minecraft.Activities.Autoinstall;
import com.example.shaders_minecraft.Activities.Run;

public class OpenRunClickListener implements android.view.View.OnClickListener {

    public final Autoinstall autoinstall;

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(autoinstall, Run.class);
        intent.putExtra("imageList", autoinstall.imageItem);
        intent.putExtra("position", autoinstall.position);
        autoinstall.startActivity(intent);
        autoinstall.finish();
    }

    public OpenRunClickListener(Autoinstall autoinstall) {
        this.autoinstall = autoinstall;
    }
}
