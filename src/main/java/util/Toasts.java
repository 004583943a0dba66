/*
 * Toast helpers that all funnel into show with one of four backgrounds: none, red, green or the
 * warning colour. show cancels the toast held in the static field, inflates custom_toast into a
 * fresh bottom, full-width short toast and stores it, so a new message replaces the old one at
 * once. Resource-id variants resolve their string first and show nothing when the context is null.
 * pendingIntentFlags is a separate helper for PendingIntent creation.
 */
package util;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;

/**
 * The app's short messages: one shared toast with the custom_toast layout along the bottom edge,
 * replaced (not queued) by the next message.
 */
public final class Toasts {

    /** The toast on screen, cancelled when the next one is shown. */
    public static Toast toast;

    private Toasts() {
    }

    /** Flags every PendingIntent of the app adds: immutable from Android 6 on. */
    public static int pendingIntentFlags() {
        // FLAG_IMMUTABLE exists from API 23. Below that, 0 is returned, which adds nothing when
        // combined with other flags.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    // Plain messages.

    public static void showMessage(Context context, String message) {
        // The plain variants below all pass background 0 and differ only in name or in taking a
        // string resource id.
        show(context, message, 0);
    }

    public static void showMessage(Context context, int messageRes) {
        show(context, text(context, messageRes), 0);
    }

    public static void showMessageRes(Context context, int messageRes) {
        show(context, text(context, messageRes), 0);
    }

    public static void show(Context context, String message) {
        show(context, message, 0);
    }

    public static void showText(Context context, String message) {
        show(context, message, 0);
    }

    public static void showToast(Context context, String message) {
        show(context, message, 0);
    }

    public static void showToast(Context context, int messageRes) {
        show(context, text(context, messageRes), 0);
    }

    public static void showToastRes(Context context, int messageRes) {
        show(context, text(context, messageRes), 0);
    }

    /**
     * showLoading and showProgress show an ordinary short toast like showMessage; nothing stays on
     * screen after it times out.
     */
    public static void showLoading(Context context, String message) {
        show(context, message, 0);
    }

    public static void showProgress(Context context, String message) {
        show(context, message, 0);
    }

    // Errors (red).

    public static void showError(Context context, String message) {
        // Error variants pass R.color.red, which show applies as the text background together with
        // white text.
        show(context, message, R.color.red);
    }

    public static void showError(Context context, int messageRes) {
        show(context, text(context, messageRes), R.color.red);
    }

    public static void showErrorToast(Context context, String message) {
        show(context, message, R.color.red);
    }

    public static void error(Context context, String message) {
        show(context, message, R.color.red);
    }

    // Successes (green).

    public static void showSuccess(Context context, String message) {
        // Success variants do the same with R.color.green.
        show(context, message, R.color.green);
    }

    public static void showSuccess(Context context, int messageRes) {
        show(context, text(context, messageRes), R.color.green);
    }

    public static void success(Context context, String message) {
        show(context, message, R.color.green);
    }

    // Warnings.

    public static void showWarning(Context context, String message) {
        // Warning and alert variants use R.color.warning_light_03 as the background, with white
        // text.
        show(context, message, R.color.warning_light_03);
    }

    public static void showWarning(Context context, int messageRes) {
        show(context, text(context, messageRes), R.color.warning_light_03);
    }

    public static void showAlert(Context context, String message) {
        show(context, message, R.color.warning_light_03);
    }

    private static String text(Context context, int messageRes) {
        // A null context yields null text, and show returns before using it, so no string lookup
        // is attempted.
        return context == null ? null : context.getString(messageRes);
    }

    /** Shows message on the custom toast; background 0 keeps the layout's own look. */
    private static void show(Context context, String message, int backgroundColorRes) {
        // The custom toast needs a context to inflate its layout; without one nothing is shown.
        if (context == null) {
            return;
        }
        // Cancelling first means rapid calls show only the newest message instead of queuing
        // several.
        if (toast != null) {
            toast.cancel();
        }
        Toast next = new Toast(context);
        toast = next;
        // Bottom gravity with horizontal fill and zero offsets stretches the toast across the
        // bottom edge.
        next.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        next.setDuration(Toast.LENGTH_SHORT);
        // Inflated with a null parent, so the root's own layout params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(message);
        if (backgroundColorRes != 0) {
            // The colour resource becomes the background. Text turns white only in this branch, so
            // plain messages keep the layout's text colour.
            textView.setBackgroundResource(backgroundColorRes);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }
        next.setView(view);
        next.show();
    }
}
