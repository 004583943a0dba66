/*
 * Stateless touch listener that consumes every touch event, so the view it is attached to never
 * handles touches itself; one shared instance serves all views.
 */
package app.login.listener;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {

    public static final TouchBlocker instance = new TouchBlocker();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
