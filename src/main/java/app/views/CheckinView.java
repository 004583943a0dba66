/*
 * FrameLayout that can be inflated from XML through its two-argument constructor; its listener
 * field stays null until it is assigned.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * View of one check-in; its listener is told about the view's actions.
 */
public class CheckinView extends FrameLayout {
    public CheckinSheet.ViewListener listener;

    public CheckinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
