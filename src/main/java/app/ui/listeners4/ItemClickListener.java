/*
 * Routes a click on a list row to the right handler, with kind choosing among five cases and
 * owner, value and holder carrying the objects that case casts them to. Kinds 0, 2 and the default
 * forward an entity id and the row's layout position to a listener held by the adapter. Kind 3
 * sends a search request built from an APiEntity to a SearchResultCallback. Kind 1 builds a popup
 * menu for a checkin, adding items by admin status and by whether the viewer owns the checkin, and
 * passes every item reference, null where an item wasn't added, to a CheckinMenuItemListener. The
 * three fields change role from case to case, so the constructor arguments must be given in the
 * order the chosen case expects.
 */
package app.ui.listeners4;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SearchResultCallback;
import app.explorer.CheckinMenuItemListener;
import app.feed.PrimeFeedAdapter;
import app.ui.adapter.ReviewAdapter;
import app.viewholders.ItemViewHolder;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ReviewEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.PrimeType;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.ui.admin.collection.adapter.CollectionToursAdapter;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;

import java.util.Objects;

// Shared click listener; kind selects which item click this instance handles.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 is a collection tour removal, 1 a checkin popup menu, 2 a prime feed entry, 3 a search
     * result row, and any other value, negative included, a review action.
     */
    public final int kind;
    /**
     * In kinds 0, 2 and the default, owner is the adapter, value the entity and holder the view
     * holder; in kind 1 owner is the checkin view holder, value the anchor view and holder the
     * checkin; in kind 3 owner is the item view holder, value the callback and holder the entity.
     */
    public final Object owner;
    public final Object value;
    public final Object holder;

    public ItemClickListener(Object owner, Object value, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CollectionToursAdapter collectionToursAdapter = (CollectionToursAdapter) owner;
                TourEntity tourEntity = (TourEntity) value;
                RecyclerView.ViewHolder tourHolder = (CollectionToursAdapter.MyViewHolder) holder;
                // Concatenating with "" turns the post id into a String; the layout position tells
                // the listener which row to change, and CollectionItemType.TOUR marks the item
                // kind.
                collectionToursAdapter.removeListener.onCollectionItemChanged("" + tourEntity.getWpPostId(), tourHolder.getLayoutPosition(), CollectionItemType.TOUR);
                return;
            case 1:
                ExplorerCheckinsAdapter.CheckinViewHolder checkinViewHolder = (ExplorerCheckinsAdapter.CheckinViewHolder) owner;
                View anchor = (View) value;
                CheckinEntity checkin = (CheckinEntity) holder;
                int checkinDefaultType = ExplorerCheckinsAdapter.CheckinViewHolder.DEFAULT_TYPE;
                // Fails with NullPointerException before any menu is built if the holder is null.
                Objects.requireNonNull(checkinViewHolder);
                PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
                MenuItem copyItem;
                MenuItem bestMediaItem;
                MenuItem addToCollectionItem;
                MenuItem addTopItem;
                MenuItem deleteFromTopItem;
                MenuItem downloadMediaItem;
                MenuItem addLabelItem;
                MenuItem deleteItem;
                // Admin items are added in this order, which is the menu order: delete, add to
                // collection, add label, then delete-from-top or add-to-top depending on whether
                // the checkin is already top, then copy, download media and best media.
                if (checkinViewHolder.adapter.prefs.isAdmin()) {
                    deleteItem = popupMenu.getMenu().add(anchor.getContext().getString(R.string.delete));
                    addToCollectionItem = popupMenu.getMenu().add(checkinViewHolder.adapter.activity.getString(R.string.add_to_collection));
                    addLabelItem = popupMenu.getMenu().add(checkinViewHolder.adapter.activity.getString(R.string.add_label));
                    if (checkin.isTop()) {
                        deleteFromTopItem = popupMenu.getMenu().add(checkinViewHolder.adapter.activity.getString(R.string.delete_from_top));
                        addTopItem = null;
                    } else {
                        addTopItem = popupMenu.getMenu().add(checkinViewHolder.adapter.activity.getString(R.string.add_top_checkins));
                        deleteFromTopItem = null;
                    }
                    copyItem = popupMenu.getMenu().add(checkinViewHolder.adapter.activity.getString(R.string.copy));
                    // The isAdmin check repeats the enclosing condition, so only the media count
                    // decides here; a checkin with zero medias gets no download item.
                    downloadMediaItem = (checkinViewHolder.adapter.prefs.isAdmin() && checkin.getMedias().size() > 0) ? popupMenu.getMenu().add(checkinViewHolder.adapter.activity.getString(R.string.download_media)) : null;
                    bestMediaItem = checkinViewHolder.adapter.mediaTagListener != null ? popupMenu.getMenu().add(anchor.getContext().getString(R.string.best_media)) : null;
                } else {
                    // Non-admins get no admin items, and each such reference stays null.
                    deleteItem = null;
                    bestMediaItem = null;
                    addTopItem = null;
                    downloadMediaItem = null;
                    copyItem = null;
                    addLabelItem = null;
                    deleteFromTopItem = null;
                    addToCollectionItem = null;
                }
                MenuItem addToJourneyItem;
                MenuItem editItem;
                MenuItem reportItem;
                // The owner of the checkin gets delete, edit and optionally add-to-journey; anyone
                // else gets report. The comparison throws if myUserId is null.
                if (checkinViewHolder.adapter.myUserId.equals(checkin.getUser().getId())) {
                    // An admin viewing their own checkin already has a delete item from the admin
                    // block, so it is reused rather than added a second time.
                    deleteItem = deleteItem == null ? popupMenu.getMenu().add(anchor.getContext().getString(R.string.delete)) : deleteItem;
                    editItem = popupMenu.getMenu().add(anchor.getContext().getString(R.string.edit));
                    // Add to journey needs at least one media and a privacy other than PRIVATE;
                    // for example, a private checkin with three medias gets no such item.
                    addToJourneyItem = (checkin.getMedias().size() > 0 && checkin.getPrivacy() != PrivacyType.PRIVATE) ? popupMenu.getMenu().add(anchor.getContext().getString(R.string.add_to_journey)) : null;
                    reportItem = null;
                } else {
                    reportItem = popupMenu.getMenu().add(anchor.getContext().getString(R.string.report));
                    editItem = null;
                    addToJourneyItem = null;
                }
                // The listener receives all eleven item references, null for those not added,
                // along with the view holder and the checkin, and must be set before show.
                popupMenu.setOnMenuItemClickListener(new CheckinMenuItemListener(checkinViewHolder, bestMediaItem, checkin, editItem, addTopItem, deleteItem, addToJourneyItem, downloadMediaItem, copyItem, addLabelItem, deleteFromTopItem, addToCollectionItem, reportItem));
                popupMenu.show();
                return;
            case 2:
                PrimeFeedAdapter primeFeedAdapter = (PrimeFeedAdapter) owner;
                PrimeEntity primeEntity = (PrimeEntity) value;
                PrimeFeedAdapter.PrimeViewHolder primeViewHolder = (PrimeFeedAdapter.PrimeViewHolder) holder;
                Objects.requireNonNull(primeFeedAdapter);
                // Entries whose type is ONLY_BOOK are reported as PRIME_ONLY_BOOK and all others
                // as PRIME, together with the id and row position.
                primeFeedAdapter.clickListener.onEntityQueried(primeEntity.getTypeEnum() == PrimeType.ONLY_BOOK ? EntityType.PRIME_ONLY_BOOK : EntityType.PRIME, primeEntity.getId(), primeViewHolder.getLayoutPosition());
                return;
            case 3:
                ItemViewHolder itemViewHolder = (ItemViewHolder) owner;
                SearchResultCallback searchResultCallback = (SearchResultCallback) value;
                APiEntity aPiEntity = (APiEntity) holder;
                int itemDefaultType = ItemViewHolder.DEFAULT_TYPE;
                Objects.requireNonNull(itemViewHolder);
                // The request passes the entity's local name, produces, address and query, the
                // fixed values 0 and 10, and the row's layout position.
                searchResultCallback.onSearchResults(aPiEntity.getLocalName(), aPiEntity.getProduces(), aPiEntity.getAddress(), aPiEntity.getQuery(), 0, 10, itemViewHolder.getLayoutPosition());
                return;
            default:
                ReviewAdapter reviewAdapter = (ReviewAdapter) owner;
                ReviewEntity reviewEntity = (ReviewEntity) value;
                RecyclerView.ViewHolder reviewHolder = (ReviewAdapter.ReviewViewHolder) holder;
                // Review rows send only the review id and the row position.
                reviewAdapter.actionListener.onUserAction(reviewEntity.getId(), reviewHolder.getLayoutPosition());
                return;
        }
    }
}
