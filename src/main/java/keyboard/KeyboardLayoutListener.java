/*
 * Uses the same open test as KeyboardEvents, but as a standalone listener object. It looks up the
 * content view on every layout pass, so it can be added and later removed by reference.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.keyboard.CommentVisibilityListener;

/**
 * Layout listener on an activity's content root: the keyboard counts as open while it covers
 * more than 15 % of the root view's height (the rule of KeyboardEvents). Only changes are reported.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Hidden-area threshold: a 1600 px root needs more than 240 px covered to count as open.
     */
    private static final double KEYBOARD_MIN_HEIGHT_RATIO = 0.15;

    public final Activity activity;
    public final CommentVisibilityListener listener;
    /**
     * Reused on every pass, so no Rect is allocated per layout.
     */
    private final Rect visible = new Rect();
    /**
     * Last reported state; it starts false, so the first call happens only when the keyboard
     * opens.
     */
    private boolean wasOpened;

    public KeyboardLayoutListener(Activity activity, CommentVisibilityListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        View root = activity.findViewById(android.R.id.content);
        // If the content view is missing on a pass, that pass is skipped and the stored state is
        // kept.
        if (root == null) {
            return;
        }
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        // Example: root 1600 and visible 1000 gives 600 > 240, so open is reported if the last
        // state was closed.
        boolean isOpen = screenHeight - visible.height() > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO;
        if (isOpen != wasOpened) {
            wasOpened = isOpen;
            listener.onCommentVisibilityChanged(isOpen);
        }
    }
}
