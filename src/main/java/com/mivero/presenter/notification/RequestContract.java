/*
 * Defines the friend request screen's view and presenter pair. The presenter loads requests page
 * by page and accepts or denies a request by user id. The view receives the same id and list
 * position back with each accept or deny result.
 */
package com.mivero.presenter.notification;

import com.mivero.domainv2.entities.common.FollowEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface RequestContract {
    interface View extends UserInterActionView<Presenter> {
        void onFriendsRequestResult(ArrayList<FollowEntity> followEntities);

        void onAcceptFriendRequest(String id, int position);

        void onDenyFriendRequest(String id, int position);
    }

    interface Presenter extends BasePresenter<View> {
        void retrieveUserFriendRequests(int page);

        void acceptFriendRequest(String id, int position);

        void denyFriendRequest(String id, int position);
    }
}
