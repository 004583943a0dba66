/*
 * All three entry points forward unchanged to KeyboardEvents.setListener, so each call adds
 * another layout listener, and the screen's listener is called once per registration.
 */
package lifecycle;

import android.app.Activity;

import app.keyboard.CommentVisibilityListener;
import keyboard.KeyboardEvents;

/**
 * Registers a screen's listener for the soft keyboard showing or hiding (see KeyboardEvents).
 * The three names are the ones the screens call.
 */
public final class KeyboardVisibilityUtils {

    /**
     * Static methods only; no instances are created.
     */
    private KeyboardVisibilityUtils() {
    }

    public static void register(Activity activity, CommentVisibilityListener listener) {
        KeyboardEvents.setListener(activity, listener);
    }

    public static void observe(Activity activity, CommentVisibilityListener listener) {
        KeyboardEvents.setListener(activity, listener);
    }

    public static void listen(Activity activity, CommentVisibilityListener listener) {
        KeyboardEvents.setListener(activity, listener);
    }
}
