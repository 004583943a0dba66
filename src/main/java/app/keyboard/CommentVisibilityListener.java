/*
 * Callback for keyboard visibility changes; DEFAULT lets holders keep a non-null listener that
 * does nothing.
 */
package app.keyboard;

/**
 * Told when the soft keyboard (and with it the comment box) is shown or hidden
 * (KeyboardAwareActivity). DEFAULT ignores both.
 */
public interface CommentVisibilityListener {

    CommentVisibilityListener DEFAULT = visible -> {
    };

    void onCommentVisibilityChanged(boolean visible);
}
