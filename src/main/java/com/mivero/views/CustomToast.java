/*
 * Builds a toast from a rounded, coloured TextView with white 14 sp text, shown for the long
 * duration near the bottom centre. The public methods only pick the background colour, and the
 * resource overloads resolve the string first. A null context or a null message shows nothing.
 */
package com.mivero.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts in the app's two tones: danger (errors, red) and info (confirmations, dark). A null
 * context (a fragment already detached) shows nothing.
 */
public final class CustomToast {

    private static final int DANGER_COLOR = Color.parseColor("#E53935");
    private static final int INFO_COLOR = Color.parseColor("#323232");

    private CustomToast() {
    }

    public static void danger(Context context, String message) {
        show(context, message, DANGER_COLOR);
    }

    public static void danger(Context context, int messageRes) {
        // Checked here as well because the context is needed to resolve the string id.
        if (context != null) {
            danger(context, context.getString(messageRes));
        }
    }

    public static void info(Context context, String message) {
        show(context, message, INFO_COLOR);
    }

    public static void info(Context context, int messageRes) {
        if (context != null) {
            info(context, context.getString(messageRes));
        }
    }

    private static void show(Context context, String message, int color) {
        if (context == null || message == null) {
            return;
        }
        // The view and the toast are built on the application context when there is one, falling
        // back to the given context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = app.getResources().getDisplayMetrics().density;
        TextView view = new TextView(app);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        // Padding is 16 dp sideways and 10 dp vertically; at density 2 that is 32 and 20 px.
        int padH = Math.round(16 * density);
        int padV = Math.round(10 * density);
        view.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
        Toast toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        // Raised 64 dp above the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, Math.round(64 * density));
        toast.show();
    }
}
