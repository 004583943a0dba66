/*
 * Listener for link taps in the comment list; it keeps the BaseActivity passed in as a public
 * final field.
 */
package checkin;

import com.mivero.ui.checkin.adapter.RepliesAdapter;

import app.base.BaseActivity;

/**
 * A link tapped in a comment: the screen opens it through its navigator.
 */
public final class LinkClickHandler implements RepliesAdapter.OnLinkClickListener {
    public final BaseActivity activity;

    public LinkClickHandler(BaseActivity activity) {
        this.activity = activity;
    }
}
