package app.media2;

import android.app.Activity;

/**
 * Zero from the check means granted.
 */
public class PermissionUtils {
    public static boolean hasCameraPermission(Activity context) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
            return true;
        } else
            return false;
    }

    /**
     * Checks write-storage permission only, not read.
     */
    public static boolean hasStoragePermission(Activity context) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        } else
            return false;
    }
}
