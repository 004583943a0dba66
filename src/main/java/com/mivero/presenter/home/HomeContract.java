/*
 * Declares the home feed contract. Presenter methods start requests for check-ins, likes, reports,
 * suggestions, contacts, location and session handling, and View methods receive the outcomes.
 * HomePresenter pairs each request with one or more View callbacks, such as deleteCheckin with
 * onCheckinRemoved or onCheckinRemovedFail.
 */
package com.mivero.presenter.home;

import android.content.Intent;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.SuggestionEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.enums.ReportType;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;
import com.mivero.utils.LocationResult;

import java.util.ArrayList;

public interface HomeContract {
    interface Presenter extends BasePresenter<View> {
        void turnGpsOn(LocationResult result);

        void report(String checkinId, String reason, ReportType reportType, EntityType entityType);

        /**
         * HomePresenter treats the first argument as an offset; 0 takes a new feed timestamp that
         * later pages reuse.
         */
        void retrieveFriendsCheckins(int page, int resultCount);

        void validations(String checkin, int type);

        void like(String checkinId);

        void unlike(String checkinId);

        void removeSuggestion(UserEntity user);

        void followUser(UserEntity user);

        void refreshToken();

        void retrieveSuggestions(int page, int resultCount);

        void deleteCheckin(int position, CheckinEntity checkin);

        String getMyUserId();

        void logOut();

        void onCreate();

        void getLikers(int page, String checkinId);

        void saveContactPermission();

        void syncContact();

        boolean checkShowContactPermissionDialog();

        void sentCheckin(AddCheckinRequest checkinEntity);

        void sentDraftCheckin();

        /**
         * HomePresenter handles this the same way as deleteCheckin, by check-in id and list
         * position.
         */
        void deleteCheckIn(String chekcinId, int position);
    }


    interface View extends UserInterActionView {
        void onCheckinsReceived(ArrayList<CheckinEntity> checkinEntities);

        /**
         * HomePresenter calls this after both a successful like and a successful unlike.
         */
        void onCheckinLiked();

        void onLikersReceived(ArrayList<UserEntity> likes);

        void onSuggetsionReceived(ArrayList<SuggestionEntity> suggestionEntities);

        void onCheckinReported();

        void onCheckInDone(String checkinId);

        /**
         * HomePresenter calls this after every sentCheckin, whether or not the request names a
         * business.
         */
        void onCheckInDoneWithoutPlace();

        void onCheckinRemoved(int postion);

        void onCheckinRemovedFail();

        void onrefreshTokenReceived();

        void onLogOut();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void showOfflineLayout();

        void onLocationPermissionDenied();

        void gotoTop();
    }
}
