/*
 * Handles clicks on users in the likes list that CheckinListener builds, opening the clicked
 * user's profile. It also forwards change requests to confirmDelete and routes entity queries by
 * type through openByType, for one CollectionActivity. It holds only the activity reference.
 */
package app.collection2;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import app.base.BaseActivity;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;

public final class UserListener implements EntityQueryCallback,
        CollectionItemChangeCallback, CollectionPostAdapter.ReadMoreListener
        , FriendsAdapter.OnUserClickListener {

    public final CollectionActivity activity;

    public UserListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserClick(UserEntity item) {
        final BaseActivity base = activity;
        // The clicked user must be non-null; its id picks the profile.
        base.navigator.openProfile(base, item.getId());
    }

    @Override
    public void onCollectionItemChanged(String itemId, int position, CollectionItemType type) {
        CollectionActivity.confirmDelete(activity, itemId, position, type);
    }

    @Override
    public void onEntityQueried(final EntityType type, final String strWpPostId, final int position) {
        // The entity type chooses the screen; the id and row position pass through unchanged.
        CollectionActivity.openByType(activity, type, strWpPostId, position);
    }
}
