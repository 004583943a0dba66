/*
 * Presenter for a user profile screen. It fetches a profile by id or username, follows, unfollows,
 * blocks and unblocks users, and loads the places a user checked in at, passing each result to the
 * attached view. takeView and dropView set and clear the one view field that every callback reads,
 * so replies arriving after dropView are dropped by the null checks. Requests go through the
 * profile and social repositories. The stored own user id and category lookups come from the
 * shared-preferences and business repositories.
 */
package com.mivero.presenter.profile;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessFilterResponse;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class ProfilePresenter implements ProfileContract.Presenter {
    /**
     * Set by takeView and cleared by dropView, so it can become null while a request is still in
     * flight, which is why each callback tests it.
     */
    ProfileContract.View view;
    SharedPrefsRepository prefsRepository;
    private final BusinessRepository businessRepository;
    AndroidUtils utils;
    private ProfileRepository profileRepository;
    private SocialRepository socialRepository;

    @Inject
    public ProfilePresenter(AndroidUtils utils, BusinessRepository businessRepository, SharedPrefsRepository repository, ProfileRepository profileRepository, SocialRepository socialRepository) {
        this.prefsRepository = repository;
        this.businessRepository = businessRepository;
        this.utils = utils;
        this.profileRepository = profileRepository;
        this.socialRepository = socialRepository;
    }

    @Override
    public void blockUser(String userId) {
        // On success the view is told which id was blocked, using the id captured from the
        // argument rather than anything in the reply.
        profileRepository.block(userId, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if(view != null)
                    view.onUserBlocked(userId);
            }

            @Override
            public void onClientError(int codeInt, @Nullable BaseResponse errorResponse) {
                if(view != null)
                    view.onClientError(codeInt, codeInt);
            }
        });
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public String getUserId() {
        return prefsRepository.getMyUserId();
    }

    @Override
    public void followUser(String id) {
        // On success onFollowReceived and then onUserFollowed both get the request result from the
        // reply, the second also with the followed id.
        profileRepository.follow(id, new ApiCallBack<FollowRequestResponse>(view) {
            @Override
            public void onSuccess(@Nullable FollowRequestResponse response) {
                if(view == null)
                    return;
                view.onFollowReceived(response.getRequestResult());
                view.onUserFollowed(id, response.getRequestResult());
            }

            @Override
            public void onClientError(int codeInt, @Nullable BaseResponse errorResponse) {
                if(view != null)
                    view.onClientError(codeInt, codeInt);
            }
        });
    }

    @Override
    public void getUserCheckInBusinessesFilterList(String userId) {
        // Unlike the other requests in this class, this callback is built without the view.
        socialRepository.getUserCheckInBusinessesFilterList(userId, new ApiCallBack<BusinessFilterResponse>() {
            @Override
            public void onSuccess(@Nullable BusinessFilterResponse response) {
                if(view != null) {
                    // Each filter's business gets the icon of the category whose id is its primary
                    // tag, looked up in the business repository. A business with no primary tag,
                    // or whose tag matches no category, keeps its icon. The list is changed in
                    // place and then handed to the view. For example, three filters tagged A, null
                    // and an unknown id end with only the first icon replaced.
                    for (int i = 0; i < response.getFilters().size(); i++) {
                        String categoryId = response.getFilters().get(i).getBusiness().getPrimaryTag();
                        if (categoryId != null) {
                            CategoryEntity category = businessRepository.getCategory(categoryId);
                            if(category != null)
                                response.getFilters().get(i).getBusiness()
                                        .setIcon(category.getIcon());
                        }

                    }
                    view.onPlacesReceived(response.getFilters());

                }
            }
        });
    }


    @Override
    public void removePagerState() {
        // Removes only the preference cache entry under the key profile_pager.
        prefsRepository.removeCache("profile_pager");
    }

    @Override
    public void retrieveUserInfo(String userId) {

        // The connectivity check runs before any request, so offline the view gets
        // onNoInternetError and no call is made. The view is used here without a null check, so
        // takeView must come first.
        if (!utils.isNetworkAvailable()) {
            view.onNoInternetError();
            return;
        }
        profileRepository.getProfileById(userId, new ApiCallBack<ProfileResponse>(view) {

            @Override
            public void onSuccess(@Nullable ProfileResponse response) {
                // The second argument says whether this is the signed-in user's own profile, found
                // by comparing the returned profile id with the id stored in preferences. For
                // example, stored id u1 and profile id u1 give true.
                if(view != null)
                    view.onProfileInfoResponse(response.getProfile(), response.getProfile().getId().equals(prefsRepository.getMyUserId()));
            }

            @Override
            public void onClientError(int codeInt, @Nullable BaseResponse errorResponse) {
                // Like the other error handlers in this class, this one checks the view for null.
                if(view != null)
                    view.onClientError(codeInt, codeInt);
            }
        });

    }


    @Override
    public void retrieveUserInfoByUsername(String username) {
        if (!utils.isNetworkAvailable()) {
            view.onNoInternetError();
            return;
        }
        // A null username goes straight to the view as a null profile and false, with no request.
        // The network check runs first, so being offline takes precedence over a null name.
        if (username == null) {
            view.onProfileInfoResponse(null, false);
            return;
        }
        profileRepository.getProfileByUsername(username, new ApiCallBack<ProfileResponse>(view) {
            @Override
            public void onSuccess(@Nullable ProfileResponse response) {
                if(view != null)
                    view.onProfileInfoResponse(response.getProfile(),
                            response.getProfile().getId().equals(prefsRepository.getMyUserId()));
            }

            @Override
            public void onClientError(int codeInt, @Nullable BaseResponse errorResponse) {
                // Passes the error body's code string, when there is a body, rather than the status
                // code a second time.
                if(view == null)
                    return;
                if(errorResponse != null)
                    view.onClientError(codeInt, errorResponse.getCodeString());
                else
                    view.onClientError(codeInt, codeInt);
            }
        });
    }



    @Override
    public void takeView(ProfileContract.View view) {
        this.view = view;
    }

    @Override
    public void unblockUser(String userId) {
        // Mirrors blockUser: success reports the unblocked id from the argument, and a client
        // error passes its status code as both error arguments.
        profileRepository.unblock(userId, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if(view != null)
                    view.onUserUnBlocked(userId);
            }

            @Override
            public void onClientError(int codeInt, @Nullable BaseResponse errorResponse) {
                if(view != null)
                    view.onClientError(codeInt, codeInt);
            }
        });
    }

    @Override
    public void unfollowUser(String id) {

        // Success reports the id that was passed in; the reply body is not read.
        profileRepository.unFollow(id, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if(view != null)
                    view.onUserUnfollowed(id);
            }

            @Override
            public void onClientError(int codeInt, @Nullable BaseResponse errorResponse) {
                if(view != null)
                    view.onClientError(codeInt, codeInt);
            }
        });

    }
}
