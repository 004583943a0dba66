/*
 * Defines the presenter and view pair for a map screen: the presenter starts location lookup or
 * the GPS permission flow, and the view receives a position, GPS-off or permission-denied notices,
 * and business lists.
 */
package com.mivero.presenter.map;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface MapContract {



    interface Presenter extends BasePresenter<View>
    {

        void turnGpsOn();

        void startLocationFinding();
    }


    interface View extends UserInterActionView<Presenter> {


        void onLocaionReceived(LatLng latLng);

        void onGpsOff();

        void onLocationPermissionDenied();

        void onBusinessList(ArrayList<BusinessEntity> businessEntityArrayList);
    }
}
