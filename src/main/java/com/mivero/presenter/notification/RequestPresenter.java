/*
 * Handles friend requests. Each action checks connectivity first and, when online, sends one
 * request through the profile repository. On success it passes the returned list, or the caller's
 * id and position, to the view. The success callbacks skip the view when it is null. The offline
 * branches call onNoInternetError on the view directly. dropView leaves the stored view in place.
 */
package com.mivero.presenter.notification;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.FollowsResponse;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class RequestPresenter implements RequestContract.Presenter {
    RequestContract.View view;
    AndroidUtils utils;
    private final ProfileRepository profileRepository;

    @Inject
    public RequestPresenter(SharedPrefsRepository repository, ProfileRepository profileRepository, AndroidUtils utils) {
        this.profileRepository = profileRepository;
        this.utils = utils;
    }

    @Override
    public void dropView() {
    }

    @Override
    public void retrieveUserFriendRequests(int page) {
        if (utils.isNetworkAvailable()) {
            // Asks for 20 requests per page, and page is forwarded unchanged. For example, page 2
            // is requested with a size of 20, under whatever numbering the repository uses.
            profileRepository.getFollowRequests(page, 20, new ApiCallBack<FollowsResponse>() {

                @Override
                public void onSuccess(@Nullable FollowsResponse response) {
                    // Skips delivery when no view has been set.
                    if (view == null) return;
                    view.onFriendsRequestResult(response.getRequests());
                }
            });
        } else {
            view.onNoInternetError();
        }
    }

    @Override
    public void acceptFriendRequest(String userId, int position) {
        if (utils.isNetworkAvailable()) {

            profileRepository.acceptRequest(userId, new ApiCallBack<BaseResponse>() {
                @Override
                public void onSuccess(@Nullable BaseResponse response) {
                    if (view == null) return;
                    // Echoes the caller's id and position back to the view. The position is not
                    // checked against any list here.
                    view.onAcceptFriendRequest(userId, position);
                }
            });
        } else {
            view.onNoInternetError();
        }
    }

    @Override
    public void denyFriendRequest(String userId, int position) {
        if (utils.isNetworkAvailable()) {
            profileRepository.reject(userId, new ApiCallBack<BaseResponse>() {
                @Override
                public void onSuccess(@Nullable BaseResponse response) {
                    if (view == null) return;
                    // Mirrors the accept path, but reports through onDenyFriendRequest after the
                    // repository's reject call succeeds.
                    view.onDenyFriendRequest(userId, position);
                }
            });
        } else {
            view.onNoInternetError();
        }
    }

    @Override
    public void takeView(RequestContract.View view) {
        this.view = view;
    }

}
