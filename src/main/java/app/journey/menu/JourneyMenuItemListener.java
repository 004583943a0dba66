/*
 * Handles a click on the journey popup by comparing the clicked item by reference with each stored
 * item, then calling the adapter listener tied to that item or posting a share event. The items
 * come from JourneyLongClickListener, which leaves unadded ones null. Several of them, such as
 * change title, add story, add to top and delete from top, are only added when the listener their
 * branch calls is non-null. The journey and position are the ones captured when the menu was
 * opened.
 */
package app.journey.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.AttachmentType;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.events.common.ShareEntityEvent;
import com.mivero.ui.journey.adapter.JourneysAdapter;

import explorer.listeners.ExplorerRegionListener;

public final class JourneyMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final JourneysAdapter adapter;
    public final MenuItem changeTitleItem;
    public final JourneyEntity journey;
    public final int position;
    public final MenuItem addJourneyItem;
    public final MenuItem deleteItem;
    public final MenuItem addStoryItem;
    public final MenuItem addToTopItem;
    public final MenuItem deleteFromTopItem;
    public final MenuItem endJourneyItem;
    public final MenuItem addToCollectionItem;
    public final MenuItem addLabelItem;
    public final MenuItem shareItem;

    public JourneyMenuItemListener(JourneysAdapter adapter, MenuItem changeTitleItem, JourneyEntity journey, int position, MenuItem addJourneyItem, MenuItem deleteItem, MenuItem addStoryItem, MenuItem addToTopItem, MenuItem deleteFromTopItem, MenuItem endJourneyItem, MenuItem addToCollectionItem, MenuItem addLabelItem, MenuItem shareItem) {
        this.adapter = adapter;
        this.changeTitleItem = changeTitleItem;
        this.journey = journey;
        this.position = position;
        this.addJourneyItem = addJourneyItem;
        this.deleteItem = deleteItem;
        this.addStoryItem = addStoryItem;
        this.addToTopItem = addToTopItem;
        this.deleteFromTopItem = deleteFromTopItem;
        this.endJourneyItem = endJourneyItem;
        this.addToCollectionItem = addToCollectionItem;
        this.addLabelItem = addLabelItem;
        this.shareItem = shareItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item == changeTitleItem) {
            adapter.imageLoader.onJourneyAction(journey, position);
        }

        // This item exists only when the menu was built without a journey, so the journey passed
        // on here is null.
        if (item == addJourneyItem) {
            adapter.itemLongClickListener.onItemLongClick(journey, position);

        }

        // Deleting one's own journey goes to itemClickListener.onAddClick when it is set,
        // otherwise to addClickListener.onItemClick.
        if (item == deleteItem) {
            // Ownership here is checked against adapter.userId, so an admin deleting someone
            // else's journey takes the addClickListener path.
            if (journey.getOwner().getId().equals(adapter.userId)) {
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onAddClick(journey, position);
                } else {
                    adapter.addClickListener.onItemClick(journey, position);
                }
            } else {
                adapter.addClickListener.onItemClick(journey, position);
            }
        }


        // The cast requires tapListener to be an ExplorerRegionListener. Its fragment supplies
        // both the app component and the activity used to open the add-story screen.
        if (item == addStoryItem) {
            ((ExplorerRegionListener) adapter.tapListener).fragment.appComponent.openAddStory(((ExplorerRegionListener) adapter.tapListener).fragment.getActivity(), journey);
        }

        if (item == addToTopItem) {

            adapter.coverClickListener.onCoverClick(journey);
        }

        if (item == deleteFromTopItem) {
            adapter.profileClickListener.onProfileClick(journey, position);
        }

        // Ending a journey goes to coverLongClickListener; the item only exists for an unended
        // journey owned by the current user.
        if (item == endJourneyItem) {
            adapter.coverLongClickListener.onCoverLongClick(journey, position);
        }

        if (item == addToCollectionItem) {
            adapter.imageCache.onCollectionItemSelected(CollectionItemType.JOURNEY, journey.getId());
        }

        if(item == addLabelItem) {
            adapter.imageOptions.onEntitySelected(EntityType.JOURNEY, journey.getId(), journey.getLabels(), position);
        }

        if(item == shareItem) {
            // The share payload is a photo-type media entity named after the journey's cover,
            // posted on the default EventBus for whichever subscriber handles ShareEntityEvent.
            MinimalMediaEntity minimalMediaEntity  = new MinimalMediaEntity();
            minimalMediaEntity.setMediaType(MinimalMediaEntity.MediaType.PHOTO);
            minimalMediaEntity.setMediaName(journey.getCover());
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShareEntityEvent(AttachmentType.JOURNEY, journey.getId(), minimalMediaEntity));
        }

        // Returning true marks the click as handled even when no item matched.
        return true;
    }
}
