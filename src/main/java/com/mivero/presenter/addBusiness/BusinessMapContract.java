/*
 * Declares how the map step of adding a business and its presenter talk to each other. The
 * presenter reports GPS off, permission denial or the device position back to the view.
 */
package com.mivero.presenter.addBusiness;

import android.annotation.SuppressLint;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;
import com.mivero.utils.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public interface BusinessMapContract {
    interface View extends BaseView<Presenter> {
        void onGpsOff();
        void onLocationPermissionDenied();
        void onMyLocationReceived(LatLng latLng);
    }

    interface Presenter extends BasePresenter<View> {
        @SuppressLint("MissingPermission")
        void setMyLocationEnabled(GoogleMap mGoogleMap);
        void startLocationFinding(LocationResult locationResult);

        void turnGpsOn();
    }
}
