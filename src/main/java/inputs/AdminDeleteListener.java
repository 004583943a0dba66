/*
 * Handles an admin's choice to delete one check-in from the profile feed. It is built with the
 * fragment, the row position and the check-in. When a choice arrives, it removes that row from the
 * list at once. It then asks the social repository to delete the check-in by id, passing the
 * selected value along. Failures go to a ProfileErrorCallback bound to the feed loader and its
 * current view.
 */
package inputs;

import app.callbacks.PositionCallback;
import app.data.profile.ProfileErrorCallback;
import app.data.profile.ProfileFeedLoader;
import com.mivero.domainv2.entities.common.CheckinEntity;

public final class AdminDeleteListener implements PositionCallback {
    public final PostsFragment fragment;
    public final CheckinEntity entity;
    public final int position;

    public AdminDeleteListener(PostsFragment fragment, int i, CheckinEntity checkinEntity) {
        this.fragment = fragment;
        this.position = i;
        this.entity = checkinEntity;
    }

    @Override
    public final void onPositionSelected(int i) {
        PostsFragment fragment = this.fragment;
        int position = this.position;
        CheckinEntity entity = this.entity;
        int initialIndex = PostsFragment.initialIndex;
        // The row is dropped locally before the delete request is sent, so the list does not wait
        // for the server's reply.
        fragment.removeItem(position);
        ProfileFeedLoader profileFeedLoader = fragment.presenter;
        String id = entity.getId();
        profileFeedLoader.socialRepository.adminDeleteCheckin(id, i, new ProfileErrorCallback(profileFeedLoader, profileFeedLoader.view));
    }
}
