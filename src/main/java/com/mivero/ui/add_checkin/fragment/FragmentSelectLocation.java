/*
 * Lets the user pick a business as the location of a check-in. When the view is created, the
 * fragment registers with the presenter, loads the first page and installs endless-scroll paging.
 * Presenter callbacks fill the adapter. A business can be chosen by tapping a list row, by a
 * presenter lookup or from the AddBusinessActivity result; in each case it is stored on the shared
 * AddCheckinActivity, whose nextPage then advances the flow. Search and paging requests reach the
 * presenter only while addCheckinActivity.lastLatLng is set. When the presenter reports GPS off,
 * enableLoc asks Play services to show a location-settings dialog, and the answer returns in
 * onActivityResult.
 */
package com.mivero.ui.add_checkin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BusinessResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.presenter.addCheckin.SelectLocationContract;
import com.mivero.presenter.addCheckin.SelectLocationPresenter;
import app.scroll.EndlessScrollListener;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.home.HomeFragment;
import com.mivero.ui.search.adapter.SearchBusinessAdapter;
import com.mivero.utils.BubbleUtils;
import com.mivero.views.CustomToast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;

public class FragmentSelectLocation extends BaseFragment implements
        SelectLocationContract.View, SearchBusinessAdapter.OnItemClickListener {

    @Inject
    SelectLocationPresenter selectLocationPresenter;

    @Inject
    AddCheckinActivity addCheckinActivity;

    @BindView(R.id.ll_no_business)
    View llNoBusiness;

    @BindView(R.id.rv_businesses)
    RecyclerView rvBusinesses;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_clear)
    TextView tvClear;

    @BindView(R.id.progress)
    ContentLoadingProgressBar progressBar;

    @BindView(R.id.ll_offline)
    View llOffline;

    /**
     * Created together with the fragment, so the list contents outlive a recreated view and are
     * reattached in onCreateView.
     */
    private SearchBusinessAdapter adapter = new SearchBusinessAdapter();
    /**
     * Counts pages received since the last reset; search resets it to 0 before issuing a fresh
     * first-page request.
     */
    private int page = 0;
    /**
     * Built lazily by the first enableLoc call and reused by later calls.
     */
    private GoogleApiClient googleApiClient;

    @Override
    public void onAllCatsReceived(ArrayList<TreeNode> categories) {

    }

    @Override
    public void onServerError() {
        // Hides the spinner as well, so a failed request does not leave it running.
        CustomToast.danger(getActivity(), getString(R.string.error_server));
        progressBar.hide();
    }

    @Override
    public void onBusinessesReceived(BusinessesResponse businessesResponse) {
        progressBar.hide();
        adapter.addNewItems(businessesResponse.getResults());
        // Advanced only after results arrive, so failed requests do not move it.
        page += 1;
    }

    @Override
    public void onBusinessReceived(BusinessResponse businessResponse) {
        // The business from a presenter lookup takes the same path as a list tap: store it on the
        // activity, then advance.
        addCheckinActivity.selectedBusiness = businessResponse.getBusiness();
        addCheckinActivity.nextPage();
    }

    @Override
    public void onBusinessAdded(String businessId) {

    }

    @Override
    public void setSearchStatus(boolean status) {
        // The presenter uses this to turn the search box on or off, for example after it was
        // disabled in onCreateView.
        etSearch.setEnabled(status);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_location, container, false);
        ButterKnife.bind(this, view);

        // Registered before any retrieve call so the presenter has a view to deliver its callbacks
        // to.
        selectLocationPresenter.takeView(this);

        // Passes the location held by an existing check-in entity to the presenter; without one,
        // the presenter keeps whatever location it already has.
        if (addCheckinActivity.checkinEntity != null)
            selectLocationPresenter.setLatLng(addCheckinActivity.checkinEntity.getMyLocation());

        rvBusinesses.setAdapter(adapter);

        if (addCheckinActivity.lastLatLng != null)
            etSearch.setEnabled(false);

        // The first page is requested with page 0 and an empty query, independent of the scroll
        // listener.
        selectLocationPresenter.retrieveBusinesses(0, "");
        adapter.setOnItemClickListener(this);

        // onLoadMore's page parameter comes from EndlessScrollListener and hides the field of the
        // same name, so paging does not read the field. With totalItemsCount of 1 or less nothing
        // happens. Otherwise the spinner is shown, but a request is sent only if lastLatLng is
        // set.
        rvBusinesses.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvBusinesses.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (totalItemsCount > 1) {
                    progressBar.show();
                    if (addCheckinActivity.lastLatLng != null)
                        selectLocationPresenter.retrieveNearbyBusiness(addCheckinActivity.lastLatLng, page, etSearch.getText().toString().trim());
                }
            }
        });

        return view;
    }

    @OnTextChanged(R.id.et_search)
    void onSearchTextChanged(Editable editable) {
        // Three cases: empty text resets the list and reloads nearby results, more than two
        // characters starts a delayed search, and one or two characters only show the clear
        // button. Example: "ca" shows the button, while "caf" schedules a search.
        String text = editable.toString();
        if (text.isEmpty()) {
            tvClear.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.clear();
                page = 0;
                if (addCheckinActivity.lastLatLng != null)
                    selectLocationPresenter.retrieveNearbyBusiness(
                            new LatLng(addCheckinActivity.lastLatLng.latitude, addCheckinActivity.lastLatLng.longitude), page, "");
            }
        } else if (text.length() > 2) {
            final String query = editable.toString();
            // Created on the thread running the text callback, the main thread, so the delayed
            // search also runs there and may touch views.
            Handler handler = new Handler();
            // Search only once the text has stayed unchanged for the delay
            handler.postDelayed(() -> {

                // Typing "caf" and then "cafe" within 700 ms posts two callbacks. The first sees
                // "cafe" is not "caf" and does nothing, so only the last text typed is searched.
                if (query.equals(etSearch.getText().toString())) {
                    if (adapter != null)
                        adapter.clear();
                    page = 0;
                    if (adapter != null)
                        adapter.clear();
                    if (addCheckinActivity.lastLatLng != null)
                        selectLocationPresenter.retrieveNearbyBusiness(addCheckinActivity.lastLatLng, page, query);
                }
            }, 700);
        } else {
            tvClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLocationPermissionDenied() {
        CustomToast.danger(addCheckinActivity, R.string.must_have_location);
    }

    /**
     * Marks the check-in as offline only when a location is known; without one it shows the
     * location warning instead.
     */
    @OnClick(2131361944)
    void onOfflineOnClick() {
        if (addCheckinActivity.lastLatLng != null) {
            addCheckinActivity.nextPage();
            addCheckinActivity.isOffline = true;
        } else {
            onLocationPermissionDenied();
        }
    }

    @OnClick(2131362617)
    void OnBackClick() {
        // Clearing the text runs onSearchTextChanged's empty branch, which resets the list and
        // reloads nearby businesses.
        etSearch.setText("");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posted so the bubble is shown on a later main-thread pass instead of inside the
        // visibility change itself.
        if (isVisibleToUser)
            new Handler().post(() -> new BubbleUtils().checkinWithoutPlace(getActivity(), llNoBusiness));
    }


    @OnClick(2131362305)
    void withoutPlaceOnClick() {
        // Same check as the offline path, but isOffline is left unchanged and no business is
        // selected.
        if (addCheckinActivity.lastLatLng != null) {
            addCheckinActivity.nextPage();
        } else {
            onLocationPermissionDenied();
        }
    }

    @Override
    public void onItemClick(BusinessEntity businessEntity) {
        addCheckinActivity.selectedBusiness = businessEntity;
        addCheckinActivity.nextPage();
    }

    @OnClick(2131362420)
    void addPlaceOnClick(View view) {
        // The extra tells AddBusinessActivity the request comes from check-in; its result returns
        // as REQUEST_ADD_BUSINESS_FOR_CHEKCIN to onActivityResult.
        Intent intent = new Intent(addCheckinActivity, AddBusinessActivity.class);
        // The extra key is used exactly as spelled; the receiving activity must read the same
        // string.
        intent.putExtra("requestAddBusinessForChekcin", true);
        addCheckinActivity.startActivityForResult(intent, ConstRequest.REQUEST_ADD_BUSINESS_FOR_CHEKCIN);
    }

    private void enableLoc() {
        // The client is connected once, here, and reconnected on suspension; later calls reuse it.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                        @Override
                        public void onConnected(Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            googleApiClient.connect();
                        }
                    })
                    .addOnConnectionFailedListener(connectionResult -> Log.d("Locating", "Location error " + connectionResult.getErrorCode())).build();
            googleApiClient.connect();
        }
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // These intervals only describe the accuracy the settings check asks for; no location
        // updates are requested here.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Asks Play services to offer the enable-location dialog whenever settings fall short.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            Status status = result1.getStatus();
            // Only RESOLUTION_REQUIRED leads to action; success and every other status are ignored
            // by this callback.
            if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result
                    // in onActivityResult().
                    status.startResolutionForResult(getActivity(), HomeFragment.LOCATION_REQUEST);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Once the user turns location on, the presenter is told to retry from page 0 with an
        // empty query.
        if (requestCode == HomeFragment.LOCATION_REQUEST && (resultCode == Activity.RESULT_OK)) {
            selectLocationPresenter.turnGpsOn(0, "");
        } else if (requestCode == HomeFragment.LOCATION_REQUEST && resultCode == Activity.RESULT_CANCELED) {
            CustomToast.danger(getContext(), getString(R.string.must_have_location));
        }

        else if (resultCode == Activity.RESULT_OK && requestCode == ConstRequest.REQUEST_ADD_BUSINESS_FOR_CHEKCIN) {
            // A returned business id is resolved through the presenter, and onBusinessReceived
            // then continues the flow. Otherwise the full business parcel in the result is used
            // directly.
            if (data.hasExtra("business-id"))
                selectLocationPresenter.retrieveBusiness(data.getStringExtra("business-id"));
            else {
                addCheckinActivity.selectedBusiness = data.getParcelableExtra("business");
                addCheckinActivity.nextPage();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGpsOff(String location) {
        // The location string is ignored; any GPS-off report simply starts the settings check.
        enableLoc();
    }

    @Override
    public void onNoInternetError() {
        // Shows the offline panel, whose click handler lets the user continue without a business
        // list.
        progressBar.hide();
        llOffline.setVisibility(View.VISIBLE);
    }
}
