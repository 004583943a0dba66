/*
 * Routes the collection screen's user actions back into one CollectionActivity. A row click asks
 * the activity's presenter to load items, and an entity query opens a business page through the
 * activity's navigator. A picked journey goes to the activity's static openJourney helper, and a
 * change request goes to its confirmDelete helper. The listener holds only the activity reference,
 * so every call acts on whatever presenter, navigator and state that activity has at that moment.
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

public final class ActivityEntityListener implements CollectionPostAdapter.ItemClickListener,
        EntityQueryCallback,
        JourneyPickCallback,
        CollectionItemChangeCallback {

    public final CollectionActivity activity;

    public ActivityEntityListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final CollectionItemType type, final String itemId, final int pos) {
        // Type, id and position reach the presenter unchanged; the listener adds no paging logic
        // of its own.
        activity.presenter.loadItems(type, itemId, pos);
    }

    @Override
    public void onEntityQueried(EntityType type, String strWpPostId, int position) {
        final BaseActivity base = activity;
        // The entity type and row position are not read: every queried entity opens as a business
        // by its strWpPostId.
        base.navigator.openBusiness(base, strWpPostId);
    }

    @Override
    public void onJourneyPicked(final JourneyEntity item, final int position) {
        CollectionActivity.openJourney(activity, item, position);
    }

    @Override
    public void onCollectionItemChanged(final String itemId, final int position, final CollectionItemType type) {
        CollectionActivity.confirmDelete(activity, itemId, position, type);
    }
}
