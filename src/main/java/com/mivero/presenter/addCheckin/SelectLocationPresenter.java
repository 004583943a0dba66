/*
 * Finds businesses near a location for the check-in flow, and lets the user register a new
 * business, reporting results to a SelectLocationContract.View. The view is attached by takeView
 * and cleared by dropView. Callbacks read the view field when they fire rather than capturing it.
 * The location comes either from setLatLng or from AndroidUtils lookups. retrieveNearbyBusiness
 * then checks the network, records the point on the activity's lastLatLng, and asks
 * BusinessRepository for suggestions, adding category icons before passing them to the view. The
 * fragment and activity are injected as fields after the constructor runs.
 */
package com.mivero.presenter.addCheckin;

import android.content.Intent;
import android.util.Log;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.add_checkin.fragment.FragmentSelectLocation;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tellh.com.recyclertreeview_lib.LayoutItemType;

public class SelectLocationPresenter implements SelectLocationContract.Presenter {

  @Inject
  FragmentSelectLocation fragment;
  @Inject
  AddCheckinActivity activity;

  private final BusinessRepository businessRepository;
  private SelectLocationContract.View view;
  private final AndroidUtils utils;
  /**
   * Null until setLatLng or the location lambda in retrieveBusinesses assigns it; while it is
   * null, retrieveBusinesses starts a location lookup instead of searching.
   */
  private LatLng latLng;

  @Inject
  public SelectLocationPresenter(AndroidUtils utils, BusinessRepository businessRepository) {
    this.utils = utils;
    this.businessRepository = businessRepository;
  }

  @Override public void dropView() {
    view = null;
  }

  /**
   * Delegates to the injected activity, so activity must be set before this is called.
   */
  @Override public void nextPage() {
      activity.nextPage();
  }

  /**
   * Only logs the request code; the result code and intent are ignored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.d("s1Presenter", "requestCode:"+requestCode);
  }

  @Override
  public void retrieveBusiness(String businessId) {
    // The response, which may be null, is handed to the view unchanged.
    businessRepository.getBusiness2(businessId, new ApiCallBack<BusinessResponse>(view) {
      @Override
      public void onSuccess(@Nullable BusinessResponse response) {
        SelectLocationPresenter.this.view.onBusinessReceived(response);
      }
    });
  }

  @Override
  public void retrieveBusinesses(int sortType, String searchTerms) {
    // Without a stored point, the boolean returned by utils.getLocation decides the path: true
    // goes on to turnGpsOn and false reports onGpsOff with the query. With a stored point, the
    // search starts straight away.
    if (this.latLng == null) {
      if (utils.getLocation(latLng -> {
        // Reads the application-wide currentLocation rather than the lambda argument, and sets
        // search status without starting a request.
        this.latLng = MiveroApplication.currentLocation;
        activity.lastLatLng = this.latLng;
        view.setSearchStatus(true);
      })) {
        turnGpsOn(sortType, searchTerms);
      } else {
        view.onGpsOff(searchTerms);
      }
    }else {
      retrieveNearbyBusiness(this.latLng, sortType, searchTerms);
    }
  }

  @Override
  public void setLatLng(LatLng latLng) {
    this.latLng = latLng;
  }

  @Override
  public void startLocationFinding(LocationResult callback, String searchTerms, int sortType) {
    // The caller's callback runs only after permission is granted; a denial goes to
    // onLocationPermissionDenied.
    utils.requestLocationPermission(() -> utils.getLocation(callback),
        () -> {
          view.onLocationPermissionDenied();
        });
  }

  @Override
  public void submitAddBusiness(String phone, String address, String name, LatLng latLng, String hours, String categoryId) {
    // Builds a one-element category list; a null categoryId becomes a list holding a single null.
    ArrayList<String> categories = new ArrayList<>();
    categories.add(categoryId);
    // latLng is dereferenced here, so it must be non-null. The id returned in IdResponse is
    // forwarded to onBusinessAdded.
    businessRepository.addBusiness(name, address,
        latLng.latitude, latLng.longitude, phone, "", hours, categories, new ApiCallBack<IdResponse>(view) {
          @Override
          public void onSuccess(IdResponse response) {
            SelectLocationPresenter.this.view.onBusinessAdded(response.getId());
          }
        });
  }

  /**
   * Wraps a CategoryEntity as a tree row; every Item uses the item_category layout. As an inner
   * class, each Item needs an enclosing presenter.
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
  public void turnGpsOn(int sortType, String searchTerms) {
    // Unlike retrieveBusinesses, the location delivered to the callback is passed directly to the
    // search, and the stored latLng field is not updated.
    utils.requestLocationPermission(() -> utils.getLocation(
        location -> {
          retrieveNearbyBusiness(location, sortType, searchTerms);
        }),
        () -> {
          view.onLocationPermissionDenied();
        });
  }

  @Override
  public void takeView(@NotNull SelectLocationContract.View view) {
    this.view = view;
  }

  @Override
  public void retrieveNearbyBusiness(LatLng latLng, int sortType, String searchTerms) {
    // The offline check comes before any state change, so without a network lastLatLng and the
    // search status stay as they were.
    if (!utils.isNetworkAvailable()) {
      view.onNoInternetError();
      return;
    }
    // The activity's lastLatLng is set before the request is sent, whether or not it succeeds.
    activity.lastLatLng = latLng;
    view.setSearchStatus(true);
    businessRepository.suggestBusinesses(latLng.latitude, latLng.longitude, sortType, searchTerms, new ApiCallBack<BusinessesResponse>(view) {
      @Override
      public void onSuccess(@Nullable BusinessesResponse response) {
        // Results are modified in place: each business with a primary tag gets its category icon
        // before the view sees the list. A null response or unknown tag leaves icons unset.
        for (int i = 0; response != null && i < response.getResults().size(); i++) {
          BusinessEntity businessEntity = response.getResults().get(i);
          if (businessEntity.getPrimaryTag() != null) {
            CategoryEntity entity = SelectLocationPresenter.this.businessRepository.getCategory(businessEntity.getPrimaryTag());
            if (entity != null) {
              response.getResults().get(i).setIcon(entity.getIcon());
            }
          }
        }
        SelectLocationPresenter.this.view.onBusinessesReceived(response);
      }

      // Server errors reach the view without the error code or response body.
      @Override
      public void onServerError(int i, @Nullable BaseResponse baseResponse) {
        SelectLocationPresenter.this.view.onServerError();
      }
    });
  }

  /**
   * Uses the interface's default behaviour unchanged.
   */
  @Override public void disposeAll() {
    SelectLocationContract.Presenter.super.disposeAll();
  }
}
