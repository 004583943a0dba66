/*
 * Passes a choice from the check-in popup menu to the feed adapter's listeners. Each stored
 * MenuItem is compared by identity with the clicked item in turn. Each match calls one adapter
 * listener with the check-in and, for most, the holder's current layout position. The slot names
 * describe constructor positions, not the labels CheckinClickListener puts in them, so which label
 * reaches each branch depends on that caller's argument order.
 */
package app.feed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.callbacks.NameCountCallback;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.home.adapter.FeedDislikeDialog;
import com.mivero.ui.home.adapter.MainFeedAdapter;

public final class CheckinMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Slots the caller leaves null never equal the clicked item, so their branches never run. The
     * checks are independent ifs, so an item placed in two slots would trigger both.
     */
    public final MainFeedAdapter.CheckinViewHolder holder;
    public final MenuItem viewMediaItem;
    public final CheckinEntity checkin;
    public final MenuItem addTopItem;
    public final MenuItem copyItem;
    public final MenuItem editItem;
    public final MenuItem labelItem;
    public final MenuItem collectionItem;
    public final MenuItem topItem;
    public final MenuItem shareItem;
    public final MenuItem reportItem;
    public final MenuItem journeyItem;

    public CheckinMenuListener(MainFeedAdapter.CheckinViewHolder holder,
                        MenuItem viewMediaItem,
                        CheckinEntity checkin,
                        MenuItem addTopItem,
                        MenuItem copyItem,
                        MenuItem editItem,
                        MenuItem labelItem,
                        MenuItem collectionItem,
                        MenuItem topItem,
                        MenuItem shareItem,
                        MenuItem reportItem,
                        MenuItem journeyItem) {
        this.holder = holder;
        this.viewMediaItem = viewMediaItem;
        this.checkin = checkin;
        this.addTopItem = addTopItem;
        this.copyItem = copyItem;
        this.editItem = editItem;
        this.labelItem = labelItem;
        this.collectionItem = collectionItem;
        this.topItem = topItem;
        this.shareItem = shareItem;
        this.reportItem = reportItem;
        this.journeyItem = journeyItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Passes the business id and the media on the pager's current page, so the choice follows
        // what the user sees when the menu is used. CheckinClickListener adds this entry only when
        // mediaActionListener is non-null.
        if (item == viewMediaItem) {
            holder.feedAdapter.mediaActionListener.onMediaAction(checkin.getBusiness().getId(),
                    checkin.getMedias().get(holder.binding.imagePager.getCurrentItem()));
        }
        // CheckinClickListener puts the edit entry in this slot, so edit calls tapListener.onTap.
        if (item == addTopItem) {
            holder.feedAdapter.tapListener.onTap(checkin);
        }
        // CheckinClickListener puts the add-top entry in this slot.
        if (item == copyItem) {
            holder.feedAdapter.entityListener.onEntityClick(checkin);
        }
        // The item in the editItem slot runs delete: own check-ins prefer ownDeleteListener, all
        // others use itemActionListener.
        if (item == editItem) {
            if (checkin.getUser().getId().equals(holder.feedAdapter.tag)) {
                MainFeedAdapter.DetailListener ownDeleteListener = holder.feedAdapter.detailListener;
                if (ownDeleteListener != null) {
                    // The layout position is read at click time, not captured when the row was
                    // bound.
                    ownDeleteListener.onDetailClick(checkin, holder.getLayoutPosition());
                } else {
                    holder.feedAdapter.itemActionListener.onJourneyClick(checkin, holder.getLayoutPosition());
                }
            } else {
                holder.feedAdapter.itemActionListener.onJourneyClick(checkin, holder.getLayoutPosition());
            }
        }
        if (item == labelItem) {
            // Runs only when addToJourneyListener is set; the caller puts the add-to-journey entry
            // in this slot.
            if (holder.feedAdapter.addToJourneyListener != null) holder.feedAdapter.addToJourneyListener.onAddToJourney(checkin);
        }
        if (item == collectionItem) {
            // no action for this item
        }
        if (item == topItem) {
            // no action for this item
        }
        if (item == shareItem) {
            // The caller puts delete-from-top here. The listener receives the check-in id rather
            // than the entity, and nothing happens when actionListener is null.
            NameCountCallback topCallback = holder.feedAdapter.actionListener;
            if (topCallback != null) {
                topCallback.onNameCounted(checkin.getId(), holder.getLayoutPosition());
            }
        }
        if (item == reportItem) {
            // no action for this item
        }
        // The caller puts the report entry here. The dialog is built only when a dislike listener
        // exists, and it receives the holder and activity as well as the check-in.
        if (item == journeyItem && holder.feedAdapter.dislikeListener != null) {
            new FeedDislikeDialog(holder, holder.feedAdapter.activity, checkin).show();
        }
        // The click is always reported as consumed, even when no branch matched.
        return true;
    }
}
