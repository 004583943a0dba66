/*
 * Picks one of two actions from the granted permission names; exactly one runnable runs per call.
 */
package app.media2;

import java.util.Arrays;
import java.util.List;

import permission.PermissionGrantListener;

/**
 * Below Android 13: runs onGranted when the camera and storage write permissions are granted,
 * onDenied otherwise.
 */
public final class CameraMediaLegacyGrantedAction implements PermissionGrantListener {
    public final Runnable onDenied;
    public final Runnable onGranted;

    public CameraMediaLegacyGrantedAction(Runnable onDenied, Runnable onGranted) {
        this.onDenied = onDenied;
        this.onGranted = onGranted;
    }

    @Override
    public final void onPermissionsGranted(String[] it) {
        List<String> granted = Arrays.asList(it);
        // Both names must be present; CAMERA with only a read storage permission still runs
        // onDenied.
        if (granted.contains("android.permission.CAMERA")
                && granted.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            onGranted.run();
        } else {
            onDenied.run();
        }
    }
}
