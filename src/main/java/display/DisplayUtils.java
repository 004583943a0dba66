/*
 * Converts dp and sp to whole pixels using the context's display metrics, and reports the screen
 * width.
 */
package display;

import android.content.Context;
import android.util.TypedValue;

/** Screen size and dp / sp to pixel conversions. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(int dp, Context context) {
        return dpToPx(context, (float) dp);
    }

    public static int spToPx(int sp, Context context) {
        // SP units also apply the user's font scale, so the result grows with larger system text.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        // widthPixels follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
