/*
 * Searches users by text and page and sends follow requests, passing replies to a view attached
 * through takeView and detached through dropView. Both network calls are asynchronous, and their
 * callbacks read the view field only when the reply arrives. The callbacks that test that field
 * for null therefore skip a view dropped in the meantime.
 */
package com.mivero.presenter.search;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class SearchPeoplePresenter implements SearchPeopleContract.Presenter {

    private final SocialRepository socialRepository;
    SharedPrefsRepository prefsRepository;
    /**
     * Null until takeView runs and again after dropView; the success and client-error callbacks
     * test it before use.
     */
    SearchPeopleContract.View view;
    private final ProfileRepository profileRepository;

    @Inject
    public SearchPeoplePresenter(SharedPrefsRepository prefsRepository,
                                 ProfileRepository profileRepository,
                                 SocialRepository socialRepository,
                                 AndroidUtils utils) {
        this.prefsRepository = prefsRepository;
        this.socialRepository = socialRepository;
        this.profileRepository = profileRepository;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(SearchPeopleContract.View view) {
        this.view = view;
    }

    @Override
    public void followUser(String userId) {
        // The view is passed to ApiCallBack as it is at the moment of this call, so a later
        // dropView does not change what the callback object received.
        profileRepository.follow(userId, new ApiCallBack<FollowRequestResponse>(view) {
            @Override
            public void onSuccess(@Nullable FollowRequestResponse response) {
            }

            @Override
            public void onClientError(int code, @Nullable BaseResponse baseResponse) {
                // Client errors reach the view only while one is attached; the error body in
                // baseResponse is not read.
                if (view != null)
                    view.onClientError(code, code);
            }
        });
    }

    public boolean isAdmin() {
        return prefsRepository.isAdmin();
    }

    @Override
    public void searchPeople(String query, int page) {
        // Each request asks for a fixed page size of 20; only the page index and the query come
        // from the caller.
        int size = 20;
        socialRepository.searchUsers(query, page, size, new ApiCallBack<UsersResponse>(view) {
            @Override
            public void onSuccess(@Nullable UsersResponse response) {
                // The reply is forwarded only while a view is attached, because the view may have
                // been dropped before the reply arrives. This throws if the response is null.
                if (view != null)
                    view.onPeopleReceived(response.getUsers());
            }
        });
    }
}
