/*
 * Handles clicks and change requests from the standalone tours adapter for one CollectionActivity.
 * A clicked tour opens by its strWpPostId and tour type, and a change request goes to
 * confirmDelete. The position given at construction is stored, but the switch has only a default
 * branch, so it never changes the outcome.
 */
package app.collection2;

import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;

import app.base.BaseActivity;
import app.callbacks.CollectionItemChangeCallback;

public final class TourItemListener implements CollectionItemChangeCallback, CollectionToursAdapter2.TourClickListener {
    public final int position;
    public final CollectionActivity activity;

    public TourItemListener(CollectionActivity activity, final int position) {
        this.position = position;
        this.activity = activity;
    }

    public void onTourClicked(TourEntity item) {
        final BaseActivity base = activity;
        // Same navigation as TourCheckinListener.onTourClicked.
        base.navigator.openTour(base, item.getStrWpPostId(), item.getTourType());
    }

    @Override
    public void onCollectionItemChanged(String itemId, int adapterPosition, CollectionItemType type) {
        switch (position) {
            default:
                // adapterPosition is the row index from the adapter, not the stored position.
                CollectionActivity.confirmDelete(activity, itemId, adapterPosition, type);
        }
    }

}
