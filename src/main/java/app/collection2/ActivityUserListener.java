/*
 * Handles user-row clicks, keyboard visibility for the comment bar, change requests and entity
 * queries for one CollectionActivity. A user click opens that user's profile. A hidden keyboard
 * collapses and empties taAddComment. A queried entity is routed by its type through openByType,
 * unlike the listeners that always open a business. TourCheckinListener installs it as the
 * FriendsAdapter listener for the participants list.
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

public final class ActivityUserListener implements app.keyboard.CommentVisibilityListener,
        CollectionItemChangeCallback,
        EntityQueryCallback,
        CollectionPostAdapter.JourneyClickListener,
        FriendsAdapter.OnUserClickListener {

    public final CollectionActivity activity;

    public ActivityUserListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserClick(UserEntity item) {
        final BaseActivity base = activity;
        // The clicked item must be non-null, because getId() is called on it directly.
        base.navigator.openProfile(base, item.getId());
    }

    @Override
    public void onCommentVisibilityChanged(boolean visible) {
        // keyboard closed: reset the comment bar
        if (!visible) {
            // Only the hidden state acts, so showing the keyboard keeps whatever text the bar
            // holds.
            activity.taAddComment.collapse();
            activity.taAddComment.setText("");
        }
    }

    @Override
    public void onCollectionItemChanged(String itemId, int position, CollectionItemType type) {
        CollectionActivity.confirmDelete(activity, itemId, position, type);
    }

    @Override
    public void onEntityQueried(EntityType type, String strWpPostId, int position) {
        // The entity type chooses the destination screen; the id and position pass through
        // unchanged.
        CollectionActivity.openByType(activity, type, strWpPostId, position);
    }
}
