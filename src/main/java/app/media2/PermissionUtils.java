/*
 * Reports whether the activity currently holds the camera or the external-storage write permission
 * by comparing ContextCompat.checkSelfPermission with PERMISSION_GRANTED. Neither method asks the
 * user; each only reads the current state.
 */
package app.media2;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtils {
    public static boolean hasCameraPermission(Activity context) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else
            return false;
    }

    public static boolean hasStoragePermission(Activity context) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else
            return false;
    }
}
