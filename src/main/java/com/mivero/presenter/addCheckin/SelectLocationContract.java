/*
 * Defines the contract between the business-location screen and its presenter. The View receives
 * search state, lists of businesses, a single business, a new business id, category trees, and GPS
 * or permission outcomes. The Presenter exposes the requests that lead to those callbacks. Both
 * interfaces are nested here, so implementers refer to them as SelectLocationContract.View and
 * SelectLocationContract.Presenter.
 */
package com.mivero.presenter.addCheckin;

import android.content.Intent;

import com.mivero.domainv2.entities.response.BusinessResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;
import com.mivero.utils.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import tellh.com.recyclertreeview_lib.TreeNode;

public class SelectLocationContract {

  public interface View extends BaseView<Presenter> {

    void setSearchStatus(boolean state);

    void onBusinessesReceived(BusinessesResponse response);
    void onBusinessAdded(String businessId);
    void onBusinessReceived(BusinessResponse businessesResponse);
    void onAllCatsReceived(ArrayList<TreeNode> categories);
    /**
     * Gets the pending search query back when the location lookup reports false.
     */
    void onGpsOff(String query);
    void onLocationPermissionDenied();
  }

  public interface Presenter extends BasePresenter<View> {

    void nextPage();
    void submitAddBusiness(String phone, String address, String name, LatLng latLng, String hours, String categoryId);
    void retrieveBusiness(String businessId);
    /**
     * SelectLocationPresenter passes this int on as the sort type for the nearby search.
     */
    void retrieveBusinesses(int id, String query);
    void turnGpsOn(int id, String query);
    void startLocationFinding(LocationResult locationResult, String s, int sortType);
    void setLatLng(LatLng latLng);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    /**
     * The latitude and longitude of latLng are sent with the sort type and the search text.
     */
    void retrieveNearbyBusiness(LatLng latLng, int sortType, String s);
  }

}
