/*
 * Chooses what a click does from the kind given at construction and casts target to the type that
 * kind expects.
 */
package dispatch;

import android.view.View;

import app.feed.CheckinFeedAdapter;

/**
 * Click listener whose target depends on kind. Kind 4: the card of a post in a home section, which
 * opens that check-in.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // target must be a CheckinFeedAdapter.CheckinViewHolder here, or the cast throws.
            case 4:
                ((CheckinFeedAdapter.CheckinViewHolder) target).notifyCheckIn();
                return;
            // Any other kind ignores the click.
            default:
                return;
        }
    }
}
