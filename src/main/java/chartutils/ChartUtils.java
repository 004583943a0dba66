/*
 * Converts dp to px with the system display density.
 */
package chartutils;

import android.content.res.Resources;

/** Unit helpers of the charts. */
public final class ChartUtils {

    private ChartUtils() {
    }

    /** dp to px with the system display density. */
    public static float dpToPx(float dp) {
        // With density 2.0, 8 dp gives 16 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
