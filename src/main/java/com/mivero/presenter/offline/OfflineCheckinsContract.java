/*
 * Declares the presenter and view pair for the screen of locally stored check-ins. The presenter
 * side loads those check-ins, sends scores and votes for a business or its features, deletes
 * entries, reacts to a returned activity result and fetches business features. The view side
 * receives the check-in list, the feature list and requests to open the after-check-in dialog.
 */
package com.mivero.presenter.offline;

import android.content.Intent;

import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface OfflineCheckinsContract {
    interface Presenter extends BasePresenter<View> {

        void getCheckins();

        void scoreForFeature(String businessId,String businessFeatureId,int score);

        void scoreForBusiness(String businessId,int score);

        void voteForFeature(String businessId,String businessFeatureId,int voteId);

        void removeVoteForFeature(String businessId,String businessFeatureId);

        void deleteCheckin(int id);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void retrieveBusinessFeature(String businessId);

        String getMyUserId();
    }

    interface View extends UserInterActionView<Presenter> {
        void onCheckinsResult(ArrayList<CheckinEntity> checkins);


        void openAfterCheckinDialog(String businessId, String businessName, int checkinId);

        void onBusinessFeatureReceived(ArrayList<BusinessFeature> features);
    }
}
