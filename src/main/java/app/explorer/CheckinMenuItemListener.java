/*
 * Handles a tap in a check-in row's popup menu by matching the tapped item, by reference, against
 * the menu items it was built with. It then forwards the check-in to the matching callback on the
 * row's adapter. Each branch is a separate if, so an item passed for two roles fires both. Most
 * callbacks are skipped when null, but the media-tag, edit, hide and position listeners are called
 * directly, so those must be set. Row positions come from the holder and the chosen media from the
 * image pager's current page.
 */
package app.explorer;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.explorer.adapter.DislikeCheckinDialog;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;

import app.callbacks.CheckinCallback;
import app.callbacks.CollectionItemCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.NameCountCallback;

public final class CheckinMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ExplorerCheckinsAdapter.CheckinViewHolder holder;
    public final MenuItem mediaItem;
    public final CheckinEntity checkin;
    public final MenuItem editItem;
    public final MenuItem hideItem;
    public final MenuItem deleteItem;
    public final MenuItem pinItem;
    public final MenuItem downloadItem;
    public final MenuItem shareItem;
    public final MenuItem labelItem;
    public final MenuItem reportItem;
    public final MenuItem saveItem;
    public final MenuItem moreItem;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        ExplorerCheckinsAdapter.CheckinViewHolder holder = this.holder;
        MenuItem mediaItem = this.mediaItem;
        CheckinEntity checkin = this.checkin;
        MenuItem editItem = this.editItem;
        MenuItem hideItem = this.hideItem;
        MenuItem deleteItem = this.deleteItem;
        MenuItem pinItem = this.pinItem;
        MenuItem downloadItem = this.downloadItem;
        MenuItem shareItem = this.shareItem;
        MenuItem labelItem = this.labelItem;
        MenuItem reportItem = this.reportItem;
        MenuItem saveItem = this.saveItem;
        MenuItem moreItem = this.moreItem;
        // Tags the media on the pager's visible page: if the pager shows page 2,
        // getMedias().get(2) is sent with the business id, so the list must have that index.
        if (it == mediaItem) {
            holder.adapter.mediaTagListener.onMediaTag(checkin.getBusiness().getId(), checkin.getMedias().get(holder.binding.imagePager.getCurrentItem()));
        }

        if (it == editItem) {
            // getLayoutPosition is the row's position in the current layout, which can lag the
            // adapter's data while updates are pending.
            holder.adapter.editListener.onEdit(checkin, holder.getLayoutPosition());
        }

        if (it == hideItem) {
            holder.adapter.checkinMediaListener.onCheckinMedia(checkin, holder.getLayoutPosition());
        }

        if (it == deleteItem) {
            // The owner of the check-in gets its own handler when one is set
            if (checkin.getUser().getId().equals(holder.adapter.myUserId)) {
                ExplorerCheckinsAdapter.CheckinAdapterListener ownListener = holder.adapter.checkinAdapterListener;
                // Without an owner-specific listener, the owner falls back to the same position
                // listener that non-owners use.
                if (ownListener != null) {
                    ownListener.onCheckinChanged(checkin, holder.getLayoutPosition());
                } else {
                    holder.adapter.checkinPositionListener.onCheckinPosition(checkin, holder.getLayoutPosition());
                }
            } else {
                holder.adapter.checkinPositionListener.onCheckinPosition(checkin, holder.getLayoutPosition());
            }
        }

        if (it == pinItem) {
            if (holder.adapter.pinListener != null) holder.adapter.pinListener.onPin(checkin);
        }

        // Sends the media on the current pager page to the media click listener, if one is set.
        if (it == downloadItem) {
            ExplorerCheckinsAdapter.MediaClickListener mediaListener = holder.adapter.mediaClickListener;
            if (mediaListener != null) {
                mediaListener.onMediaClick(checkin.getMedias().get(holder.binding.imagePager.getCurrentItem()));
            }
        }

        if (it == shareItem) {
            CheckinCallback callback = holder.adapter.checkinCallback;
            if (callback != null) {
                callback.onCheckinSelected(checkin);
            }
        }

        if (it == labelItem) {
            EntitySelectCallback entityCallback = holder.adapter.entitySelectCallback;
            if (entityCallback != null) {
                // Identifies the target as EntityType.CHECK_IN, with its id, its current labels
                // and the row position.
                entityCallback.onEntitySelected(EntityType.CHECK_IN, checkin.getId(), checkin.getLabels(), holder.getLayoutPosition());
            }
        }

        if (it == reportItem) {
            NameCountCallback countCallback = holder.adapter.nameCountCallback;
            if (countCallback != null) {
                countCallback.onNameCounted(checkin.getId(), holder.getLayoutPosition());
            }
        }

        if (it == saveItem) {
            CollectionItemCallback collectionCallback = holder.adapter.collectionItemCallback;
            if (collectionCallback != null) {
                // Saved as a POST collection item keyed by the check-in id.
                collectionCallback.onCollectionItemSelected(CollectionItemType.POST, checkin.getId());
            }
        }

        // The dialog opens only when checkinShareCallback is set, though that callback is not
        // passed to it; the dialog gets the holder, the adapter's activity and the check-in.
        if (it == moreItem && holder.adapter.checkinShareCallback != null) {
            (new DislikeCheckinDialog(holder, holder.adapter.activity, checkin)).show();
        }

        // Always reports the click as handled, including for items that match none of the fields.
        return true;
    }

    /**
     * Arguments go in this order: row holder, media item, check-in, then the other ten menu items.
     * Callers must pass the same MenuItem instances the popup will deliver, since matching is by
     * identity.
     */
    public CheckinMenuItemListener(ExplorerCheckinsAdapter.CheckinViewHolder holder, MenuItem mediaItem, CheckinEntity checkin, MenuItem editItem, MenuItem hideItem, MenuItem deleteItem, MenuItem pinItem, MenuItem downloadItem, MenuItem shareItem, MenuItem labelItem, MenuItem reportItem, MenuItem saveItem, MenuItem moreItem) {
        this.holder = holder;
        this.mediaItem = mediaItem;
        this.checkin = checkin;
        this.editItem = editItem;
        this.hideItem = hideItem;
        this.deleteItem = deleteItem;
        this.pinItem = pinItem;
        this.downloadItem = downloadItem;
        this.shareItem = shareItem;
        this.labelItem = labelItem;
        this.reportItem = reportItem;
        this.saveItem = saveItem;
        this.moreItem = moreItem;
    }
}
