/*
 * Loads lists of businesses for the nearby view: public businesses around a point, businesses
 * similar to a given one, and suggested businesses within a distance. Each request checks
 * connectivity through AndroidUtils and reports no internet to the view when offline. Otherwise
 * the business repository answers through an asynchronous callback that is ignored once dropView
 * has cleared the view. Public results gain category icons, and similar or suggested results leave
 * out the business whose id is passed in.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;
import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class BusinessNearByPresenter implements BusinessNearByContract.Presenter {

    /**
     * Null while no view is attached; each callback tests it before reporting.
     */
    BusinessNearByContract.View view;
    SharedPrefsRepository repository;
    private final BusinessRepository businessRepository;
    AndroidUtils utils;

    @Inject
    public BusinessNearByPresenter(SharedPrefsRepository repository, AndroidUtils utils, BusinessRepository businessRepository) {
        this.repository = repository;
        this.businessRepository = businessRepository;
        this.utils = utils;
    }

    @Override
    public void takeView(BusinessNearByContract.View view) {
        this.view = view;
        java.util.Calendar calendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String strDate = sdf.format(calendar.getTime());

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            long timestamp = dateFormat.parse(strDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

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

    public String getMyUserId() {
        // Delegates to the shared-preferences repository on each call.
        return repository.getMyUserId();
    }

    @Override
    public void getPublicBusiness(LatLng latLng, int offset, int limit) {
        // When offline, no request is made and the view is told at once.
        if (utils.isNetworkAvailable()) {
            businessRepository.getPublicBusiness(latLng.latitude,latLng.longitude ,offset, limit, new ApiCallBack<BusinessesResponse>() {
                @Override
                public void onSuccess(@Nullable BusinessesResponse response) {
                    if (view != null) {
                        // Changes the response items in place: for each business with a primary
                        // tag, the category with that tag is looked up in the repository and its
                        // icon is copied onto the business. Businesses with no tag, or whose tag
                        // matches no category, keep their icon as it was.
                        for (int i = 0; i < response.getResults().size(); i++) {
                            String tags = response.getResults().get(i).getPrimaryTag();
                            if (tags != null) {
                                CategoryEntity categoryEntity = businessRepository.getCategory(tags);
                                if (categoryEntity != null) {
                                    response.getResults().get(i).setIcon(categoryEntity.getIcon());
                                }
                            }
                        }
                        // The same list the response holds, now carrying icons, goes to the view.
                        view.onPublicBusinessessReceived(response.getResults());
                    }
                }
            });
        } else {
            view.onNoInternetError();
        }
    }

    @Override
    public void getSimilarBusiness(String id, LatLng locContract, int distance, String categoryId, ArrayList<String> existConversationIds) {
        if (utils.isNetworkAvailable()) {
            // Searches around locContract, passing distance, categoryId and existConversationIds
            // through unchanged.
            businessRepository.searchBusinesses(locContract.latitude, locContract.longitude, null, distance, true, categoryId, existConversationIds, new ApiCallBack<BusinessesResponse>() {
                @Override
                public void onSuccess(@Nullable BusinessesResponse response) {
                    if (view != null) {
                        // Builds a new list instead of removing from the response, keeping every
                        // result whose id differs from id; for results A, B, C and id B, the view
                        // gets A, C.
                        ArrayList<BusinessEntity> businesses = new ArrayList<>();
                        for (BusinessEntity businessEntity : response.getResults()) {
                            if (!businessEntity.getId().equals(id)) {
                                businesses.add(businessEntity);
                            }
                        }
                        view.onSimilarBusinessessReceived(businesses);
                    }
                }
            });
        } else {
            view.onNoInternetError();
        }
    }

    @Override
    public void getSuggestBusiness(String id, LatLng location, int maxDisInKm, String categoryId) {
        if (utils.isNetworkAvailable()) {
            // Sends the location, maxDisInKm and categoryId to the repository's suggestion call.
            businessRepository.suggestBusinesses(location.latitude, location.longitude, maxDisInKm, categoryId, new ApiCallBack<BusinessesResponse>() {
                @Override
                public void onSuccess(@Nullable BusinessesResponse response) {
                    if (view != null) {
                        // Same exclusion as for similar businesses: the business whose id equals
                        // id is left out.
                        ArrayList<BusinessEntity> businesses = new ArrayList<>();
                        for (BusinessEntity businessEntity : response.getResults()) {
                            if (!businessEntity.getId().equals(id)) {
                                businesses.add(businessEntity);
                            }
                        }
                        view.onSuggestBusinessessReceived(businesses);
                    }
                }
            });
        } else {
            view.onNoInternetError();
        }
    }
}
