/*
 * Routes user taps to the tapped user's profile via the fragment's navigator. It also routes
 * collection-item selections to the profile activity's collections dialog, passing the item type
 * and id unchanged.
 */
package inputs;

import app.callbacks.CollectionItemCallback;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.profile.adapter.FriendsAdapter;

public final class FriendsListener implements CollectionItemCallback, FriendsAdapter.OnUserClickListener {
    public final PostsFragment fragment;

    public FriendsListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserClick(UserEntity user) {
        PostsFragment fragment = this.fragment;
        int i = PostsFragment.initialIndex;
        fragment.navigator.openProfile(fragment.activity, user.getId());
    }

    @Override
    public void onCollectionItemSelected(CollectionItemType collectionItemType, String id) {
        this.fragment.activity.showCollectionsDialog(collectionItemType, id);
    }
}
