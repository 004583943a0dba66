/*
 * Static helper that attaches one global layout listener to the content view. On each layout pass
 * it compares the visible window frame with the root view's height and calls the listener only
 * when the open state flips.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.keyboard.CommentVisibilityListener;

/**
 * Watches an activity's root view and reports soft keyboard visibility changes: the keyboard
 * counts as open while it covers more than 15 % of the root view's height.
 */
public final class KeyboardEvents {
    /**
     * Share of the root height that the hidden area must exceed: with a 2000 px root, more than
     * 300 px hidden counts as open.
     */
    private static final double KEYBOARD_MIN_HEIGHT_RATIO = 0.15;

    private KeyboardEvents() {
    }

    public static void setListener(Activity activity, final CommentVisibilityListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        // Without a content view nothing is registered, and the listener is never called.
        if (root == null) {
            return;
        }
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visible = new Rect();
            // Starts false, so a keyboard that is already hidden at the first layout produces no
            // call.
            private boolean wasOpened;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(visible);
                int screenHeight = root.getRootView().getHeight();
                // Example: root 2000 and visible frame 1100 gives 900 > 300, so open; a visible
                // frame of 1950 gives 50, which is not over 300, so closed.
                boolean isOpen = screenHeight - visible.height() > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO;
                if (isOpen != wasOpened) {
                    wasOpened = isOpen;
                    listener.onCommentVisibilityChanged(isOpen);
                }
            }
        });
    }
}
