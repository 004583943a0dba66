/*
 * Presents a business's details and its feature votes to the about view, fetching both from the
 * business repository through asynchronous callbacks. The view is set by takeView and cleared by
 * dropView, and each callback checks it before reporting, so results that arrive with no view
 * attached are dropped. Feature results are filtered before they reach the view.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.response.BusinessDetailsResponse;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class BusinessAboutPresenter implements BusinessAboutContract.Presenter {

    /**
     * Null while no view is attached; both repository callbacks read it first.
     */
    BusinessAboutContract.View view;
    SharedPrefsRepository repository;
    private final BusinessRepository businessRepository;

    @Inject
    public BusinessAboutPresenter(SharedPrefsRepository repository, AndroidUtils utils, BusinessRepository businessRepository) {
        this.repository = repository;
        this.businessRepository = businessRepository;
    }

    @Override
    public void takeView(BusinessAboutContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    public void setBusiness(BusinessEntity business) {

    }

    public SharedPrefsRepository getRepository() {
        return repository;
    }

    /**
     * Delegates to the shared-preferences repository on each call; nothing is cached in the
     * presenter.
     */
    public String getMyUserId() {
        return repository.getMyUserId();
    }

    @Override
    public void getCheckinsOfBusiness(int offset, int limit) {

    }

    @Override
    public void getBusinessDetails(String id) {

        businessRepository.getBusinessDetails(id, new ApiCallBack<BusinessDetailsResponse>() {
            @Override
            public void onSuccess(@Nullable BusinessDetailsResponse response) {
                // Guarded by a null check on view, so a response that arrives after dropView
                // is ignored.
                if (view == null) return;
                view.onBusinessDetailsReceived(response.getBusinessDetails());
            }
        });
    }

    @Override
    public void getBusinessFeature(String id) {
        // Asks for features at offset 0 with limit 15, so only that first page is requested here.
        businessRepository.getFeaturesOfBusiness(id,0,15, new ApiCallBack<BusinessFeaturesResponse>() {
            @Override
            public void onSuccess(@Nullable BusinessFeaturesResponse response) {
                if (view == null) return;
                ArrayList<BusinessFeature> businessFeatures = new ArrayList<>();
                for (BusinessFeature businessFeature: response.getBusinessFeatures()){
                    // Keeps a feature when its score or its vote count is above zero; for example
                    // score 0 with 3 votes stays, while score 0 with 0 votes is dropped. If none
                    // qualify, the view receives an empty list.
                    if (businessFeature.getScore()>0 || businessFeature.getTotalVotes()>0)
                    businessFeatures.add(businessFeature);
                }
                view.onBusinessFeatureReceived(businessFeatures);
            }
        });
    }
}
