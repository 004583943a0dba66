/*
 * Connects the post adapter's section icons, journey picks and change requests to one
 * CollectionActivity, holding no other state. A chosen icon makes the presenter load items of that
 * type with the id and position as given. A picked journey goes to openJourney, and a change
 * request goes to confirmDelete.
 */
package app.collection2;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.JourneyPickCallback;

public final class JourneyItemListener implements CollectionItemChangeCallback,
        CollectionPostAdapter.SelectionListener,
        JourneyPickCallback {

    public final CollectionActivity activity;

    public JourneyItemListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJourneyPicked(final JourneyEntity item, final int position) {
        CollectionActivity.openJourney(activity, item, position);
    }

    /** An item type was chosen: the next page of that type's items is loaded. */
    @Override
    public void onIconSelected(CollectionItemType iconType, String id, int id_pos) {
        activity.presenter.loadItems(iconType, id, id_pos);
    }

    @Override
    public void onCollectionItemChanged(final String itemId, final int position, final CollectionItemType type) {
        // The position is the row index from the calling adapter and reaches confirmDelete
        // unchanged.
        CollectionActivity.confirmDelete(activity, itemId, position, type);
    }
}
