/*
 * Passes a journey popup menu choice to the adapter that built the menu. The owner is stored as a
 * plain object, and kind picks the cast: kind 0 means a JourneyListAdapter, any other kind a
 * ProfileJourneysAdapter. Each MenuItem slot is compared by identity with the clicked item, and
 * null slots never match. For a JourneyListAdapter only the deleteItem slot reaches a callback.
 * For a ProfileJourneysAdapter each slot calls its own adapter listener with the journey and,
 * mostly, its position.
 */
package app.feed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.AttachmentType;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.events.common.ShareEntityEvent;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

public final class JourneyMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Cast in onMenuItemClick according to kind; an adapter of the other type fails with
     * ClassCastException.
     */
    public final Object owner;
    public final MenuItem editItem;
    public final JourneyEntity journey;
    /**
     * The row position is fixed when the listener is made and passed unchanged to the adapter
     * callbacks.
     */
    public final int position;
    public final MenuItem deleteItem;
    public final MenuItem addToCollectionItem;
    public final MenuItem shareItem;
    public final MenuItem labelItem;
    public final MenuItem copyItem;
    public final MenuItem topItem;
    public final MenuItem journeyShareItem;
    public final int kind;

    public JourneyMenuListener(RecyclerView.Adapter adapter,
                        MenuItem editItem,
                        JourneyEntity journey,
                        int position,
                        MenuItem deleteItem,
                        MenuItem addToCollectionItem,
                        MenuItem shareItem,
                        MenuItem labelItem,
                        MenuItem copyItem,
                        MenuItem topItem,
                        MenuItem journeyShareItem,
                        int kind) {
        this.owner = adapter;
        this.editItem = editItem;
        this.journey = journey;
        this.position = position;
        this.deleteItem = deleteItem;
        this.addToCollectionItem = addToCollectionItem;
        this.shareItem = shareItem;
        this.labelItem = labelItem;
        this.copyItem = copyItem;
        this.topItem = topItem;
        this.journeyShareItem = journeyShareItem;
        this.kind = kind;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                JourneyListAdapter journeyAdapter = (JourneyListAdapter) owner;
                // items without a handler in this adapter throw a NullPointerException
                if (item == editItem) {
                    throw null;
                }
                // Sends a JOURNEY query through the adapter's callback, which must be set because
                // it is dereferenced directly here.
                if (item == deleteItem) {
                    journeyAdapter.callback.onEntityQueried(EntityType.JOURNEY, journey.getId(), position);
                }
                if (item == addToCollectionItem) {
                    journey.getOwner().getId().equals(journeyAdapter.userId);
                    throw null;
                }
                if (item == shareItem) {
                    throw null;
                }
                if (item == labelItem) {
                    throw null;
                }
                if (item == copyItem) {
                    throw null;
                }
                if (item == topItem) {
                    journey.getId();
                    throw null;
                }
                if (item == journeyShareItem) {
                    journey.getId();
                    journey.getLabels();
                    throw null;
                }
                return true;
            default:
                // For the profile adapter, each slot calls a different ProfileJourneysAdapter
                // listener, and that listener must be non-null when its item is chosen.
                ProfileJourneysAdapter adapter = (ProfileJourneysAdapter) owner;
                if (item == editItem) {
                    adapter.editListener.onJourneyEdit(journey, position);
                }
                if (item == deleteItem) {
                    adapter.mediaCache.onJourneyAction(journey, position);
                }
                if (item == addToCollectionItem) {
                    // The owner's own journeys and others' go to the same removeListener.
                    adapter.removeListener.onJourneyRemove(journey, position);
                }
                if (item == shareItem) {
                    adapter.actionListener.onItemAction(journey);
                }
                if (item == labelItem) {
                    adapter.clickListener.onItemClick(journey, position);
                }
                if (item == copyItem) {
                    // Selects the journey by collection type and id only, without a position.
                    adapter.thumbnailLoader.onCollectionItemSelected(CollectionItemType.JOURNEY, journey.getId());
                }
                if (item == topItem) {
                    // Passes the journey's labels along with its id and position.
                    adapter.imageOptions.onEntitySelected(EntityType.JOURNEY, journey.getId(), journey.getLabels(), position);
                }
                if (item == journeyShareItem) {
                    // Builds a photo media entry named after the journey cover, then posts a
                    // ShareEntityEvent for the journey on the default EventBus. Subscribers to
                    // that event do the sharing, not this adapter.
                    MinimalMediaEntity media = new MinimalMediaEntity();
                    media.setMediaType(MinimalMediaEntity.MediaType.PHOTO);
                    media.setMediaName(journey.getCover());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ShareEntityEvent(AttachmentType.JOURNEY, journey.getId(), media));
                }
                // Like the kind 0 branch, this reports the click as consumed whether or not a slot
                // matched.
                return true;
        }
    }
}
