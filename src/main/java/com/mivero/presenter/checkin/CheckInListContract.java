/*
 * Pairs the view and presenter interfaces for a list of check-ins; CheckInListPresenter loads
 * pages, likes, deletes and logs out, and reports each outcome through these View callbacks.
 */
package com.mivero.presenter.checkin;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface CheckInListContract {

    interface View extends UserInterActionView<Presenter> {
        void onCheckinsReceived(ArrayList<CheckinEntity> checkins);

        void onLikersReceived(ArrayList<UserEntity> users);

        void onCheckinLiked(String checkInId);

        /**
         * position is passed back unchanged from deleteCheckin, so the view knows which row was
         * affected.
         */
        void onCheckinRemoved(int position);

        void partiesReceived(ArrayList<UserEntity> parties);

        void onCheckinRemovedFail();

        void onGpsOff();

        void onCheckinReported();

        void onLogOut();
    }

    interface Presenter extends BasePresenter<View> {
        void retrieveRecentCheckins(int offset, int sizePerPage);

        void retrieveHashtagActivities(String hashtag, int page);

        void like(String checkInId);

        void unlike(String checkInId);
    }
}
