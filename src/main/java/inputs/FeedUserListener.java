/*
 * Opens profiles and shows label dialogs for PostsFragment. User taps from a friends list open
 * that user's profile through the fragment's navigator. Entity selections open the activity's
 * labels dialog for the given type, id and list.
 */
package inputs;

import app.callbacks.EntitySelectCallback;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

import java.util.ArrayList;

public final class FeedUserListener implements ProfileFeedAdapter.BestMediaListener, ProfileFeedAdapter.LabelListener, EntitySelectCallback, FriendsAdapter.OnUserClickListener {
    public final PostsFragment fragment;

    public FeedUserListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserClick(UserEntity user) {
        PostsFragment fragment = this.fragment;
        int i = PostsFragment.initialIndex;
        fragment.navigator.openProfile(fragment.activity, user.getId());
    }

    @Override
    public void onEntitySelected(EntityType entityType, String entityId, ArrayList arrayList, int i) {
        // The trailing index i is not passed on; only the type, id and list reach the dialog.
        this.fragment.activity.showLabelsDialog(entityType, entityId, arrayList);
    }
}
