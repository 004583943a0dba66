package com.mivero.presenter.addBusiness;

import android.annotation.SuppressLint;

import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;
import com.mivero.utils.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import tellh.com.recyclertreeview_lib.TreeNode;

/**
 * Pairs the view and presenter interfaces for the add-business screen. The presenter handles the
 * location permission, centering the map and submitting the form. Results come back through the
 * view's callbacks for the category tree, permission denial, similar places and the new business
 * id.
 */
public interface AddBusinessContract {
    public interface View extends BaseView<AddBusinessContract.Presenter> {
        void onAllCatsReceived(ArrayList<TreeNode> catsTree);

        void onLocationPermissionDenied();

        void onSimilarPlacesResponse(BusinessesResponse body);

        void onBusinessAdded(String businessId);
    }

    public interface Presenter extends BasePresenter<AddBusinessContract.View> {

        /**
         * The lint suppression applies only to this declaration; annotations on interface methods
         * are not inherited, so an implementation must repeat it.
         */
        @SuppressLint("MissingPermission")
        void setMyLocationEnabled(GoogleMap mMap);

        void startLocationFinding(LocationResult locationResult);

        /**
         * parentId is one category id; the other strings are the form fields as entered.
         */
        void submitAddBusiness(String Name, String Desc, String adress, LatLng location, String website, String parentId);
    }
}
