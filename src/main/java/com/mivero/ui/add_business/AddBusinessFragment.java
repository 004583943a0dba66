/*
 * Runs a five-page wizard for adding a business: name and category, a check for similar existing
 * places, state and neighbourhood, a map pin, then phone, web and address, which are sent to the
 * server. The pager starts on index 4 and counts down, so moving forward lowers the index by one
 * and going back raises it. Each page stores its input in shared fields, and the final page reads
 * them all. The pin comes from the chosen state, the chosen neighbourhood, the first device
 * location fix, or a map tap. A timer keeps registering for location updates until the first fix
 * arrives.
 */
package com.mivero.ui.add_business;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.BusinessAdder;
import com.mivero.controller.api.NeighbourGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ParentCategoryGetter;
import com.mivero.controller.api.StatesGetter;
import com.mivero.controller.api.search.SimilarPlacesSearcher;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessAutoCompleteItem;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.City;
import com.mivero.data.data_structures.Neighbour;
import com.mivero.data.data_structures.StateItem;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.DelayAutoCompleteTextView;
import com.mivero.ui.NavigateImp;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBusinessFragment extends BaseFragment implements LocationListener {
    /**
     * View tag that marks the map page, so destroyItem knows when to remove the map fragment.
     */
    private static final String IS_MAP = "is map";
    /**
     * The request code for both the GPS-settings prompt and the category dialog; onActivityResult
     * separates the two by their extras.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 16;
    private final NavigateImp navigateImp = new NavigateImp();
    private Spinner ostansSpinner;
    private ViewPager viewPager;
    private DrawerLayout drawerLayout;
    private AutoCompleteTextView nameTextView;
    private TextView categoryTextView;
    private AutoCompleteTextView phone;
    private LinearLayout similarLayout;
    private AutoCompleteTextView addressTextView;
    private String selectedCatId;
    private String selectedCategoryName;
    private String encodedName;
    /**
     * Holds the neighbour id, not a URL-encoded name; the page 2 next button sets it.
     */
    private String encodedNeighbour;
    /**
     * Set only when the add button is pressed: the typed address if it is not blank, otherwise the
     * reverse-geocoded one, URL-encoded as UTF-8.
     */
    private String encodedAddress;
    private String webAddress;
    private String encodedPhone;
    /**
     * The point that will be submitted; each camera helper and map tap overwrites it, and the add
     * button refuses to continue while it is null.
     */
    private LatLng selectedLocation;
    private LocationManager locationManager;
    private MiveRoManager miveRoManager;
    private OnLocationFoundListener onLocationFoundListener;
    private GoogleMap map;
    /**
     * After setUpOstansSpinner runs, index 0 holds a placeholder with id "-1", so spinner
     * positions map directly onto this list.
     */
    private ArrayList<City> cities = new ArrayList<>();
    private String selectedOStanId;
    private Marker marker;
    private ProgressBar progressBar;
    private DelayAutoCompleteTextView neighbourEditText;
    private ArrayList<Neighbour> neighbours = new ArrayList<Neighbour>();
    /**
     * Set together with isFromNeighbour in every place that sets it, so whenever isFromNeighbour
     * is true this is non-null.
     */
    @Nullable
    private Neighbour selectedNeghbour;
    private SupportMapFragment mapFragment;
    /**
     * Non-null while location polling is still pending; onLocationChanged nulls it after the first
     * fix, and onResume restarts polling if it is still set.
     */
    private Timer timer;
    private View doneButton;
    /**
     * Measured height of the hint overlay on the map page, 0 until the first layout pass.
     */
    private int hintHeight;
    private boolean isFromNeighbour;
    private AutoCompleteTextView webTextView;
    /**
     * True when the last similar-places search returned results, which decides whether going back
     * from page 2 stops on page 3 or skips it.
     */
    private boolean hasDuplicate;
    private ArrayList<StateItem> stateItems;
    private StateItem currentState;
    private Tracker tracker;
    /**
     * Cleared by the first location fix or a map tap, so a later fix never moves a pin that has
     * already been placed.
     */
    private boolean isFirstTime = true;

    public AddBusinessFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics tracker is used later when a business is added successfully.
        tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
        miveRoManager = MiveRoManager.getInstance(getActivity());

        miveRoManager.checkGooglePlayAvailablity(getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true, so it is still returned when the handler throws
        // IllegalArgumentException.
        boolean result = true;
        try {
            int itemId = item.getItemId();
            // Respond to the action bar's UpWards/Home button
            if (itemId == android.R.id.home) {
                // The home button closes the whole activity rather than stepping back one page.
                getActivity().finish();
            } else
                result = super.onOptionsItemSelected(item);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void setUpViews(View rootView) {
        setUpDrawerLayout(rootView);
        // Set the support ActionBar
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager_app_bar_add_business);
        // The app-bar back button steps back one page, or closes the activity when the first page
        // (index 4, the last adapter position) is already shown.
        rootView.findViewById(R.id.back_app_bar_business).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewPager viewPager = getViewPager();
                int currentItem = viewPager.getCurrentItem();
                // With 5 pages, count - 1 is 4, so only the name page finishes the activity.
                if (currentItem < viewPager.getAdapter().getCount() - 1) {
                    goBackInViewPager(currentItem);
                } else {
                    getActivity().finish();
                }
            }
        });
        setUpViewPager();

    }

    private void setUpViewPager() {
        viewPager.setAdapter(new MyPagerAdapter(viewPager));

        // Index 4 holds the name and category page, which is where the wizard begins.
        viewPager.setCurrentItem(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 3 lists similar places. With a name entered and a network connection it
                // starts a search. With no network it closes the activity. With a network but no
                // name it stays on page 3.
                if (position == 3) {
                    if (nameTextView != null)
                        Util.hideInputMethod(nameTextView);
                    if (hasEnteredBusinessName()) {
                        tryFindSimilarPlaces();
                    } else if (!SettingsUtils.isNetworkAvailable(getContext()))
                        getActivity().finish();
                } else if (position == 1) {
                    // Reaching the map page after choosing a neighbourhood re-centres the map on
                    // it, provided the map is already ready.
                    if (isFromNeighbour && map != null)
                        moveMapCameraToProperLocation();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Any checked exception from the search is only logged, so the wizard stays where it is.
     */
    public void tryFindSimilarPlaces() {
        try {
            findSimilarPlaces();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onPageSelected only when isFromNeighbour is true, which guarantees that
     * selectedNeghbour is non-null. It zooms to 16, while moveCameraToNeighbour zooms to 15.
     */
    public void moveMapCameraToProperLocation() {
        CameraUpdate u = CameraUpdateFactory.newLatLngZoom(selectedNeghbour.getLatLng(),
                16);
        map.moveCamera(u);
        Bitmap myMarker = getSmallMarkerForMap();
        MarkerOptions markerOptions = new MarkerOptions().position(selectedNeghbour.getLatLng()).icon(BitmapDescriptorFactory.fromBitmap(myMarker));
        if (marker != null) {
            marker.remove();
        }
        selectedLocation = selectedNeghbour.getLatLng();
        marker = map.addMarker(markerOptions);
    }

    /**
     * The search runs as an AsyncTask, so the UI thread does not wait. Its result is applied in
     * onPostExecute, on the UI thread, and only while page 3 is still shown.
     */
    public void findSimilarPlaces() throws InterruptedException, ExecutionException {
        // The arguments are the encoded name, an empty second field, the current city id and the
        // session, in that order. An empty result moves the pager forward to page 2, so a name
        // with no matches skips the list.
        new SimilarPlacesSearcher(getContext()) {
            @Override
            protected void onPostExecute(ArrayList<BusinessAutoCompleteItem> similarPlaces) {
                if (!isAdded() || viewPager.getCurrentItem() != 3) {
                    return;
                }
                setUpSimilarPlaces(similarPlaces);
                if (similarPlaces.isEmpty()) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                    hasDuplicate = false;
                } else {
                    hasDuplicate = true;
                    similarLayout.setVisibility(View.VISIBLE);
                }
            }
        }.execute(encodedName, "",
                miveRoManager.getCurrentCityId(), miveRoManager.getCache("session"));
    }


    public boolean hasEnteredBusinessName() {
        // Also needs a network connection, so it returns false when offline even if a name was
        // saved.
        return encodedName != null && !"".equals(encodedName) && SettingsUtils.isNetworkAvailable(getContext());
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * At most five results are shown. Every child after the first is removed before adding, so
     * repeated searches replace the old rows and the layout's first child stays.
     */
    private void setUpSimilarPlaces(ArrayList<BusinessAutoCompleteItem> similarPlaces) {
        while (similarLayout.getChildCount() > 1) {
            similarLayout.removeViewAt(similarLayout.getChildCount() - 1);
        }
        for (int i = 0; i < 5 && i < similarPlaces.size(); i++) {
            SimilarPlace similarPlace = new SimilarPlace(getActivity());
            final BusinessAutoCompleteItem item = similarPlaces.get(i);

            similarPlace.setName(item.getName());
            similarPlace.setAddress(item.getAddress());
            similarPlace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row opens the detail page of that existing business by its tag.
                    navigateImp.toDetailPage(getContext(), item.getTag());
                }
            });
            similarLayout.addView(similarPlace);

        }
    }

    private void setUpDrawerLayout(View rootView) {
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout_activity_recent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the GPS-settings result and the category dialog use REQUEST_CHECK_SETTINGS as their
        // code. The "cat id" extra tells the category result apart from the GPS result.
        boolean isCategoryResult = data != null && data.hasExtra("cat id");
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK && !isCategoryResult) {
            // The user has just enabled location in settings: use a cached location at once, or
            // show the progress bar and wait for the next fix.
            Location lastKnownLocation = miveRoManager.getMyLocation();
            if (lastKnownLocation != null)
                zoomToMyLocation();
            else
                waitUntilLocationBeReady();
        }
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK && isCategoryResult) {
            selectedCatId = data.getStringExtra("cat id");
            categoryTextView.setText(data.getStringExtra("cat name"));
        }
    }

    /**
     * With no cached location, this only reads the GPS last-known location into the manager and
     * does not move the camera. A second call, for example from onLocationFound, then takes the
     * else branch and zooms to 15.
     */
    private void zoomToMyLocation() {
        Location location = miveRoManager.getMyLocation();
        if (location == null) {
            if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                miveRoManager.setMyLocation(location);
            }
        } else if (map != null) {
            LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());
            selectedLocation = myLocation;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 15));
            Bitmap myMarker = getSmallMarkerForMap();
            MarkerOptions markerOptions = new MarkerOptions().position(myLocation).icon(BitmapDescriptorFactory.fromBitmap(myMarker));
            if (marker != null) {
                marker.remove();
            }
            marker = map.addMarker(markerOptions);
        }
    }

    private void waitUntilLocationBeReady() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        // onLocationChanged calls this listener on every fix until it is replaced, so each later
        // fix hides the progress bar and re-zooms.
        onLocationFoundListener = new OnLocationFoundListener() {
            @Override
            public void onLocationFound() {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                zoomToMyLocation();

            }
        };
    }

    private void setUpOstansSpinner(View rootView) {
        // States are fetched only once and only when online. When they arrive, the int preference
        // "city" (default 0) is used as an index into cities, and the state whose id matches that
        // city becomes the current state.
        if (currentState == null && SettingsUtils.isNetworkAvailable(getActivity())) {
            StatesGetter statesGetter = new StatesGetter(new OnPostExecute<ArrayList<StateItem>>() {
                @Override
                public void onPostExecute(ArrayList<StateItem> stateItems) {
                    if (getActivity() != null) {
                        AddBusinessFragment.this.stateItems = stateItems;
                        int selectedCityId = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("city", 0);
                        City selectedCity = cities.get(selectedCityId);
                        final String currentCityId = selectedCity.getId();
                        for (StateItem stateItem : stateItems) {
                            if (stateItem.getId().equals(currentCityId)) {
                                setUpCurrentState(stateItem);
                            }
                        }
                    }
                }
            }, getContext());
            statesGetter.execute(miveRoManager.getCache("session"));
        }
        ostansSpinner = (Spinner) rootView.findViewById(R.id.ostansSpinner);
        cities = miveRoManager.getCities();
        // The placeholder entry gets id "-1", which the page 2 next button rejects.
        City city = new City("\u0627\u0633\u062a\u0627\u0646 \u06a9\u0633\u0628\u200c\u0648\u200c\u06a9\u0627\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", "-1");
        cities.add(0, city);
        OstansSpinnerAdopter adapter = new OstansSpinnerAdopter(getActivity(), R.layout.gray_city_item, cities);

        // attaching data adapter to spinner
        ostansSpinner.setAdapter(adapter);
        ostansSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The state list may still be loading, so selections made before it arrives skip
                // the state lookup.
                if (stateItems != null)

                    for (StateItem stateItem : stateItems) {
                        if (stateItem.getId().equals(cities.get(position).getId())) {
                            setUpCurrentState(stateItem);
                        }
                    }
                // Each selection, the placeholder included, rebuilds the suggestion adapter for
                // that city id and fetches its neighbour list again. The fetched list replaces the
                // previous one when it arrives.
                setUpNeighbourAutoCompeleteEditText(cities.get(position).getId());
                NeighbourGetter getter = new NeighbourGetter(new OnPostExecute<ArrayList<Neighbour>>() {
                    @Override
                    public void onPostExecute(ArrayList<Neighbour> neighbours) {
                        AddBusinessFragment.this.neighbours = neighbours;
                    }
                }, getContext());
                getter.execute(cities.get(position).getId(), MiveRoManager.getInstance(getContext()).getCache("session"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setUpNeighbourAutoCompeleteEditText(String cityId) {
        neighbourEditText.setAdapter(new NeighbourAutoCompleteAdopter(getContext(), cityId));
        // Suggestions start after the first typed character.
        neighbourEditText.setThreshold(1);
        neighbourEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Neighbour neighbour = (Neighbour) parent.getItemAtPosition(position);
                // setText also fires the watcher below, which matches the text against the fetched
                // neighbour list again.
                neighbourEditText.setText(neighbour.getName());
                selectedNeghbour = neighbour;
                isFromNeighbour = true;
            }
        });
        neighbourEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact name match selects a neighbour; any other text clears the
                // selection. For example, with [A, B] and the text "B", A clears and B is then
                // selected before the loop breaks. With an empty list the loop does not run, and
                // the previous selection stays.
                for (Neighbour aNeighbour : neighbours) {
                    if (aNeighbour.getName().equals(s.toString())) {
                        selectedNeghbour = aNeighbour;
                        isFromNeighbour = true;

                        break;
                    } else {
                        selectedNeghbour = null;
                        isFromNeighbour = false;
                    }
                }


            }
        });
    }

    /**
     * Always stores the state, but moves the pin only when the map is ready, GPS is off and the
     * state is non-null, so with GPS on the device location decides the pin. onMapReady calls this
     * again to apply a state that arrived before the map.
     */
    private void setUpCurrentState(StateItem stateItem) {
        this.currentState = stateItem;
        if (map != null && !SettingsUtils.isGPSOn(getActivity(), false) && this.currentState != null) {
            // Zoom 12 shows a whole state, wider than the 15 to 16 used for neighbourhoods and
            // device locations.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentState.getLatLng(), 12));
            Bitmap myMarker = getSmallMarkerForMap();
            MarkerOptions markerOptions = new MarkerOptions().position(currentState.getLatLng()).icon(BitmapDescriptorFactory.fromBitmap(myMarker));
            if (marker != null) {
                marker.remove();
            }
            marker = map.addMarker(markerOptions);
            selectedLocation = currentState.getLatLng();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        // Stops location delivery while paused. The timer is cancelled here but stays non-null,
        // which onResume takes to mean polling is not finished.
        if (locationManager != null)
            removeLocationManagerUpdates();
        if (timer != null)
            timer.cancel();
    }

    private void removeLocationManagerUpdates() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(AddBusinessFragment.this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_business;
    }

    /**
     * A null result does nothing. A reply without "business-tag" throws JSONException, which is
     * only logged. On success it shows a toast, sends an analytics event labelled with the name,
     * opens the new business's detail page and closes the activity.
     */
    private void handleResultOfAddBusiness(String result) {
        if (result != null)
            try {
                JSONObject jsonObject = new JSONObject(result);
                String businessTag = jsonObject.getString("business-tag");
                if (getContext() != null) {
                    Toast.makeText(getContext(), getResources().getString(R.string.business_added), Toast.LENGTH_LONG).show();
                }

                tracker.send(new HitBuilders.EventBuilder().setAction(getString(R.string.click))
                        .setCategory("Add Business")
                        .setLabel("Business Added : " + nameTextView.getText())
                        .build()
                );
                navigateImp.toDetailPage(getContext(), businessTag);
                getActivity().finish();
            } catch (JSONException e) {
                e.printStackTrace();

            }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Any fix stops the polling timer that keeps registering for updates. The timer is cleared
        // so that onResume knows the polling has finished.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Only the first fix is used, and only when no neighbourhood was chosen and the fragment
        // is attached. Updates are then removed, so later fixes reach only
        // onLocationFoundListener.
        if (isFirstTime && !isFromNeighbour && isAdded()) {
            setSelectedLocationToMyLocationAndZoomToIt(location);
            isFirstTime = false;
            removeLocationManagerUpdates();

        }

        if (onLocationFoundListener != null) {
            onLocationFoundListener.onLocationFound();
        }
    }

    /**
     * Needs map to be set. Updates are registered by startLocationFinding, which onMapReady first
     * calls after assigning map.
     */
    public void setSelectedLocationToMyLocationAndZoomToIt(Location location) {
        CameraUpdate center =
                CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(),
                        location.getLongitude()));
        // The camera is centred first and then zoomed to 16 in two separate moves.
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(16);
        map.moveCamera(center);
        map.moveCamera(zoom);
        selectedLocation = new LatLng(location.getLatitude(), location.getLongitude());
        Bitmap myMarker = getSmallMarkerForMap();
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).icon(BitmapDescriptorFactory.fromBitmap(myMarker));
        // The old marker is removed, since a state marker may already be shown.
        if (marker != null) {
            marker.remove();
        }
        marker = map.addMarker(markerOptions);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Requests both location permissions. Once granted, a Timer fires every 300 ms from the start
     * and, on each tick, registers this fragment for updates again on the UI thread. This repeats
     * until onLocationChanged cancels the timer or the fragment has no context.
     */
    public void startLocationFinding() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            if (timer != null) {
                timer.cancel();
            }
            return;
        }
        new Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .whenPermissionsGranted(new PermissionsGrantedListener() {
                    @Override
                    public void onPermissionsGranted(String[] permissions) {
                        try {
                            // Cancels any previous timer so that repeated calls, such as from
                            // onResume, never leave two timers running.
                            if (timer != null) {
                                timer.cancel();
                            }
                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // TimerTask runs off the UI thread, so the fragment may
                                    // already be detached; LocationManager calls are posted to the
                                    // UI thread.
                                    final FragmentActivity activity = getActivity();
                                    if (activity != null) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                locationManager
                                                        = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                                                String locationProvider =
                                                        locationManager.getBestProvider(new Criteria(), true);
                                                if (getContext() == null) {
                                                    if (timer != null) {
                                                        timer.cancel();
                                                    }
                                                    return;
                                                }
                                                if (locationProvider != null) {
                                                    if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) &&
                                                            (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                                                        return;
                                                    }
                                                    // Zero time and distance ask the best provider for
                                                    // fixes as often as it can produce them.
                                                    locationManager.requestLocationUpdates(locationProvider, 0, 0, AddBusinessFragment.this);
                                                } else {
                                                    Toast.makeText(getContext(), R.string.no_location_provider, Toast.LENGTH_SHORT).show();
                                                }


                                                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                                                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5 * 1000 * 60, 0, AddBusinessFragment.this);
                                                if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER))
                                                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5 * 1000 * 60, 50, AddBusinessFragment.this);
                                            }
                                        });
                                    }

                                }
                            }, 0, 300);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .whenPermissionsRefused(new PermissionsRefusedListener() {
                    @Override
                    public void onPermissionsRefused(String[] permissions) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .execute(getActivity());
    }

    public void moveMarkerToClickedLocation(LatLng latlng) {
        // Clearing isFirstTime keeps a later first fix from moving the pin the user placed.
        isFirstTime = false;
        if (marker != null) {
            marker.remove();
        }
        selectedLocation = latlng;
        Bitmap myMarker = getSmallMarkerForMap();
        marker = map.addMarker(new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromBitmap(myMarker)));
    }

    public void setUpMapPadding() {
        // Skipped until the hint has been measured. The top padding keeps the map's own controls
        // below the hint overlay.
        if (hintHeight != 0)
            map.setPadding(0, hintHeight + Util.dpToPx(8), 0, 0);
    }

    public void setUpLacationButton() {
        // Finds the view with id 1 inside the map view, takes its parent, then finds the child
        // with id 2 there and replaces that view's click handler.
        View mapView = mapFragment.getView();

        View myLocationButton = (View) mapView.findViewById(Integer.parseInt("1")).getParent();
        View locationButton = myLocationButton.findViewById(Integer.parseInt("2"));
        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With GPS on it zooms or waits for a fix. Otherwise it asks for GPS settings, and
                // the answer comes back through onActivityResult under REQUEST_CHECK_SETTINGS.
                boolean yesIsOn = SettingsUtils.isGPSOn(getActivity(), false);
                if (yesIsOn) {
                    Location lastKnownLocation = miveRoManager.getMyLocation();
                    if (lastKnownLocation != null) {
                        zoomToMyLocation();
                    } else {
                        waitUntilLocationBeReady();
                    }
                } else {
                    SettingsUtils.requestGpsSettings(getActivity(), REQUEST_CHECK_SETTINGS);
                }
            }
        });
    }

    public Bitmap getSmallMarkerForMap() {
        // Each call scales the marker drawable to a 40 dp square without filtering and returns a
        // new bitmap.
        int dimension = Util.dpToPx(40);

        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_marker);
        Bitmap b = bitmapdraw.getBitmap();
        return Bitmap.createScaledBitmap(b, dimension, dimension, false);
    }

    /**
     * Used from onMapReady when a neighbourhood was chosen before the map loaded. It zooms to 15
     * and also moves selectedLocation there.
     */
    public void moveCameraToNeighbour() {
        CameraUpdate u = CameraUpdateFactory.newLatLngZoom(selectedNeghbour.getLatLng(),
                15);
        map.moveCamera(u);
        Bitmap myMarker = getSmallMarkerForMap();
        MarkerOptions markerOptions = new MarkerOptions().position(selectedNeghbour.getLatLng()).icon(BitmapDescriptorFactory.fromBitmap(myMarker));
        if (marker != null) {
            marker.remove();
        }
        marker = map.addMarker(markerOptions);
        selectedLocation = selectedNeghbour.getLatLng();
    }

    @NonNull
    public View setUpFifthAddPage(ViewGroup container, LayoutInflater inflater) {
        View rootView;
        rootView = inflater.inflate(R.layout.fourth_add, container, false);
        rootView.setTag("");

        final ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        webTextView = (AutoCompleteTextView) rootView.findViewById(R.id.web_fourth_add);
        phone = (AutoCompleteTextView) rootView.findViewById(R.id.phone_fourth_add);

        addressTextView = (AutoCompleteTextView) rootView.findViewById(R.id.address_forth_add);
        final View addButton = rootView.findViewById(R.id.next_first_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedLocation == null) {
                    Toast.makeText(getContext(), "لطفا موقعیت را روی نقشه انتخاب کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The phone is URL-encoded, but the web address is passed as typed.
                    encodedPhone = URLEncoder.encode(phone.getText().toString(), "UTF-8");
                    webAddress = webTextView.getText().toString();
                    // Reverse geocoding uses a Persian locale, asks for at most one result and
                    // uses its first address line. An IOException leaves the geocoded address
                    // empty.
                    Geocoder geocoder = new Geocoder(getContext(), new Locale("fa"));
                    String geoAddress = "";
                    try {
                        List<Address> addresses = geocoder.getFromLocation(selectedLocation.latitude, selectedLocation.longitude, 1);
                        // The geocoder may find no address for the selected point
                        if (addresses != null && !addresses.isEmpty()) {
                            geoAddress = addresses.get(0).getAddressLine(0);
                        }

                    } catch (IOException e) {

                    }
                    geoAddress = geoAddress == null ? "" : geoAddress;
                    // A fixed suffix is stripped from the geocoded line.
                    geoAddress = geoAddress.replace("، ایران", "");
                    String text = addressTextView.getText().toString().trim();
                    // Typed text wins over the geocoded line. For example, an input of "  " trims
                    // to empty, so the geocoded line is used.
                    geoAddress = !text.isEmpty() ? text : geoAddress;
                    encodedAddress = URLEncoder.encode(geoAddress, "UTF-8");

                } catch (IOException e) {
                    e.printStackTrace();
                }
                progressBar.setVisibility(View.VISIBLE);
                // The button is disabled so the business cannot be submitted twice while the
                // request is running.
                addButton.setEnabled(false);
                addBusiness(progressBar);
            }
        });
        container.addView(rootView);
        return rootView;
    }

    /**
     * Sends every collected field in the fixed order the adder expects: name, address, state id,
     * neighbour id, web, phone, category id, latitude, longitude, user id from the "id" preference
     * (default ""), then session. selectedLocation must be non-null, which the add button checks.
     */
    public void addBusiness(final ProgressBar progressBar) {
        BusinessAdder businessAdder = new BusinessAdder(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String s) {
                // The progress bar is touched only while the fragment still has an activity.
                if (getActivity() != null) {
                    progressBar.setVisibility(View.GONE);
                    handleResultOfAddBusiness(s);
                }
            }
        }, getActivity());
        businessAdder.execute(encodedName, encodedAddress, selectedOStanId,
                encodedNeighbour, webAddress, encodedPhone, selectedCatId, String.valueOf
                        (selectedLocation.latitude), String.valueOf(selectedLocation.longitude),
                PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("id", ""),
                miveRoManager.getCache("session"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Categories are fetched again on every resume.
        getParentCategoriesFromApi();
        // Location polling that was still running when the screen paused starts again.
        if (timer != null)
            startLocationFinding();

    }

    /**
     * Stores the fetched parent categories in the manager. A null result starts session handling
     * and then retries, so each null result leads to another session handling and another fetch.
     */
    public void getParentCategoriesFromApi() {
        ParentCategoryGetter parentCategoryGetter = new ParentCategoryGetter(new OnPostExecute<ArrayList<CategoryEntity>>() {
            @Override
            public void onPostExecute(ArrayList<CategoryEntity> categoryEntities) {
                if (getActivity() != null) {
                    if (categoryEntities != null) {
                        miveRoManager.setParentCategoryEntities(categoryEntities);

                    } else {
                        SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                            @Override
                            public void OnReceived() {
                                getParentCategoriesFromApi();
                            }
                        }, getContext());
                        sessionHandler.handle();
                    }

                }
            }
        });
        parentCategoryGetter.execute(MiveRoManager.getInstance(getContext()).getCache("session"));
    }

    /**
     * Finds the map fragment through getFragmentManager but removes it through the activity's
     * support fragment manager, and commits only if it was found. RuntimeException is caught, for
     * example the IllegalStateException from committing after the state has been saved.
     */
    public void removeMapFragment() {
        try {
            Fragment mapFragment = getFragmentManager().findFragmentById(R.id.map);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (mapFragment != null) {
                ft.remove(mapFragment);
                ft.commit();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back raises the index. For example, from page 2 with no similar places it removes the map
     * fragment and jumps by 2 to page 4, skipping page 3; from page 2 with duplicates it goes to
     * 3; from page 1 it goes to 2.
     */
    public void goBackInViewPager(int position) {
        ViewPager viewPager = getViewPager();
        if (!hasDuplicate && position == 2) {
            removeMapFragment();
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 2, true);

        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    /**
     * Maps pager positions onto the wizard steps in reverse order. Each setup method adds its own
     * view to the container, and the view itself is the page object. The adapter also receives the
     * map callback.
     */
    private class MyPagerAdapter extends PagerAdapter implements OnMapReadyCallback {

        private final ViewPager viewPager;

        public MyPagerAdapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object != null) {
                // Besides removing the view, a page tagged as the map also removes the map
                // fragment.
                container.removeView((View) object);
                final Object tag = ((View) object).getTag();
                if (IS_MAP.equals(tag)) {
                    removeMapFragment();
                }
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Every page object is the page's root view, so identity is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            View rootView = null;
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            switch (position) {
                case 4:
                    rootView = setUpFirstAddPage(container, inflater);
                    break;
                case 3:
                    rootView = setUpSecoundAddPage(container, inflater);
                    break;
                case 2:
                    rootView = setUpThirdAddPage(container, inflater);
                    break;
                case 1:
                    // If the map layout fails to inflate, the exception is swallowed and the page
                    // object is null.
                    try {
                        rootView = setUpFourthAddPage(container, inflater);
                    } catch (InflateException e) {
                    }
                    break;
                case 0:
                    rootView = setUpFifthAddPage(container, inflater);
                    break;

            }
            if (rootView != null) {
                // Any page whose layout has a previous button goes back from the position captured
                // here.
                View previousButton = rootView.findViewById(R.id.previous_first_add);
                if (previousButton != null) {
                    previousButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goBackInViewPager(position);

                        }
                    });
                }
            }


            return rootView;
        }

        @NonNull
        public View setUpFourthAddPage(ViewGroup container, LayoutInflater inflater) {
            View rootView;
            rootView = inflater.inflate(R.layout.fifth_add, container, false);
            rootView.setTag(IS_MAP);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar_add_photo_dialog);
            doneButton = rootView.findViewById(R.id.done_fifth_add);
            mapFragment = (SupportMapFragment) getActivity().getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            final View hintView = rootView.findViewById(R.id.hint_fifth_add);
            // Runs on every layout pass, so the map padding follows any change in the hint's
            // height.
            hintView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    hintHeight = hintView.getHeight();
                    if (map != null) {
                        map.setPadding(0, hintHeight + Util.dpToPx(8), 0, 0);
                    }
                }
            });
            mapFragment.getMapAsync(this);
            container.addView(rootView);
            return rootView;
        }

        @NonNull
        public View setUpThirdAddPage(ViewGroup container, LayoutInflater inflater) {
            View rootView;
            rootView = inflater.inflate(R.layout.third_add, container, false);
            rootView.setTag("");

            neighbourEditText = (DelayAutoCompleteTextView) rootView.findViewById(R.id.mahale_third_add);
            setUpOstansSpinner(rootView);
            rootView.findViewById(R.id.next_first_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Spinner positions index straight into cities, where position 0 is the "-1"
                    // placeholder.
                    selectedOStanId = cities.get(ostansSpinner.getSelectedItemPosition()).getId();
                    if (selectedOStanId.equals("-1")) {
                        Toast.makeText(getContext(), "لطفا استان را انتخاب کنید", Toast.LENGTH_SHORT).show();
                    } else {

                        // Without a selected neighbour, the fixed id "320" is sent.
                        encodedNeighbour = selectedNeghbour != null ? selectedNeghbour.getId() : "320";
                        Util.hideInputMethod(neighbourEditText);
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);

                    }
                }
            });
            container.addView(rootView);

            return rootView;
        }

        /**
         * Builds page 3, whose similarLayout is filled by findSimilarPlaces; its next button moves
         * to page 2.
         */
        public View setUpSecoundAddPage(ViewGroup container, LayoutInflater inflater) {
            final View rootView;
            rootView = inflater.inflate(R.layout.secound_add, container, false);
            rootView.setTag("");

            similarLayout = (LinearLayout) rootView.findViewById(R.id.similarItemsParent_content_edit_profile);
            rootView.findViewById(R.id.next_first_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                }
            });
            container.addView(rootView);
            return rootView;
        }

        @NonNull
        public View setUpFirstAddPage(ViewGroup container, LayoutInflater inflater) {
            final View rootView;
            rootView = inflater.inflate(R.layout.first_add, container, false);
            rootView.setTag("");
            nameTextView = (AutoCompleteTextView) rootView.findViewById(R.id.name_first_add);
            categoryTextView = (TextView) rootView.findViewById(R.id.categoryTextView_first_add);
            if (encodedName != null) {
                try {
                    nameTextView.setText(URLDecoder.decode(encodedName, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            if (selectedCategoryName != null) {
                categoryTextView.setText(selectedCategoryName);
            }
            setUpCategoryTextView();
            rootView.findViewById(R.id.next_first_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trimmed name must be 1 to 50 characters, for example "  Cafe  " trims to
                    // length 4. The untrimmed text is what gets encoded.
                    String trim = nameTextView.getText().toString().trim();
                    if ("".equals(trim)) {
                        nameTextView.setError(getString(R.string.name_is_necessary));
                        nameTextView.requestFocus();

                    } else if (trim.length() > 50) {
                        nameTextView.setError(getString(R.string.name_should_be_less));
                        nameTextView.requestFocus();
                    } else {
                        selectedCategoryName = categoryTextView.getText().toString();

                        // The category text must be non-blank. Only onActivityResult fills it,
                        // from the dialog.
                        if ("".equals(selectedCategoryName.trim())) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), R.string.cat_is_nes, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            try {
                                encodedName = URLEncoder.encode(nameTextView.getText().toString(), "UTF-8");
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
            });
            nameTextView.clearFocus();

            container.addView(rootView);
            return rootView;
        }

        /**
         * Opens the category dialog with this fragment as target. The choice arrives in
         * onActivityResult as the "cat id" and "cat name" extras.
         */
        private void setUpCategoryTextView() {
            categoryTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.hideInputMethod(nameTextView);
                    SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog();
                    selectCategoryDialog.setTargetFragment(AddBusinessFragment.this, REQUEST_CHECK_SETTINGS);
                    selectCategoryDialog.show(getActivity().getSupportFragmentManager(), "category");
                }
            });
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {

            setUpDoneButton();
            map = googleMap;
            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }
            });
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(32.4279, 53.6880), 5));
            // Applies a state that was loaded before the map was ready.
            setUpCurrentState(currentState);
            setUpMapPadding();
            if (isFromNeighbour) {
                moveCameraToNeighbour();
            }
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    moveMarkerToClickedLocation(latLng);
                }
            });

            // Location work starts only while attached, since each of these steps needs the
            // activity.
            if (getActivity() != null) {
                startLocationFinding();
                setMyLocationEnabledOnMap();
                setUpLacationButton();
            }
        }

        public void setMyLocationEnabledOnMap() {
            // setMyLocationEnabled throws SecurityException without a location permission, so it
            // is called only once one has been granted.
            if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                map.setMyLocationEnabled(true);
            }
        }

        public void setUpDoneButton() {
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Done moves from the map to page 0, where the business is submitted.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                }
            });
        }
    }
}
