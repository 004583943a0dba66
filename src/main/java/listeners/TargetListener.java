/*
 * Mention click listener for the replies adapter that only stores the target object it was given.
 */
package listeners;

import com.mivero.ui.checkin.adapter.RepliesAdapter;

/**
 * A mention tapped in a comment: holds the screen (target) that opens the mentioned profile.
 */
public final class TargetListener implements RepliesAdapter.OnMentionClickListener {
    public final Object target;

    public TargetListener(Object target) {
        this.target = target;
    }
}
