/*
 * Reads the activity's current orientation from its resource configuration, such as
 * Configuration.ORIENTATION_LANDSCAPE.
 */
package com.mivero.ui.view.showcasecard.util;

import android.app.Activity;

public class ActivityUtils {

    public static int getOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation;
    }

}
