/*
 * Requests WRITE_EXTERNAL_STORAGE on behalf of ShaderItemsActivity. The answer comes back to that
 * activity's onRequestPermissionsResult, tagged with its permissionRequestCode.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.example.shaders_minecraft.Activities.ShaderItemsActivity;

public class StoragePermissionClickListener implements DialogInterface.OnClickListener {

    public final ShaderItemsActivity activity;

    public StoragePermissionClickListener(ShaderItemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                activity.permissionRequestCode);
    }
}
