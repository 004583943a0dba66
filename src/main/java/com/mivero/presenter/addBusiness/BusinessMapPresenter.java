/*
 * Locates the device for the map step of adding a business. A map handed in gets the my-location
 * layer and a camera move to the current position. Location requests report results to the view
 * through onMyLocationReceived, onGpsOff or onLocationPermissionDenied. The activity is
 * field-injected after construction, and the view is set by takeView and cleared by dropView.
 */
package com.mivero.presenter.addBusiness;

import android.annotation.SuppressLint;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class BusinessMapPresenter implements BusinessMapContract.Presenter {
    @Inject
    AddBusinessActivity activity;
    AndroidUtils utils;
    private BusinessMapContract.View addBusinessView;

    @Inject
    public BusinessMapPresenter(SharedPrefsRepository repository, AndroidUtils utils) {
        this.utils = utils;
    }

    /**
     * Wraps a CategoryEntity and names the category row layout for the tree library.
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

    @Override
    public void dropView() {
        addBusinessView = null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void setMyLocationEnabled(GoogleMap mGoogleMap) {
        // On grant it enables the layer and zooms to 16 on the current position. A denial is
        // ignored.
        utils.requestLocationPermission(() -> {
            mGoogleMap.setMyLocationEnabled(true);
            utils.getLocation(lng -> mGoogleMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(lng.latitude, lng.longitude), 16)));
        }, () -> {
        });

    }

    @Override
    public void startLocationFinding(LocationResult locationResult) {
        // When getLocation returns true, turnGpsOn is also called, which asks for permission and
        // requests the location again. When it returns false, the view is told GPS is off.
        if (utils.getLocation((LocationResult) lng ->
                addBusinessView.onMyLocationReceived(new LatLng(lng.latitude, lng.longitude)))) {
            turnGpsOn();
        } else
            addBusinessView.onGpsOff();
    }


    @Override
    public void takeView(BusinessMapContract.View addBusinessView) {
        this.addBusinessView = addBusinessView;
    }

    @Override
    public void turnGpsOn() {
        // Each position found is converted to a LatLng for the view. A refusal calls
        // onLocationPermissionDenied.
        utils.requestLocationPermission(() -> utils.getLocation((LocationResult) lng ->
                        addBusinessView.onMyLocationReceived(new LatLng(lng.latitude, lng.longitude))),
                () -> addBusinessView.onLocationPermissionDenied());
    }
}
