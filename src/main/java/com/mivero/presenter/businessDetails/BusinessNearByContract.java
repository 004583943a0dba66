/*
 * Declares the presenter and view pair for lists of nearby businesses: public ones around a point,
 * ones similar to a given business, and suggestions within a distance, each delivered to its own
 * view callback.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface BusinessNearByContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Implementations name the second int limit, the page size paired with offset.
         */
        void getPublicBusiness(LatLng latLng, int offset, int i);

        void getSimilarBusiness(String id, LatLng locContract, int distance, String categoryId, ArrayList<String> existConversationIds);

        void getSuggestBusiness(String id, LatLng location, int maxDisInKm, String categoryId);
    }

    interface View extends UserInterActionView<Presenter> {

        void onPublicBusinessessReceived(ArrayList<BusinessEntity> businesses);

        void onSimilarBusinessessReceived(ArrayList<BusinessEntity> businesses);

        void onSuggestBusinessessReceived(ArrayList<BusinessEntity> businesses);

    }
}
