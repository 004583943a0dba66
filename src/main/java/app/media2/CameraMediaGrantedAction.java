/*
 * Turns the list of granted permission names into one of two actions; exactly one runnable runs
 * per call.
 */
package app.media2;

import java.util.Arrays;
import java.util.List;

import permission.PermissionGrantListener;

/**
 * Android 13 and above: runs onGranted when the camera and a media read permission are granted,
 * onDenied otherwise.
 */
public final class CameraMediaGrantedAction implements PermissionGrantListener {
    public final Runnable onDenied;
    public final Runnable onGranted;

    public CameraMediaGrantedAction(Runnable onDenied, Runnable onGranted) {
        this.onDenied = onDenied;
        this.onGranted = onGranted;
    }

    @Override
    public final void onPermissionsGranted(String[] it) {
        List<String> granted = Arrays.asList(it);
        // Camera plus either media permission is enough: CAMERA with only READ_MEDIA_VIDEO runs
        // onGranted, while READ_MEDIA_IMAGES without CAMERA runs onDenied.
        if (granted.contains("android.permission.CAMERA")
                && (granted.contains("android.permission.READ_MEDIA_IMAGES")
                || granted.contains("android.permission.READ_MEDIA_VIDEO"))) {
            onGranted.run();
        } else {
            onDenied.run();
        }
    }
}
