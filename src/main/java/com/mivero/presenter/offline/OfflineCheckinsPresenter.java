/*
 * Drives the list of check-ins held on the device. getCheckins reads the unsent ones from the
 * local repository and hands them to the view, and scoring and voting calls go straight to the
 * business repository. onActivityResult opens the after-check-in dialog and then removes the
 * handled local check-in. Feature lookups need a network connection and reach the view sorted by
 * type. The view field is shared by these paths, so takeView must run before any call that reports
 * back.
 */
package com.mivero.presenter.offline;

import android.app.Activity;
import android.content.Intent;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.FeatureMode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class OfflineCheckinsPresenter implements OfflineCheckinsContract.Presenter {
    private final SocialRepository socialRepository;
    private final AlreRioRepository alreRioRepository;
    private final BusinessRepository businessRepository;
    private final AndroidUtils utils;
    @Inject
    OfflineCheckinsActivity activity;
    /**
     * Set by takeView and cleared by dropView; getCheckins, onActivityResult and the offline
     * branch of retrieveBusinessFeature use it without a null check.
     */
    OfflineCheckinsContract.View view;
    SharedPrefsRepository sharedPrefsRepository;

    @Inject
    OfflineCheckinsPresenter(SharedPrefsRepository sharedPrefsRepository, SocialRepository socialRepository, AlreRioRepository alreRioRepository, BusinessRepository businessRepository, AndroidUtils utils) {
        this.sharedPrefsRepository = sharedPrefsRepository;
        this.socialRepository = socialRepository;
        this.alreRioRepository = alreRioRepository;
        this.businessRepository = businessRepository;
        this.utils = utils;
    }

    @Override
    public void deleteCheckin(int id) {
        alreRioRepository.deleteCheckin(id);
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(OfflineCheckinsContract.View view) {
        this.view = view;

    }

    @Override
    public void getCheckins() {
        // The list is cast to ArrayList for the view, so the repository must return an ArrayList
        // or the cast throws ClassCastException.
        List<CheckinEntity> checkinEntities = alreRioRepository.getUnsentCheckins();
        view.onCheckinsResult((ArrayList<CheckinEntity>) checkinEntities);
    }


    @Override
    public void scoreForFeature(String businessId, String businessFeatureId, int score) {
        // The response is ignored and nothing is reported to the view; the same holds for the
        // other score and vote calls below.
        businessRepository.scoreForFeature(businessId, businessFeatureId, score, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    @Override
    public void scoreForBusiness(String businessId, int score) {
        businessRepository.scoreForBusiness(businessId, score, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    @Override
    public void voteForFeature(String businessId, String businessFeatureId, int voteId) {
        businessRepository.voteForFeature(businessId, businessFeatureId, voteId, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    @Override
    public void removeVoteForFeature(String businessId, String businessFeatureId) {
        businessRepository.removeVoteForFeature(businessId, businessFeatureId, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    /**
     * The result extras decide which dialog opens. Any result code other than OK or CANCELED
     * returns early and keeps the stored check-in, as does a CANCELED result without data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // A missing myScore extra reads as 0, so a result with business-id and no score opens
            // the dialog for that business, while business-id with myScore 3 goes to the else
            // branch.
            if (data.hasExtra("business-id") && data.getIntExtra("myScore", 0) == 0) {
                view.openAfterCheckinDialog(data.getStringExtra("business-id")
                        , data.getStringExtra("business-name"), data.getIntExtra("offlineId", 0));
            } else {
                // Only the offline id is passed on here; business id and name go as empty strings.
                view.openAfterCheckinDialog("", "", data.getIntExtra("offlineId", 0));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (data == null) {
                return;
            }
            view.openAfterCheckinDialog("", "", data.getIntExtra("offlineId", 0));
        } else {
            return;
        }
        // Reached after OK, or after CANCELED with data; the local check-in is removed after the
        // dialog request, and a missing offlineId extra deletes id 0.
        alreRioRepository.deleteCheckin(data.getIntExtra("offlineId", 0));
    }

    @Override
    public void retrieveBusinessFeature(String businessId) {
        // Calls with the arguments 0 and 15 only when the network is up; otherwise the view gets
        // its no-internet error.
        if (utils.isNetworkAvailable())
            businessRepository.getFeaturesOfBusiness(businessId, 0, 15, new ApiCallBack<BusinessFeaturesResponse>() {
                @Override
                public void onSuccess(@Nullable BusinessFeaturesResponse response) {
                    // A null response, or a view dropped before the reply arrives, means nothing
                    // is delivered.
                    if (response != null && view != null) {
                        // Two passes put every VOTE feature ahead of every SCORE feature, keep the
                        // order within each group and drop any other type, so [SCORE a, VOTE b,
                        // SCORE c] becomes [b, a, c].
                        ArrayList<BusinessFeature> sortedList = new ArrayList<>();
                        for (BusinessFeature feature : response.getBusinessFeatures()) {
                            if (feature.getFeatureType() == FeatureMode.VOTE) {
                                sortedList.add(feature);
                            }
                        }
                        for (BusinessFeature feature : response.getBusinessFeatures()) {
                            if (feature.getFeatureType() == FeatureMode.SCORE) {
                                sortedList.add(feature);
                            }
                        }
                        view.onBusinessFeatureReceived(sortedList);
                    }
                }
            });
        else view.onNoInternetError();
    }

    @Override
    public String getMyUserId() {
        return sharedPrefsRepository.getMyUserId();
    }
}
