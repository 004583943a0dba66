/*
 * Declares the profile screen's contract: the callbacks through which a view receives follow
 * results, profile data and place lists, and the operations its presenter offers on a user. Both
 * sides are parameterised on each other through UserInterActionView and BasePresenter.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.entities.common.BusinessFilterEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.FollowResultType;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface ProfileContract {


    interface View extends UserInterActionView<Presenter> {
        /**
         * Overloaded: one form carries only a FollowResultType, and the other carries a full
         * ProfileEntity.
         */
        void onFollowReceived(FollowResultType result);

        void onFollowReceived(ProfileEntity resultEntity);

        void onProfileInfoResponse(ProfileEntity profileEntity, boolean isFromCache);

        void onPlacesReceived(ArrayList<BusinessFilterEntity> placeList);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The only method here that returns a value rather than reporting back through a View
         * callback.
         */
        String getUserId();
        void removePagerState();
        void retrieveUserInfo(String userId);

        void retrieveUserInfoByUsername(String username);

        void getUserCheckInBusinessesFilterList(String userId);

        void followUser(String userId);

        void unfollowUser(String userId);

        void blockUser(String userId);

        void unblockUser(String userId);
    }
}
