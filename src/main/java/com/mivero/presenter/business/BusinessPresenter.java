/*
 * Drives the business screen by calling BusinessRepository or SocialRepository with an
 * ApiCallBack, whose callback pushes parts of the response into the attached view. The view field
 * is the shared state: takeView sets it, dropView clears it, and each callback that forwards data
 * checks it for null first. The full-details and top-users loaders first check the network through
 * AndroidUtils and report onNoInternetError instead of sending a request. Activity results reach
 * onSelectFromGalleryResult only when they match the gallery request code and RESULT_OK.
 */
package com.mivero.presenter.business;

import android.app.Activity;
import android.content.Intent;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.domainv2.entities.response.BusinessFullResponse;
import com.mivero.domainv2.entities.response.UserResponse;
import com.mivero.domainv2.entities.response.UserScoresResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

/**
 * The view field is null between dropView and takeView; responses that arrive then are not
 * delivered to it.
 */
public class BusinessPresenter implements BusinessContract.Presenter {

    /**
     * Request code compared in onActivityResult; only a result carrying this code goes on to
     * onSelectFromGalleryResult.
     */
    private static final int requestGallery = 51;
    private final BusinessRepository businessRepository;
    private SharedPrefsRepository repository;
    private BusinessContract.View businessView;
    private AndroidUtils utils;
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    BusinessActivity activity;
    /**
     * Serves the users-of-business request in sendBusinessUsersRequestToServer.
     */
    private SocialRepository checkinRepository;

    @Inject
    BusinessPresenter(SharedPrefsRepository repository, BusinessRepository businessRepository, AndroidUtils utils, SocialRepository checkinRepository) {
        this.repository = repository;
        this.utils = utils;
        this.businessRepository = businessRepository;
        this.checkinRepository = checkinRepository;
    }

    @Override
    public void dropView() {
        businessView = null;
    }

    @Override
    public void takeView(BusinessContract.View view) {
        this.businessView = view;

    }

    @Override
    public void voteForFeature(String businessId, String featureId, int vote) {
        businessRepository.voteForFeature(businessId, featureId, vote, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse baseResponse) {

            }
        });
    }

    @Override
    public void scoreForFeature(String businessId, String featureId, int score) {
        businessRepository.scoreForFeature(businessId, featureId, score, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse baseResponse) {

            }
        });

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
    public void retriveBusinessFullDetails(String businessId) {
        // The network check comes first, so no request is made offline and the view gets
        // onNoInternetError instead.
        if (utils.isNetworkAvailable()) {
            // The view current at request time goes to ApiCallBack; onSuccess re-reads
            // businessView, so a view dropped in the meantime receives nothing.
            businessRepository.getBusinessFullDetails(businessId, new ApiCallBack<BusinessFullResponse>(businessView) {
                @Override
                public void onSuccess(BusinessFullResponse response) {
                    if (businessView == null) return;
                    // The three parts are delivered in this order: business, then details, then
                    // media.
                    businessView.onBusinessReceived(response.getBusiness());
                    businessView.onBusinessDetailReceived(response.getBusinessDetails());
                    businessView.onMediasReceive(response.getMedia());
                }

                @Override
                public void onClientError(int responseCode, @Nullable BaseResponse errorBody) {
                    // The base handling runs first; only then does an HTTP 403 close the screen
                    // through finishActivity, if a view is attached. A 404, for example, gets the
                    // base handling alone.
                    super.onClientError(responseCode, errorBody);
                    if (responseCode == 403 && businessView != null) {
                        businessView.finishActivity();
                    }
                }
            });
        } else {
            businessView.onNoInternetError();
        }
    }

    /**
     * Same flow as retriveBusinessFullDetails, but the business is looked up by short code;
     * success and 403 handling are identical.
     */
    public void retrieveBusinessFullDetailsByShortCode(String shortCode) {
        if (utils.isNetworkAvailable()) {
            businessRepository.getBusinessFullDetailsByShortCode(shortCode, new ApiCallBack<BusinessFullResponse>(businessView) {
                @Override
                public void onSuccess(BusinessFullResponse response) {
                    if (businessView == null) return;
                    businessView.onBusinessReceived(response.getBusiness());
                    businessView.onBusinessDetailReceived(response.getBusinessDetails());
                    businessView.onMediasReceive(response.getMedia());
                }

                @Override
                public void onClientError(int responseCode, @Nullable BaseResponse errorBody) {
                    super.onClientError(responseCode, errorBody);
                    if (responseCode == 403 && businessView != null) {
                        businessView.finishActivity();
                    }
                }
            });
        } else {
            businessView.onNoInternetError();
        }
    }

    @Override
    public void scoreForBusiness(String businessId, int score) {
        businessRepository.scoreForBusiness(businessId, score, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse baseResponse) {

            }
        });
    }

    @Override
    public void getBusinessFeature(String businessId, int limit, int offset) {
        businessRepository.getFeaturesOfBusiness(businessId, limit, offset, new ApiCallBack<BusinessFeaturesResponse>() {
            @Override
            public void onSuccess(@Nullable BusinessFeaturesResponse businessFeaturesResponse) {
                if (businessView == null) return;
                // Forwards only the features list from the response, not the response itself.
                businessView.onBusinessedFeatureReceived(businessFeaturesResponse.getBusinessFeatures());
            }
        });
    }

    @Override
    public void sendBusinessUsersRequestToServer(String id) {
        checkinRepository.getUsersOfBusiness(id, new ApiCallBack<UserResponse>() {
            @Override
            public void onSuccess(UserResponse response) {
                if (businessView == null) return;
                // Forwards the whole response object to the view.
                businessView.onUsersReceive(response);
            }
        });
    }

    @Override
    public void refresh(String businessId, String latitude, String longitude) {

    }

    @Override
    public void bookmark(String businessId) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code (51) and RESULT_OK must match; a cancelled pick, or any other
        // request code, is ignored.
        if (requestCode == requestGallery && resultCode == Activity.RESULT_OK)
            onSelectFromGalleryResult(data);

    }


    private void onSelectFromGalleryResult(Intent data) {

    }

    @Override
    public String getUserId() {
        return repository.getMyUserId();
    }

    @Override
    public void getBusinessTopUsers(String businessId) {
        if (utils.isNetworkAvailable()) {
            businessRepository.getBusinessTopUsers(businessId, new ApiCallBack<UserScoresResponse>() {
                @Override
                public void onSuccess(@Nullable UserScoresResponse userScoresResponse) {
                    if (businessView == null) return;
                    // Only the first result is shown: results [A, B] call onTopReceived(A), and a
                    // null or empty list calls onTopReceivedNull instead.
                    if (userScoresResponse.getResults() != null && !userScoresResponse.getResults().isEmpty())
                        businessView.onTopReceived(userScoresResponse.getResults().get(0));
                    else
                        businessView.onTopReceivedNull();
                }
            });
        } else {
            businessView.onNoInternetError();
        }
    }

    @Override
    public String getCategoryName(String catId) {
        // An unknown id yields "" rather than null; when the category exists, the repository is
        // queried a second time to read its local name.
        if (businessRepository.getCategory(catId) == null)
            return "";
        return businessRepository.getCategory(catId).getLocalName();
    }
}
