/*
 * Forwards entity queries, journey picks and change requests from the collection lists to one
 * CollectionActivity, holding no state besides that activity. A queried entity always opens as a
 * business. A picked journey goes to openJourney, and a change request goes to confirmDelete,
 * which receives the row position and item type as given.
 */
package app.collection2;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;

import app.base.BaseActivity;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.JourneyPickCallback;

public final class ActivityItemListener implements JourneyPickCallback,
        CollectionItemChangeCallback,
        CollectionPostAdapter.PlaceClickListener,
        EntityQueryCallback {

    public final CollectionActivity activity;

    public ActivityItemListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntityQueried(EntityType type, String strWpPostId, int position) {
        final BaseActivity base = activity;
        // Type and position are not read here, so a tour or user query would still open the
        // business page for that strWpPostId.
        base.navigator.openBusiness(base, strWpPostId);
    }

    @Override
    public void onJourneyPicked(JourneyEntity item, int position) {
        CollectionActivity.openJourney(activity, item, position);
    }

    @Override
    public void onCollectionItemChanged(String itemId, int position, CollectionItemType type) {
        CollectionActivity.confirmDelete(activity, itemId, position, type);
    }
}
