/*
 * Drives the add-business screen: it asks AndroidUtils for location permission before touching the
 * map or fetching a position, and sends the completed form to BusinessRepository. takeView stores
 * the view and dropView clears it. The success callback reads the field when the response arrives,
 * so a response that lands after dropView is not delivered.
 */
package com.mivero.presenter.addBusiness;

import android.annotation.SuppressLint;

import com.mivero.R;
import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class AddBusinessPresenter implements AddBusinessContract.Presenter {
    /**
     * Package-private and not final, unlike the repository; used here only for permission requests
     * and location lookups.
     */
    AndroidUtils utils;
    private final BusinessRepository businessRepository;
    /**
     * Null before takeView and after dropView; callbacks read it when they run, not when the
     * request was sent.
     */
    private AddBusinessContract.View addBusinessView;

    @Inject
    public AddBusinessPresenter(SharedPrefsRepository repository, AndroidUtils androidUtils, BusinessRepository businessRepository) {
        utils = androidUtils;
        this.businessRepository = businessRepository;
    }

    @Override
    public void takeView(AddBusinessContract.View view) {
        addBusinessView = view;
    }

    @Override
    public void dropView() {
        addBusinessView = null;
    }


    /**
     * Does the map work only after permission is granted: it enables the my-location layer, then
     * fetches a single position and animates the camera to it at zoom 16. A denial runs an empty
     * callback and changes nothing.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void setMyLocationEnabled(GoogleMap mMap) {
        utils.requestLocationPermission(() -> {
            mMap.setMyLocationEnabled(true);

            utils.getLocation(latLng -> {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 16));
            });
        }, () -> {
        });
    }

    /**
     * Hands the position straight to the caller's LocationResult; on denial the view is told
     * instead, so a view must be attached when permission is refused.
     */
    @Override
    public void startLocationFinding(LocationResult locationResult) {
        utils.requestLocationPermission(() -> {
            utils.getLocation(locationResult);
        }, () -> addBusinessView.onLocationPermissionDenied());
    }

    /**
     * Wraps parentId in a one-element category list and puts an empty string in the argument after
     * Name. location must be non-null, because its latitude and longitude are read before the
     * request starts.
     */
    @Override
    public void submitAddBusiness(String Name, String Desc, String adress, LatLng location, String website, String parentId) {
        ArrayList<String> cats = new ArrayList<>();
        cats.add(parentId);
        // ApiCallBack receives the view attached at this moment; only onSuccess is overridden, so
        // any other outcome is left to ApiCallBack.
        businessRepository.addBusiness(adress, Desc, location.latitude, location.longitude, Name, "", website, cats, new ApiCallBack<IdResponse>(addBusinessView) {
            @Override
            public void onSuccess(IdResponse body) {
                // Covers the case where dropView ran while the request was in flight.
                if (addBusinessView == null) return;
                addBusinessView.onBusinessAdded(body.getId());

            }
        });
    }


    /**
     * A non-static inner class, so each Item holds a reference to its presenter; it wraps one
     * category for the tree list and always reports the item_category layout.
     */
    public class Item implements LayoutItemType {

        public CategoryEntity entity;

        public Item(CategoryEntity entity) {
            this.entity = entity;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }
    }
}
