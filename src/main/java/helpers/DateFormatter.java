package helpers;

import android.content.Context;
import android.os.Looper;

import com.luck.picture.lib.permissions.PermissionChecker;

/** Thread check and the "open app settings" step of the picture picker's permission dialogs. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** True on the main (UI) thread. */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Opens this app's system settings page so a denied permission can be granted there. */
    public static void handleDialogClick(Context context) {
        PermissionChecker.launchAppDetailsSettings(context);
    }

    /** Same as handleDialogClick, for the Instagram-style picker. */
    public static void restoreWindow(Context context) {
        PermissionChecker.launchAppDetailsSettings(context);
    }
}
