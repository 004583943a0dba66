/*
 * Places a showcase at the centre of the wrapped view, in screen coordinates read at each
 * getPosition call. The activity argument is ignored.
 */
package com.mivero.ui.view.showcasecard.position;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;

public class ViewPosition implements ShowCasePosition {


    private final View view;

    public ViewPosition(View view) {
        this.view = view;
    }

    @Override
    public PointF getPosition(Activity activity) {
        return getAbsoluteCenterPosition(view);
    }

    public View getView() {
        return view;
    }

    public static PointF getAbsoluteCenterPosition(final View iView) {

        int[] location = new int[2];
        iView.getLocationOnScreen(location);

        // Uses integer division: a 101×40 view at screen (10, 200) gives (10 + 50, 200 + 20) =
        // (60, 220).
        return new PointF(location[0] + iView.getWidth() / 2,
                location[1] + iView.getHeight() / 2);
    }


}
