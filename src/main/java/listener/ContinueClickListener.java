package listener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.datarecovery.MainActivity;
import com.android.datarecovery.PermissionActivity;

/**
 * Continue on the permission screen: asks for storage access when the app lacks it, then goes on
 * to the main screen whatever the answer (the scan works with what it may read).
 */
public final class ContinueClickListener implements View.OnClickListener {
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final PermissionActivity activity;
    final ActivityResultLauncher<String[]> request;

    /** Made while the screen is created, so the permission request can be registered. */
    public ContinueClickListener(PermissionActivity activity) {
        this.activity = activity;
        request = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> goOn());
    }

    @Override
    public void onClick(View view) {
        if (activity.checkSelfPermission(PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED) {
            goOn();
        } else {
            request.launch(PERMISSIONS);
        }
    }

    void goOn() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
