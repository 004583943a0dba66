/*
 * Places a showcase at the top-left corner, below the status bar. getPosition asks ActivityUtils
 * for the orientation. In landscape, x is shifted right by NavigationBarUtils.navigationBarHeight
 * when NavigationBarUtils reports the bar on the left, and is 0 otherwise. In every other
 * orientation x is 0. In all cases y is the status bar height read from the system resources.
 */
package com.mivero.ui.view.showcasecard.position;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PointF;

import com.mivero.ui.view.showcasecard.util.ActivityUtils;
import com.mivero.ui.view.showcasecard.util.NavigationBarUtils;

public class TopLeftToolbar implements ShowCasePosition {
    public static int statusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension. getIdentifier returns 0 when the
        // resource is absent, so the height then stays 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            result = activity.getResources().getDimensionPixelSize(id);
        }
        return result;
    }

    public static float navigationBarMarginForLeftOrientation(Activity activity) {
        NavigationBarUtils.NavigationBarPosition position = NavigationBarUtils.navigationBarPosition(activity);
        float margin = 0f;
        if (position == NavigationBarUtils.NavigationBarPosition.LEFT) {
            margin = NavigationBarUtils.navigationBarHeight(activity);
        }
        return margin;
    }

    @Override
    public PointF getPosition(Activity activity) {
        PointF pointF;
        switch (ActivityUtils.getOrientation(activity)) {
            case Configuration.ORIENTATION_LANDSCAPE:
                pointF = new PointF(navigationBarMarginForLeftOrientation(activity), statusBarHeight(activity));
                break;
            default:
                pointF = new PointF(0f, statusBarHeight(activity));
                break;
        }
        return pointF;
    }
}
