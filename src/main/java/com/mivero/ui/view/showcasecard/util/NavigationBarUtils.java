/*
 * Finds where the system navigation bar sits and how tall its system dimension is, using the
 * activity's default display and resources.
 */
package com.mivero.ui.view.showcasecard.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.Surface;

// Where the system navigation bar sits and how thick it is.
public class NavigationBarUtils {

    public enum NavigationBarPosition {
        LEFT, RIGHT, BOTTOM
    }

    /** The bar is at the side when the usable width is narrower than the real one. */
    public static NavigationBarPosition navigationBarPosition(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // getSize leaves out the system decorations and getRealSize includes them, so a wider real
        // size means the bar takes width. For example, real width 2340 against usable width 2214
        // means the bar is on a side.
        if (realSize.x > size.x) {
            // Only a 270° rotation counts as LEFT; every other rotation with a side bar, including
            // 90°, gives RIGHT.
            return display.getRotation() == Surface.ROTATION_270 ? NavigationBarPosition.LEFT : NavigationBarPosition.RIGHT;
        }
        return NavigationBarPosition.BOTTOM;
    }

    public static int navigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimen, and the method then reports
        // 0. The value is the platform dimen whether or not the bar is currently shown.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
