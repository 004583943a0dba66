package app.keyboard;

/** Told when the soft keyboard (and with it the comment box) is shown or hidden. */
public interface CommentVisibilityListener {
    void onCommentVisibilityChanged(boolean visible);
}
