/*
 * Listener for hashtag taps in the check-in comment list; it keeps the CheckinActivity passed in
 * as a public final field.
 */
package checkin;

import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;

/**
 * A hashtag tapped in a comment on the check-in screen: the screen searches that hashtag.
 */
public final class HashtagClickHandler implements RepliesAdapter.OnHashtagClickListener {
    public final CheckinActivity activity;

    public HashtagClickHandler(CheckinActivity activity) {
        this.activity = activity;
    }
}
