package listeners;

import app.keyboard.CommentVisibilityListener;

/**
 * Told when the soft keyboard opens or closes (KeyboardAwareActivity). DEFAULT ignores both.
 */
public interface SoftInputListener extends CommentVisibilityListener {

    SoftInputListener DEFAULT = visible -> {
    };
}
