/*
 * Declares how the add-business form screen and its presenter talk to each other. The presenter
 * validates the title and chosen category, loads or searches the category tree, looks for similar
 * nearby places, handles location permission and submits the business. The View receives each
 * result or error as a callback.
 */
package com.mivero.presenter.addBusiness;

import android.annotation.SuppressLint;
import android.widget.EditText;

import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;
import com.mivero.utils.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface BusinessMainContract {
    interface View extends BaseView<Presenter> {
        void onNameError();

        void onTagError();

        void onAllCatsReceived(ArrayList<TreeNode> data);

        void onSimilarPlacesResponse(BusinessesResponse response);

        void onBusinessAdded(String id);

        void onLocationPermissionDenied();
    }

    interface Presenter extends BasePresenter<View> {
        void searchCategories(String text);

        void gotoNextPage(EditText editTextTitle, CategoryEntity selectedEntity);

        void retrieveAllCategories();

        void findSimilarPlaces(String name, LatLng latLngNow, CategoryEntity selectedEntity);

        /**
         * Only suppresses the lint check on the declaration. Whoever calls this still has to get
         * location permission before the map's my-location layer is switched on.
         */
        @SuppressLint("MissingPermission")
        void setMyLocationEnabled(GoogleMap mGoogleMap);

        void startLocationFinding(LocationResult locationResult);

        void submitAddBusiness(String name, String address, String phone, LatLng latLngNow, String description,
                               String id);
    }
}
