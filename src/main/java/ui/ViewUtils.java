/*
 * Static helper that resolves a colour resource through ContextCompat, which covers older API
 * levels, and sets it as the view's text colour.
 */
package ui;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

// Small view helpers of the tour detail panels.
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Sets the text colour of the view from a colour resource. */
    public static void applyTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
