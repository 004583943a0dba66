/*
 * Defines the presenter and view pair for a map search screen that loads businesses near a
 * position, meta tags and search results. Presenter calls are asynchronous: each result comes back
 * through a matching View callback. For location and top-place results, the showAll flag is
 * carried from the request through to the answer.
 */
package com.mivero.presenter.map;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface MapsContract {



    interface Presenter extends BasePresenter<View>
    {

        void turnGpsOn(int offset, int limit, boolean showAll);

        void startLocationFinding(boolean showAll);

        void getAllMetaTags();

        void getBusinessesTop(LatLng latLng, int offset, int limit, String filter,boolean showAll);

        String getMyUserId();


        /**
         * The presenter does not fetch the passed list again; it returns it beside the profiled
         * tags as the second argument of onProfiledMetaTagsReceived.
         */
        void getProfiledMetaTags(ArrayList<MetaTagEntity> results);

        void retrieveAllBusiness(double latitude, double longitude, String primaryTag, int radius, String markerId, String category);


        void search(LatLng latLng,String query,int radius,boolean openNow,String sortBy,String category);
    }


    interface View extends UserInterActionView
    {

        void onLocaionReceived(LatLng latLng, boolean showAll);

        void onGpsOff(int offset, int limit);

        void onLocationPermissionDenied();

        void onMetaTagsReceived(ArrayList<MetaTagEntity> results);

        void onPlaceReceived(ArrayList<BusinessEntity> results,boolean showAll);

        void onTopPlaceReceived(ArrayList<BusinessEntity> results,boolean showAll);

        void onSearchReceived(ArrayList<BusinessEntity> businessEntities);

        void onProfiledMetaTagsReceived(ArrayList<MetaTagEntity> profiledTags, ArrayList<MetaTagEntity> allTags);
    }
}
