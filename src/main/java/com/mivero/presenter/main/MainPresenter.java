/*
 * Drives the main screen. A view attached with takeView receives results from the business
 * repository, the notification repository, location utilities and checkin state, and dropView
 * clears it. Feature retrieval, review lookup, voting and scoring go to BusinessRepository with
 * ApiCallBack instances, but only the feature and review callbacks push anything back to the view.
 * The activity field is set by field injection after the constructor runs, and doCheckin uses it
 * to navigate to the add-checkin screen.
 */
package com.mivero.presenter.main;

import android.content.Intent;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.enums.FeatureMode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.domainv2.entities.response.ReviewResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.services.CheckinService;
import com.mivero.ui.main.MainActivity;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.LocationResult;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class MainPresenter implements MainContract.Presenter {

    @Inject
    MainActivity activity;
    /**
     * Null before takeView and after dropView; only the feature callback checks it, so the other
     * methods rely on being called between those two.
     */
    private MainContract.View view;
    private final ProfileRepository profileRepository;
    private AndroidUtils utils;
    private NotificationRepository notificationRepository;
    private SharedPrefsRepository repository;
    private final BusinessRepository businessRepository;

    @Inject
    MainPresenter(SharedPrefsRepository repository, ProfileRepository profileRepository, BusinessRepository businessRepository,
                  AndroidUtils utils, NotificationRepository notificationRepository) {
        this.repository = repository;
        this.utils = utils;
        this.businessRepository = businessRepository;
        this.profileRepository = profileRepository;
        this.notificationRepository = notificationRepository;
    }


    public SharedPrefsRepository getRepository() {
        return repository;
    }

    @Override
    public void checkinUnReadNotif() {
        // A single unseen notification is enough to show the dot and an empty list hides it, so
        // each call brings the dot back in line with the repository.
        if (notificationRepository.getUnseenNotifications().size() > 0)
            view.showNotifDot();
        else
            view.hideNotifDot();
    }

    @Override
    public void disposeAll() {
        // Forwards to the interface's default implementation without adding work of its own.
        MainContract.Presenter.super.disposeAll();
    }

    @Override
    public void doCheckin() {
        // With CheckinService's static list empty, the user goes straight to adding a checkin;
        // with one or more entries, the view is told to wait instead.
        if (CheckinService.checkins.size() == 0)
            activity.navigator.toAddCheckin(activity);
        else
            view.waitForDoCheckin();
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The id extra must be both present and non-null; otherwise no network call is made and
        // the dialog opens at once with three empty strings.
        if (data.hasExtra("business-id") && data.getStringExtra("business-id") != null) {
            businessRepository.getBusinessReview(data.getStringExtra("business-id"), new ApiCallBack<ReviewResponse>() {
                @Override
                public void onSuccess(@Nullable ReviewResponse response) {
                    // The dialog opens only when the business has no review yet, so an existing
                    // review suppresses it; the extras are read from data again when the callback
                    // runs.
                    if (response.getReview() == null) {
                        view.openAfterCheckinDialog(data.getStringExtra("business-id"), data.getStringExtra("business-name"), data.getStringExtra("business-english-name"));
                    }
                }
            });
        } else {
            view.openAfterCheckinDialog("", "", "");
        }
    }

    @Override
    public void removeVoteForFeature(String businessId, String featureId) {
        businessRepository.removeVoteForFeature(businessId, featureId, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse baseResponse) {

            }
        });
    }

    @Override
    public void retrieveBusinessFeature(String id) {
        if (utils.isNetworkAvailable()) {
            // The fixed arguments 0 and 15 are passed on every call, and the callback makes no
            // further request.
            businessRepository.getFeaturesOfBusiness(id, 0, 15, new ApiCallBack<BusinessFeaturesResponse>() {
                @Override
                public void onSuccess(@Nullable BusinessFeaturesResponse response) {
                    // A response that arrives after dropView is discarded here because view is
                    // then null.
                    if (response != null && view != null) {
                        // Reorders features into all VOTE features first, then all SCORE features,
                        // each group keeping response order, and leaves out features of any other
                        // type. For example, [SCORE a, VOTE b, SCORE c] becomes [b, a, c].
                        ArrayList<BusinessFeature> features = new ArrayList<>();
                        for (BusinessFeature business : response.getBusinessFeatures()) {
                            if (business.getFeatureType() == FeatureMode.VOTE)
                                features.add(business);
                        }
                        for (BusinessFeature business : response.getBusinessFeatures()) {
                            if (business.getFeatureType() == FeatureMode.SCORE)
                                features.add(business);
                        }
                        view.onBusinessFeatureReceived(features);
                    }
                }
            });
        } else {
            // Offline, no request is made and the view shows its no-internet error instead.
            view.onNoInternetError();
        }
    }

    @Override
    public void scoreForBusiness(String id, int score) {
        businessRepository.scoreForBusiness(id, score, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    @Override
    public void scoreForFeature(String businessId, String featureId, int score) {
        businessRepository.scoreForFeature(businessId, featureId, score, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    @Override
    public void takeView(MainContract.View view) {
        this.view = view;
    }


    @Override
    public void turnGpsOn(LocationResult locationResult) {
        // The first callback fetches a location into the caller's LocationResult and the second
        // reports the denial to the view; requestLocationPermission decides which one runs.
        utils.requestLocationPermission(() -> {
            utils.getLocation(locationResult);
        }, () -> {
            view.onLocationPermissionDenied();
        });
    }

    @Override
    public void voteForFeature(String business, String feature, int score) {
        // The empty callback gives the view no confirmation or refresh after voting;
        // removeVoteForFeature, scoreForBusiness and scoreForFeature behave the same way.
        businessRepository.voteForFeature(business, feature, score, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }
}
