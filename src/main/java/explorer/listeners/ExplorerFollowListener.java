/*
 * Handles user and entity actions from the explorer. Selecting a user sends a follow request
 * through the presenter's profile repository, and a queried entity is opened by id through the
 * fragment's navigator.
 */
package explorer.listeners;

import app.callbacks.EntityQueryCallback;
import explorer.ExplorerPresenter;
import explorer.FollowRequestCallback;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;

public final class ExplorerFollowListener implements ExplorerCheckinsAdapter.UserSelectListener, EntityQueryCallback {

    public final ExplorerFragment fragment;

    public ExplorerFollowListener(ExplorerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserSelect(int i, UserEntity userEntity) {
        ExplorerPresenter explorerPresenter = this.fragment.presenter;
        // Position i is unused. FollowRequestCallback receives the outcome along with the
        // presenter and its view.
        explorerPresenter.profileRepository.follow(userEntity.getId(), new FollowRequestCallback(explorerPresenter, explorerPresenter.view));
    }

    @Override
    public void onEntityQueried(EntityType entityType, String entityId, int i) {
        // The entity type is not passed on; only entityId and i reach the router.
        this.fragment.navigator.openEntity(this.fragment.getActivity(), entityId, false, i);
    }
}
