/*
 * Drives the search map screen: locating the user, loading top businesses, nearby search and
 * business list search. Each of these updates SearchMapActivity through the view field. Every
 * business response is decorated the same way before it reaches the screen: results whose primary
 * tag matches a repository category get that category's icon. view must be set, and be a
 * SearchMapActivity, before any method that casts it runs.
 */
package app.searchmap;

import android.view.View;

import app.dispatch2.IndexedAction;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.common.api.GoogleApiClient;
import app.api.ApiCallback;
import permissions.PermissionSets;
import app.dispatch2.LocateUserOnGrant;
import app.media2.DeviceUtils;
import map.MapConnectionCallbacks;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.search_map.SearchMapActivity;
import com.mivero.ui.search_map.adapter.SearchMapAdapter;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.location.LocationSettingsRequest;
import map.LocationErrorHandler;
import map.LocationResultHandler;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

public class SearchMapPresenter {

    /**
     * Supplies both the business calls and the categories used for icons.
     */
    public final BusinessRepository businessRepository;
    /**
     * Handle of the latest business list search, disposed before the next one starts.
     */
    public Disposable searchDisposable;
    public SharedPrefsRepository prefsRepository;
    /**
     * Checks permissions and network availability, and asks for coarse location permission.
     */
    public DeviceUtils locationClient;
    /**
     * Cast to SearchMapActivity in every method and callback that uses it. It is not set by the
     * constructor.
     */
    public SearchMapTarget view;

    public SearchMapPresenter(SharedPrefsRepository sharedPrefsRepository,
                              BusinessRepository businessRepository,
                              DeviceUtils locationClient) {
        this.prefsRepository = sharedPrefsRepository;
        this.locationClient = locationClient;
        this.businessRepository = businessRepository;
    }

    /**
     * showAll is only passed to the permission-grant action. Once permission is held, it plays no
     * part in the settings check.
     */
    public void locateUser(boolean showAll) {
        // Without coarse location permission, the request goes through the permission flow and a
        // grant locates again; the settings check below only runs once the permission is held.
        if (!locationClient.hasPermission(PermissionSets.LOCATION)) {
            locationClient.requestCoarseLocationPermission(new LocateUserOnGrant(this, showAll), new IndexedAction(this, 4));
            return;
        }
        SearchMapActivity searchMapActivity = (SearchMapActivity) view;
        // The location API client is built and connected only while the activity has none. Later
        // calls reuse it and go straight to the settings check.
        if (searchMapActivity.connectivity == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(searchMapActivity);
            builder.addApi(LocationServices.API);
            builder.addConnectionCallbacks(new MapConnectionCallbacks(searchMapActivity));
            builder.addOnConnectionFailedListener(LocationErrorHandler.searchMapInstance);
            searchMapActivity.connectivity = builder.build();

            searchMapActivity.connectivity.connect();
        }
        // Asks for one location request in the settings check; the priority and the 1000 ms
        // values are passed to the request as they stand.
        LocationRequest createLocationRequest = new LocationRequest();
        createLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        createLocationRequest.setInterval(1000L);
        createLocationRequest.setFastestInterval(1000L);

        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        arrayList.add(createLocationRequest);
        // The settings check runs on every call, including the first, right after connect() is
        // called. Its result goes to LocationResultHandler along with the activity.
        LocationServices.SettingsApi.checkLocationSettings(searchMapActivity.connectivity, new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build()).setResultCallback(new LocationResultHandler(searchMapActivity, 1));

    }

    /**
     * Offset, limit and category ids go unchanged to getBusinessTop. On success, the here-search
     * label and the loading indicator are hidden, and the results go to addSuggestions with
     * showAll.
     */
    public void loadTopBusinesses(LatLng latLng, int offset, int limit, String categoryIds, boolean showAll) {
        businessRepository.getBusinessTop(latLng.latitude, latLng.longitude, offset, limit, categoryIds, new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                BusinessesResponse businessesResponse = (BusinessesResponse) obj;
                for (int i = 0; i < businessesResponse.getResults().size(); i++) {
                    String primaryTag = businessesResponse.getResults().get(i).getPrimaryTag();
                    if (primaryTag != null) {
                        CategoryEntity category = businessRepository.getCategory(primaryTag);
                        if (category != null) {
                            businessesResponse.getResults().get(i).setIcon(category.getIcon());
                        }
                    }
                }

                SearchMapTarget searchMapTarget = view;
                ArrayList<BusinessEntity> businesses = businessesResponse.getResults();
                SearchMapActivity searchMapActivity = (SearchMapActivity) searchMapTarget;
                searchMapActivity.tvHereSearch.setVisibility(View.GONE);

                searchMapActivity.hideLoading();
                searchMapActivity.addSuggestions(businesses, showAll);
            }
        });

    }

    public void searchNearby(double lat, double lon, String query, int pageNumber, String metaTagIds) {

        // Without a network, the activity shows its no-internet state and no search is made.
        // Otherwise results go through BusinessesSearchCallback, with true and a null list passed
        // as they stand.
        if (locationClient.isNetworkAvailable())

            businessRepository.searchBusinesses(
                    lat, lon, query, pageNumber, true, metaTagIds, null, new BusinessesSearchCallback(this)
            );
        else
            ((SearchMapActivity) view).showNoInternet();

    }


    public void searchBusinessList(LatLng location, String query,
                            int pageNum,
                            boolean isSearch,
                            String nicheId,
                            String resultId) {
        // A list holding one null element is passed as the search's list argument, whereas
        // searchNearby passes null itself.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(null);

        // Disposing the previous search first means at most one business list search is active at
        // a time.
        if (searchDisposable != null)
            searchDisposable.dispose();
        searchDisposable = businessRepository.searchBusinesses(location.latitude, location.longitude,
                query,
                pageNum,
                isSearch,
                nicheId,
                arrayList,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        BusinessesResponse businessesResponse = (BusinessesResponse) obj;
                        for (int i = 0; i < businessesResponse.getResults().size(); i++) {
                            String id = businessesResponse.getResults().get(i).getPrimaryTag();
                            if (id != null) {
                                CategoryEntity category = businessRepository.getCategory(id);
                                if (category != null) {
                                    businessesResponse.getResults().get(i).setIcon(category.getIcon());
                                }
                            }

                        }

                        SearchMapTarget searchMapTarget = view;
                        ArrayList<BusinessEntity> arrayList = businessesResponse.getResults();

                        SearchMapActivity searchMapActivity = (SearchMapActivity) searchMapTarget;
                        searchMapActivity.llProgress.setVisibility(View.GONE);
                        // After clearItems, results are inserted from the adapter's current entity
                        // count, and an empty result inserts nothing.
                        searchMapActivity.searchAdapter.clearItems();
                        SearchMapAdapter searchMapAdapter = searchMapActivity.searchAdapter;
                        Objects.requireNonNull(searchMapAdapter);
                        if (arrayList.size() != 0) {
                            int size = searchMapAdapter.entities.size();
                            searchMapAdapter.entities.addAll(arrayList);
                            searchMapAdapter.notifyItemRangeInserted(size, arrayList.size());
                        }
                        searchMapActivity.rvPlace.setVisibility(View.GONE);

                    }
                }

        );
    }


}
