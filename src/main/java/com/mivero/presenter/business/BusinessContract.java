/*
 * Declares the contract between a business screen and its presenter. The presenter loads a
 * business's full details, features, users and top scorer, records votes and scores, and pushes
 * results back through the view callbacks. The view also receives permission-denied notices and a
 * request to close itself.
 */
package com.mivero.presenter.business;

import android.content.Intent;

import com.mivero.domainv2.entities.common.BusinessDetailsEntity;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserScoresEntity;
import com.mivero.domainv2.entities.response.UserResponse;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface BusinessContract {

    interface View extends UserInterActionView<BusinessContract.Presenter> {

        void onBusinessDetailReceived(BusinessDetailsEntity businessDetailsEntity);

        /**
         * Receives the whole users response rather than only a list of users.
         */
        void onUsersReceive(UserResponse usersOfBusiness);

        void onBusinessReceived(BusinessEntity businessEntity);

        void onMediasReceive(MinimalMediaEntity minimalMediaEntity);

        void onBusinessedFeatureReceived(ArrayList<BusinessFeature> businessFeatures);

        /**
         * BusinessPresenter passes the first result of a top-users fetch here; results [A, B]
         * deliver A.
         */
        void onTopReceived(UserScoresEntity userScoresEntity);

        /**
         * Called instead of onTopReceived when the top-users results are null or empty.
         */
        void onTopReceivedNull();

        /**
         * Re-declares a method inherited through UserInterActionView.
         */
        @Override
        void onCameraPermissionDenied();

        void onLocationPermissionDenied();

        void finishActivity();
    }

    interface Presenter extends BasePresenter<BusinessContract.View> {
        void retriveBusinessFullDetails(String businessId);

        void voteForFeature(String businessId, String featureId, int vote);

        void scoreForFeature(String businessId, String featureId, int score);

        void removeVoteForFeature(String businessId, String featureId);

        void scoreForBusiness(String businessId, int score);

        void getBusinessFeature(String businessId, int limit, int offset);

        void sendBusinessUsersRequestToServer(String id);

        void refresh(String businessId, String latitude, String longitude);

        void bookmark(String businessId);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * BusinessPresenter reads this id from SharedPrefsRepository.
         */
        String getUserId();

        void getBusinessTopUsers(String businessId);

        /**
         * BusinessPresenter returns an empty string here when the repository has no category for
         * the id.
         */
        String getCategoryName(String catId);
    }
}
