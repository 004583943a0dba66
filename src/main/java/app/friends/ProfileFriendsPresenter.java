/*
 * Loads one page of followers or followed users for a profile, 20 per page, but only when the
 * device reports a network; otherwise the activity shows its offline state. Each request gets a
 * new FollowCallback. On success that callback hides the activity's progress and appends the
 * returned users to its adapter, so later pages extend the list rather than replace it. The view
 * must be a ProfileFriendsActivity, because every path casts to it.
 */
package app.friends;

import app.api.ApiCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.profile.ProfileFriendsActivity;

import app.media2.DeviceUtils;

import java.util.ArrayList;

public class ProfileFriendsPresenter {
    public ProfileFriendsView view;
    public final ProfileRepository repository;
    public DeviceUtils connectionChecker;

    public ProfileFriendsPresenter(SharedPrefsRepository sharedPrefsRepository, DeviceUtils connectionChecker , ProfileRepository repository) {
        this.connectionChecker = connectionChecker;
        this.repository = repository;
    }

    /**
     * page is passed straight to the repository with a fixed page size of 20. loadFollowing below
     * follows the same network check and callback.
     */
    public void loadFollowers(String userId, int page) {
        if (connectionChecker.isNetworkAvailable()) {
            repository.getFollowers(userId, page, 20, new FollowCallback(this));
        } else {
            ((ProfileFriendsActivity) view).showOfflineState();
        }
    }

    public void loadFollowing(String userId, int page) {
        if (connectionChecker.isNetworkAvailable()) {
            repository.getFollowing(userId, page, 20, new FollowCallback(this));
        } else {
            ((ProfileFriendsActivity) view).showOfflineState();
        }
    }

/**
 * Reads the view from the presenter when the response arrives rather than when the request starts,
 * so the view must be set by then.
 */
private class FollowCallback extends ApiCallback {
    private final ProfileFriendsPresenter presenter;

    FollowCallback(ProfileFriendsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        UsersResponse usersResponse = (UsersResponse) response;
        ProfileFriendsView view = presenter.view;
        ArrayList<UserEntity> users = usersResponse.getUsers();
        ProfileFriendsActivity activity = (ProfileFriendsActivity) view;
        activity.progress.hide();
        // Users are appended after those already in the adapter; nothing here clears earlier
        // pages.
        activity.adapter.addUsers(users);
    }

}
}
