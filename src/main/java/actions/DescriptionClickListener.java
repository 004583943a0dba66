/*
 * Click handler for a check-in description row in the explorer list. Once the adapter's entity is
 * marked as showing "read more", the first tap expands the text in place and clears that flag. Any
 * later tap hands the check-in to the adapter's share listener.
 */
package actions;

import android.view.View;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;

/**
 * Tap on a check-in's description in the explorer list: the first tap shows the whole text while
 * the row still offers "read more"; after that a tap opens the check-in.
 */
public final class DescriptionClickListener implements View.OnClickListener {
    public final ExplorerCheckinsAdapter adapter;
    public final int position;
    public final ExplorerCheckinsAdapter.CheckinViewHolder holder;
    public final String description;

    /**
     * The position and holder are captured at bind time. They are not updated if the row is
     * rebound.
     */
    public DescriptionClickListener(ExplorerCheckinsAdapter adapter, int position, ExplorerCheckinsAdapter.CheckinViewHolder holder, String description) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.description = description;
    }

    @Override
    public void onClick(View view) {
        // The captured position may no longer exist if the list shrank after binding, so
        // out-of-range taps do nothing.
        if (position < 0 || position >= adapter.checkins.size()) {
            return;
        }
        CheckinEntity checkin = adapter.checkins.get(position);
        // The flag lives on the entity, not the view, so the expanded state holds for this
        // check-in until something sets it again.
        if (checkin.getShowReadMore()) {
            // Removing the line limit and the ellipsis lets the whole text show. The text is then
            // set again after the limits change.
            holder.binding.descriptionText.setMaxLines(Integer.MAX_VALUE);
            holder.binding.descriptionText.setEllipsize(null);
            checkin.setShowReadMore(false);
            holder.binding.descriptionText.setLinkText(description);
        } else if (adapter.checkinShareListener != null) {
            adapter.checkinShareListener.onCheckinShare(checkin, position);
        }
    }
}
