/*
 * Defines the contract between the main screen and its presenter. View lists the callbacks the
 * presenter invokes with results: features, the after-checkin dialog, the notification dot and the
 * permission outcome. Presenter lists the user actions the screen forwards, and it inherits view
 * attachment from BasePresenter.
 */
package com.mivero.presenter.main;

import android.content.Intent;

import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;
import com.mivero.utils.LocationResult;

import java.util.ArrayList;

public interface MainContract {

    interface View extends UserInterActionView {
        void onBusinessFeatureReceived(ArrayList<BusinessFeature> businessFeatures);

        /**
         * MainPresenter fills the two strings after the id from the "business-name" and
         * "business-english-name" extras, and passes three empty strings when no business id is
         * present.
         */
        void openAfterCheckinDialog(String businessID, String fa, String en);

        void showNotifDot();

        void hideNotifDot();

        /**
         * Called instead of opening the add-checkin screen when CheckinService already holds
         * checkins.
         */
        void waitForDoCheckin();
        void onLocationPermissionDenied();
    }

    interface Presenter extends BasePresenter<View> {

        void turnGpsOn(LocationResult locationResult);

        void doCheckin();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void retrieveBusinessFeature(String id);

        void voteForFeature(String business, String feature, int score);

        void removeVoteForFeature(String business, String feature);

        void scoreForBusiness(String id, int score);

        void scoreForFeature(String business, String feature, int score);

        void checkinUnReadNotif();

    }
}
