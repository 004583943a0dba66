/*
 * Forwards entity queries and change requests for one CollectionActivity. A queried entity's
 * destination depends on the position given at construction, not on the row. With position 0 the
 * entity is routed by its type through openByType; with any other value it opens a user profile by
 * strWpPostId. Change requests always go to confirmDelete with the adapter's row index.
 */
package app.collection2;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;

import app.base.BaseActivity;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

public final class EntityListener implements EntityQueryCallback,
        CollectionItemChangeCallback,
        CollectionPostAdapter.ProfileClickListener {

    public final int position;
    public final CollectionActivity activity;

    public EntityListener(CollectionActivity activity, final int pos) {
        this.position = pos;
        this.activity = activity;
    }

    @Override
    public void onEntityQueried(final EntityType type, final String strWpPostId, final int position) {
        // Switches on the field, which the parameter of the same name shadows. Example: new
        // EntityListener(activity, 2) sends every query to a user profile, whatever the row.
        switch (this.position) {
            case 0:
                CollectionActivity.openByType(activity, type, strWpPostId, position);
                break;

            default: {
                final BaseActivity base = activity;
                // The entity type and row position are not read in this branch.
                base.navigator.openUserProfile(base, strWpPostId);
            }
        }
    }

    @Override
    public void onCollectionItemChanged(String itemId, int adapterPosition, CollectionItemType type) {
        CollectionActivity.confirmDelete(activity, itemId, adapterPosition, type);
    }
}
