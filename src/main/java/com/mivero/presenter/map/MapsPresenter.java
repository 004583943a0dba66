/*
 * Presenter for the map search screen. It checks location access, fetches meta tags and businesses
 * through BusinessRepository, and forwards each answer to the view held between takeView and
 * dropView. The three business loaders share one step: before a list reaches the view, each
 * business whose primary tag maps to a known category gets that category's icon. getAllMetaTags
 * and retrieveAllBusiness check the network first and report onNoInternetError instead of calling
 * the repository.
 */
package com.mivero.presenter.map;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.entities.response.MetaTagsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.search_map.MapsFragment;
import com.mivero.utils.AndroidUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class MapsPresenter implements MapsContract.Presenter {

    private MapsContract.View view;
    private SharedPrefsRepository repository;
    private final BusinessRepository businessRepository;
    private AndroidUtils utils;
    /**
     * MapsPresenter_MembersInjector fills these after construction by writing the fields directly,
     * which needs package access rather than private.
     */
    @Inject
    MapsFragment fragment;
    @Inject
    MainActivity activity;


    @Inject
    public MapsPresenter(SharedPrefsRepository repository, BusinessRepository businessRepository, AndroidUtils utils) {
        this.repository = repository;
        this.utils = utils;
        this.businessRepository = businessRepository;
    }


    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void getAllMetaTags() {
        // Without a network the repository is never called, and the view gets onNoInternetError.
        if (utils.isNetworkAvailable()) {
            businessRepository.getMetaTags(false, new ApiCallBack<MetaTagsResponse>() {
                @Override
                public void onSuccess(@Nullable MetaTagsResponse response) {
                    view.onMetaTagsReceived(response.getResults());
                }

            });
        } else {
            view.onNoInternetError();
        }
    }

    @Override
    public void getBusinessesTop(LatLng latLng, int radius, int fetchedPlacesCount, String filter
            , boolean showAll) {

        // Unlike getAllMetaTags, this makes no network check. latLng is split into latitude and
        // longitude, and radius, fetchedPlacesCount and filter pass through in that order.
        businessRepository.getBusinessTop(latLng.latitude, latLng.longitude, radius, fetchedPlacesCount, filter, new ApiCallBack<BusinessesResponse>() {
            @Override
            public void onSuccess(@Nullable BusinessesResponse response) {
                // Results are changed in place before delivery. For example, with three businesses
                // whose tags are "cafe", null and "bar", only the first and third trigger
                // getCategory. Only those whose category is found get its icon; the rest keep
                // their current icon.
                for (int i = 0; i < response.getResults().size(); i++) {
                    String primaryTag = response.getResults().get(i).getPrimaryTag();
                    if (primaryTag != null) {
                        CategoryEntity category = businessRepository.getCategory(primaryTag);
                        if (category != null) {
                            response.getResults().get(i).setIcon(category.getIcon());
                        }
                    }
                }
                // The check discards a top-place answer that arrives after dropView.
                if (view != null) view.onTopPlaceReceived(response.getResults(), showAll);
            }
        });
    }

    @Override
    public String getMyUserId() {
        return repository.getMyUserId();
    }

    @Override
    public void getProfiledMetaTags(ArrayList<MetaTagEntity> results) {
        businessRepository.getProfiledMetaTags(new ApiCallBack<MetaTagsResponse>() {
            @Override
            public void onSuccess(@Nullable MetaTagsResponse response) {
                // The caller's list comes back unchanged as the second argument, so the view gets
                // the profiled and full tag lists together.
                view.onProfiledMetaTagsReceived(response.getResults(),results);
            }
        });
    }

    public SharedPrefsRepository getRepository() {
        return repository;
    }

    @Override
    public void retrieveAllBusiness(double latitude, double longitude, String primaryTag, int radius, String markerId, String category) {
        if (utils.isNetworkAvailable()) {
            // The primary tag, true and markerId take the positions where search passes query,
            // openNow and sortBy, and no category list is sent.
            businessRepository.searchBusinesses(latitude, longitude, primaryTag, radius, true,
                    markerId, null, new ApiCallBack<BusinessesResponse>() {
                        @Override
                        public void onSuccess(@Nullable BusinessesResponse response) {
                            for (int i = 0; i < response.getResults().size(); i++) {
                                String primaryTag = response.getResults().get(i).getPrimaryTag();
                                if (primaryTag != null) {
                                    CategoryEntity category = businessRepository.getCategory(primaryTag);
                                    if (category != null) {
                                        response.getResults().get(i).setIcon(category.getIcon());
                                    }
                                }
                            }
                            // Answers from this call always reach the view with showAll set to
                            // false.
                            view.onPlaceReceived(response.getResults(), false);
                        }
                    });
        } else {
            view.onNoInternetError();
        }
    }

    @Override
    public void search(LatLng latLng, String query, int radius, boolean openNow, String sortBy, String category) {
        // The single category is wrapped in a one-element list for the repository call; a null
        // category still gives a list of size one.
        ArrayList<String> categories = new ArrayList<>();
        categories.add(category);
        businessRepository.searchBusinesses(latLng.latitude, latLng.longitude, query, radius, openNow, sortBy,
                categories, new ApiCallBack<BusinessesResponse>() {
                    @Override
                    public void onSuccess(@Nullable BusinessesResponse response) {
                        for (int i = 0; i < response.getResults().size(); i++) {
                            String primaryTag = response.getResults().get(i).getPrimaryTag();
                            if (primaryTag != null) {
                                CategoryEntity category = businessRepository.getCategory(primaryTag);
                                if (category != null) {
                                    response.getResults().get(i).setIcon(category.getIcon());
                                }
                            }
                        }
                        view.onSearchReceived(response.getResults());
                    }
                });
    }

    @Override
    public void startLocationFinding(boolean showAll) {
        // The listener passed here does nothing, so only the boolean from getLocation decides the
        // branch. Both branches start from offset 0 and limit 10.
        if (utils.getLocation(location -> {
        }))
            turnGpsOn(0, 10, showAll);
        else
            view.onGpsOff(0, 10);
    }

    @Override
    public void takeView(MapsContract.View view) {
        this.view = view;

    }

    @Override
    public void turnGpsOn(int offset, int limit, boolean showAll) {
        utils.requestLocationPermission(() -> {
            // After permission is granted, a second getLocation call supplies the position, which
            // reaches the view with the showAll value given to turnGpsOn.
            utils.getLocation(location -> view.onLocaionReceived(location, showAll));
        }, () -> {
            view.onLocationPermissionDenied();
        });

    }
}
