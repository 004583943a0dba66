/*
 * Interface for supplying the screen point where a showcase is placed.
 */
package com.mivero.ui.view.showcasecard.position;

import android.app.Activity;
import android.graphics.PointF;

public interface ShowCasePosition {
    PointF getPosition(Activity activity);
}
