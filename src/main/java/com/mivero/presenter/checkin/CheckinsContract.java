/*
 * Declares the pair of interfaces that bind a check-in list screen to its presenter. The presenter
 * takes requests for user, hashtag and filtered check-in lists, likers, likes, reports and
 * deletions, and answers each one through a matching View callback. The View is typed on this
 * Presenter and the Presenter on this View, so an implementation of either side is given the
 * other.
 */
package com.mivero.presenter.checkin;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.enums.ReportType;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface CheckinsContract {
    interface View extends UserInterActionView<Presenter> {
        void onCheckinsResult(ArrayList<CheckinEntity> checkins);
        /**
         * isHasMore tells the view whether another page of hashtag results can be requested.
         */
        void onHashtagCheckinsResult(ArrayList<CheckinEntity> checkins,boolean isHasMore);
        void onLikersReceived(ArrayList<UserEntity> likers);
        void onCheckinReported();
        /**
         * deletedPosition is the list index that was passed to deleteCheckIn, handed back so the
         * view can drop that row.
         */
        void onCheckinRemoved(int deletedPosition);

        void onCheckinRemovedFail();
    }

    interface Presenter extends BasePresenter<View> {
        void retrieveUserCheckins(String id, int type, int page);
        void retrieveHashtagCheckins(String hashtag ,int type, int page);
        void getLikers(int page, String checkInId);
        void getCheckinsQuery(String keyword,String city,String region, LatLng location, int categoryAId, int categoryBId, int sort, int radius, String placeId, boolean following, SortType sortType, QueryType queryType);
        void like(String checkInId);
        void report(String entityId, String description, ReportType reportType, EntityType entityType);
        void unlike(String checkInId);
        String getMyUserId();
        void deleteCheckIn(String checkInId,int position);
        void validations(String checkInId, int type);

    }


}
