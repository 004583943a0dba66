/*
 * Handles a tap in one of two ways, chosen by kind. Kind 0 builds and shows a popup menu of
 * check-in actions for a feed row. Any other kind reports a prime row to the prime adapter's
 * listener. The constructor values are stored as plain objects and cast inside onClick, so the
 * caller must pass holder, view and entity types that match the kind. For kind 0, the menu items
 * created here go to CheckinMenuListener, which compares the clicked item against them by
 * identity.
 */
package app.feed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PrimeAdapter;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.ui.home.adapter.MainFeedAdapter;

public final class CheckinClickListener implements View.OnClickListener {
    /**
     * These are untyped slots. For kind 0 they hold a CheckinViewHolder, the anchor View and a
     * CheckinEntity. For any other kind they hold a PrimeAdapter, a PrimeViewHolder and a
     * PrimeEntity.
     */
    public final Object holder;
    public final Object view;
    public final Object entity;
    public final int kind;

    public CheckinClickListener(Object holder, Object view, Object entity, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MainFeedAdapter.CheckinViewHolder checkinHolder = (MainFeedAdapter.CheckinViewHolder) holder;
                View anchor = (View) view;
                CheckinEntity checkin = (CheckinEntity) entity;
                PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
                MenuItem editItem = null, deleteItem = null, addToCollectionItem = null,
                        addLabelItem = null, deleteFromTopItem = null, addTopItem = null,
                        downloadItem = null, bestMediaItem = null, addToJourneyItem = null,
                        reportItem = null;
                // Admin entries are added first and owner entries after them, so an admin opening
                // their own check-in sees the admin list plus edit and the owner extras.
                if (checkinHolder.feedAdapter.prefsRepository.isAdmin()) {
                    deleteItem = popupMenu.getMenu().add(anchor.getContext().getString(R.string.delete));
                    addToCollectionItem = popupMenu.getMenu().add(checkinHolder.feedAdapter.activity.getString(R.string.add_to_collection));
                    addLabelItem = popupMenu.getMenu().add(checkinHolder.feedAdapter.activity.getString(R.string.add_label));
                    if (checkin.isTop()) {
                        deleteFromTopItem = popupMenu.getMenu().add(checkinHolder.feedAdapter.activity.getString(R.string.delete_from_top));
                    } else {
                        addTopItem = popupMenu.getMenu().add(checkinHolder.feedAdapter.activity.getString(R.string.add_top_checkins));
                    }
                    // The copy entry is not kept in a variable, so it equals none of the slots in
                    // CheckinMenuListener and choosing it runs no branch there.
                    popupMenu.getMenu().add(checkinHolder.feedAdapter.activity.getString(R.string.copy));
                    if (checkinHolder.feedAdapter.prefsRepository.isAdmin()) {
                        // Download is offered only when the check-in has at least one media item.
                        if (checkin.getMedias().size() > 0) {
                            downloadItem = popupMenu.getMenu().add(checkinHolder.feedAdapter.activity.getString(R.string.download_media));
                        }
                    }
                    // Best media appears only when the adapter has a media action listener, which
                    // the menu listener calls for this entry.
                    if (checkinHolder.feedAdapter.mediaActionListener != null) {
                        bestMediaItem = popupMenu.getMenu().add(anchor.getContext().getString(R.string.best_media));
                    }
                }
                // Ownership is decided by comparing the adapter's tag with the check-in author's
                // id. An owner gets delete, edit and possibly add-to-journey; anyone else gets
                // report.
                if (checkinHolder.feedAdapter.tag.equals(checkin.getUser().getId())) {
                    // An admin already has the delete entry, so it is reused and the menu never
                    // lists delete twice.
                    if (deleteItem == null) {
                        deleteItem = popupMenu.getMenu().add(anchor.getContext().getString(R.string.delete));
                    }
                    editItem = popupMenu.getMenu().add(anchor.getContext().getString(R.string.edit));
                    if (checkin.getMedias().size() > 0) {
                        // Add to journey needs at least one media item and a privacy other than
                        // PRIVATE.
                        if (checkin.getPrivacy() != PrivacyType.PRIVATE) {
                            addToJourneyItem = popupMenu.getMenu().add(anchor.getContext().getString(R.string.add_to_journey));
                        }
                    }
                } else {
                    reportItem = popupMenu.getMenu().add(anchor.getContext().getString(R.string.report));
                }
                // The arguments are positional. Edit fills the addTopItem slot, add-top the
                // copyItem slot, delete the editItem slot, add-to-journey the labelItem slot,
                // download the collectionItem slot, add-label the topItem slot, delete-from-top
                // the shareItem slot, add-to-collection the reportItem slot and report the
                // journeyItem slot. Entries that were never created stay null and never match a
                // clicked item.
                popupMenu.setOnMenuItemClickListener(new CheckinMenuListener(checkinHolder, bestMediaItem, checkin, editItem, addTopItem, deleteItem, addToJourneyItem, downloadItem, addLabelItem, deleteFromTopItem, addToCollectionItem, reportItem));
                popupMenu.show();
                break;
            default:
                PrimeAdapter primeAdapter = (PrimeAdapter) holder;
                RecyclerView.ViewHolder primeViewHolder = (PrimeAdapter.PrimeViewHolder) view;
                PrimeEntity primeEntity = (PrimeEntity) entity;
                // The type comes from the adapter's list at the holder's layout position, while
                // the id comes from the stored entity. The holder must be laid out, because
                // NO_POSITION (-1) would make the list lookup throw.
                primeAdapter.listener.onEntityQueried(primeAdapter.primes.get(primeViewHolder.getLayoutPosition()).getTypeEnum() == PrimeType.ONLY_BOOK ? EntityType.PRIME_ONLY_BOOK : EntityType.PRIME, primeEntity.getId(), primeViewHolder.getLayoutPosition());
                break;

        }
    }
}
