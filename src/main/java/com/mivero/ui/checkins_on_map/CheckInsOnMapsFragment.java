/*
 * Shows other users' recent check-ins as photo markers on a map, gated on the local user's own
 * last check-in. View setup runs after a posted delay and asks the child map fragment for its map;
 * onMapReady then places the camera, installs the marker and info-window listeners and starts
 * location updates. Location callbacks store each fix in the shared MiveRoManager, zoom once and
 * release any waiting one-shot listener. A search sends a first query with "0.01" and, only if it
 * comes back empty, a second with "0.05", then loads each new user's photo off the main thread and
 * pins it on the map. Activity results for request codes 1, 12 and 23 lead back into waiting for a
 * location, the check-in box or a refresh.
 */
package com.mivero.ui.checkins_on_map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.api.CheckInsOnMapGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.StatesGetter;
import com.mivero.controller.api.user_activity.SingleCheckInGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.CheckInItem;
import com.mivero.data.data_structures.City;
import com.mivero.data.data_structures.StateItem;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.quick_checkin.PlaceFab;
import com.mivero.ui.quick_checkin.QuickCheckInActivity;
import com.mivero.ui.user_activity.SingleUserActivity;
import com.mivero.ui.view.MainMenuView;
import com.mivero.ui.view.RightDrawer;
import com.mivero.ui.view.showcasecard.ShowCaseView;
import com.mivero.ui.view.showcasecard.position.ViewPosition;
import com.mivero.ui.view.showcasecard.radius.Radius;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class CheckInsOnMapsFragment extends BaseFragment implements OnMapReadyCallback, LocationListener {

    /**
     * Doubles as the "views are set up" flag: the delayed runnable in setUpViews only does its
     * work while this is still null, so the setup runs at most once.
     */
    private ProgressBar progressBar;
    private RightDrawer rightDrawer;
    /**
     * Set when the check-in button was pressed before any location was known; onLocationChanged
     * consumes it on the first fix to open the quick check-in screen.
     */
    private boolean isClicked;
    /**
     * Set in onMapReady and cleared by the first location update, so the camera is auto-zoomed to
     * the user only once per map.
     */
    private boolean isFirstTime;
    /**
     * Users already pinned or seen in the current search. getDistinctUserEntities filters against
     * it, and the info-window code finds a marker's user by comparing each entry with the marker's
     * tag by reference.
     */
    private ArrayList<UserEntity> userEntities = new ArrayList<>();
    private GoogleMap map;
    /**
     * Markers of the current search; handleSearchResult only pins users while this list is empty.
     */
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Collects every pinned position; replaced by a fresh builder in onStart and in
     * clearPreviousSearchResult.
     */
    private LatLngBounds.Builder mapBound;
    private PlaceFab placeFab;
    /**
     * searchUsersHere appears whenever the camera moves and hides when a search starts; forground
     * is hidden on the first camera change.
     */
    private View searchUsersHere, forground;
    /**
     * Stays null until startLocationFinding runs, which is how onStart knows whether to
     * re-register for updates.
     */
    private LocationManager locationManager;
    /**
     * Only the first-pass query is kept here so a new search can cancel it; the widened query
     * started by searchWholeVisibleRegain is not tracked.
     */
    private CheckInsOnMapGetter checkInsOnMapGetter;
    @Nullable
    private OnLocationFoundListener onLocationFoundListener;
    /**
     * Photo-loading tasks still running; each adds itself in onPreExecute and removes itself in
     * onPostExecute, and clearPreviousSearchResult cancels whatever is left.
     */
    private ArrayList<AsyncTask> photoLoaders = new ArrayList<>();
    private SupportMapFragment mapFragment;
    /**
     * refresh sets this to false so the next finished photo task centers on the user's own
     * location instead of the first marker; that task sets it back to true.
     */
    private boolean shouldMove = true;
    /**
     * Cached after the first fetch so later calls to getStatesFromServer skip the network.
     */
    private ArrayList<StateItem> stateItems;
    /**
     * Camera fallback when no device location is known: initiateCameraLocation uses it at zoom 12.
     */
    private StateItem currentState;
    /**
     * The marker last tapped; the info-window adapter checks whether its window is already shown
     * and re-shows it once data arrives.
     */
    private Marker selectedMarker;
    private MiveRoManager miveRoManager;
    @Nullable
    private View myContentsView;

    @Override
    public void onStart() {
        // Each start resets the bounds and checks for Play services and GPS. The GPS request uses
        // code 1, which onActivityResult turns into waitForRequestUntilLocationBeReady when the
        // user accepts.
        super.onStart();
        mapBound = new LatLngBounds.Builder();
        miveRoManager = MiveRoManager.getInstance(getContext());
        miveRoManager.checkGooglePlayAvailablity(getActivity());
        if (!SettingsUtils.isGPSOn(getActivity(), true)) {
            SettingsUtils.requestGpsSettings(getActivity(), 1);
        }
        // Restarts updates only if location finding ran before, pairing with the removeUpdates in
        // onStop.
        if (locationManager != null) {
            startLocationFinding();
        }
    }

    @Override
    public void onStop() {
        // Unregisters this fragment as the location listener so no fixes are delivered while it is
        // stopped.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkins_on_map;
    }

    @Override
    protected void setUpViews(View view) {
        forground = view.findViewById(R.id.mapForground);
        // The whole view setup is deferred by 1500 ms on the main thread. The activity check skips
        // it when the fragment has no host by then, and the progressBar check keeps a second
        // posted run from repeating it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && progressBar == null) {
                    try {
                        // The child fragment manager throws IllegalStateException when the
                        // fragment has no host; catching it lets the toolbar, drawer and buttons
                        // still be set up.
                        mapFragment = ((SupportMapFragment) CheckInsOnMapsFragment.this.getChildFragmentManager().findFragmentById(R.id.map));
                        mapFragment.getMapAsync(CheckInsOnMapsFragment.this);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                    // The toolbar must exist before setUpDrawerLayoutToggle, which hands it to the
                    // drawer toggle and sets its navigation click listener.
                    setUpToolbar(view);
                    setUpDrawerLayoutToggle(view);

                    // Assigning progressBar here is what marks the delayed setup as done.
                    progressBar = (ProgressBar) view.findViewById(R.id.locationProgressBar_content_map);
                    rightDrawer = (RightDrawer) view.findViewById(R.id.rightDrawer_activity_recent);

                    setUpFab(view);
                    setUpSearchHereButton(view);

                }

            }
        }, 1500);


    }

    private void setUpToolbar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The custom typeface span covers the whole title string.
        SpannableString s = new SpannableString("حاضری‌ها");
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    private void setUpSearchHereButton(View view) {
        searchUsersHere = view.findViewById(R.id.search_city);
        // Hidden until the camera moves; onMapReady's camera listener shows it again.
        searchUsersHere.setVisibility(View.GONE);
        searchUsersHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches around the current camera center, not the device location.
                CameraPosition cameraPosition = CheckInsOnMapsFragment.this.map.getCameraPosition();
                getCheckInsFromServer(cameraPosition.target.latitude, cameraPosition.target.longitude);
                searchUsersHere.setVisibility(View.GONE);
            }
        });
    }

    private void setUpFab(View view) {
        placeFab = (PlaceFab) view.findViewById(R.id.place_fab);
        placeFab.setUpLastCheckIn(getActivity());
        placeFab.getLetsCheck().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without GPS, asks for it with request code 12; onActivityResult calls
                // showCheckinBox again when the user accepts.
                if (SettingsUtils.isGPSOn(getContext(), true)) {
                    showCheckinBox();
                } else {
                    SettingsUtils.requestGpsSettings(getActivity(), 12);
                }
            }
        });
    }

    private void showCheckinBox() {
        // With no known location, permissions and location finding are started and isClicked is
        // set, so the first onLocationChanged opens the check-in screen instead. Request code 23
        // makes onActivityResult call refresh.
        if (miveRoManager.getMyLocation() == null) {
            getPermissionForLocationFinding();
            isClicked = true;
        } else
            startActivityForResult(new Intent(getActivity(), QuickCheckInActivity.class), 23);
    }

    public void refresh() {
        // Cleared before any search so the photo task that finishes next moves the camera to the
        // user's location. With no location known, no search starts and the flag stays false until
        // a later search.
        shouldMove = false;
        if (placeFab != null) {
            placeFab.setUpLastCheckIn(getContext());
        }

        Location myLocation = miveRoManager.getMyLocation();
        if (myLocation != null)
            getCheckInsFromServer(myLocation.getLatitude(), myLocation.getLongitude());
    }

    private void getPermissionForLocationFinding() {
        String coarse = Manifest.permission.ACCESS_COARSE_LOCATION;
        String fine = Manifest.permission.ACCESS_FINE_LOCATION;
        // Asks for coarse and fine location; on grant it shows a toast and starts location
        // finding, which runs its own permission request again before registering for updates.
        Permissive.Request request = new Permissive.Request(coarse, fine);
        request.whenPermissionsGranted(new PermissionsGrantedListener() {
            @Override
            public void onPermissionsGranted(String[] permissions) {
                Toast.makeText(getContext(), "صبر کن، دارم پیدات می‌کنم", Toast.LENGTH_SHORT).show();
                startLocationFinding();
            }
        }).whenPermissionsRefused(new PermissionsRefusedListener() {
            @Override
            public void onPermissionsRefused(String[] permissions) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
                }
            }
        }).execute(getActivity());
    }

    private void setUpDrawerLayoutToggle(View view) {
        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout_activity_recent);
        // The overridden drawer callbacks only call the base class; the same string resource
        // serves as both the open and the close description.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.notifs, R.string.notifs) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

        };
        toggle.setDrawerIndicatorEnabled(true);
        drawerLayout.addDrawerListener(toggle);

        // The navigation button toggles the start drawer by hand rather than relying on the
        // toggle's own click handling.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.START))
                    drawerLayout.closeDrawer(Gravity.START);
                else drawerLayout.openDrawer(Gravity.START);
            }
        });
        // Brings the indicator in line with the drawer's current open or closed state.
        toggle.syncState();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The main menu is set up on the view returned by the base class right away, before the
        // delayed setup in setUpViews runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setUpMainMenu(view);
        return view;
    }

    private void setUpMainMenu(View view) {
        MainMenuView mainMenuView = (MainMenuView) view.findViewById(R.id.mainMenu_appbar_main);
        mainMenuView.setUpProfileClickListener((AppCompatActivity) getActivity(), this);
        // Marks the map entry as the current item in the bottom menu.
        mainMenuView.updateNavigationBarState(R.id.map_main_menu);
    }

    /**
     * Gated on the local user's last check-in stored in the "checkin" preferences. Example: a
     * check-in of mine 30 hours old gives toDays = 1, so the showcase is shown and no query is
     * sent; one 23 hours old gives 0 and the search proceeds.
     */
    public void getCheckInsFromServer(final double latitude, final double longitude) {
        // Old markers and photo tasks are cleared before the gate, so even a blocked search
        // empties the map.
        clearPreviousSearchResult();
        if (searchUsersHere != null) {
            searchUsersHere.setVisibility(View.GONE);
        }

        SharedPreferences prefs = getActivity().getSharedPreferences("checkin", Context.MODE_PRIVATE);
        // getLong returns 0 when no check-in time was ever stored, which isLastCheckInEmpty treats
        // as "no check-in".
        long time = prefs.getLong("time", 0);
        boolean isLastCheckInEmpty = isLastCheckInEmpty(time);
        if (isLastCheckInEmpty) {
            showCheckInMessage();
        } else {
            // The age limit applies only when the stored id is the current user's; if it belongs
            // to someone else, the search proceeds whatever its age.
            if (isLastCheckInMine(prefs)) {
                Date oldDate = new Date();
                oldDate.setTime(time);
                Date cDate = new Date();
                Long timeDiff = cDate.getTime() - oldDate.getTime();
                int daysCount = (int) TimeUnit.MILLISECONDS.toDays(timeDiff);
                if (daysCount > 0) {
                    showCheckInMessage();
                    return;
                }
            }
            if (checkInsOnMapGetter != null) {
                // cancel(false) marks the previous first-pass query as cancelled without
                // interrupting it.
                checkInsOnMapGetter.cancel(false);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            checkInsOnMapGetter = new CheckInsOnMapGetter(new OnPostExecute<ArrayList<UserEntity>>() {
                @Override
                public void onPostExecute(ArrayList<UserEntity> userEntity) {
                    // The result can arrive after the fragment is detached; it is then dropped.
                    if (CheckInsOnMapsFragment.this.getActivity() != null) {
                        handleFirstSearchResult(userEntity, latitude, longitude);
                    }
                }
            }, getContext());
            // Parameters are latitude, longitude, "0.01" and "0"; the widened retry in
            // searchWholeVisibleRegain differs only in passing "0.05".
            checkInsOnMapGetter.execute(new String[]{String.valueOf(latitude), String.valueOf(longitude), "0.01", "0"});
        }
    }

    public void clearPreviousSearchResult() {
        // Removes the old markers from the map, then cancels photo tasks with interruption so
        // their pins are not added to a cleared search.
        for (Marker marker :
                markers) {
            marker.remove();
        }

        for (AsyncTask loader :
                photoLoaders) {
            loader.cancel(true);
        }
        photoLoaders.clear();
        photoLoaders = new ArrayList<>();

        markers.clear();
        userEntities.clear();
        userEntities = new ArrayList<>();
        markers = new ArrayList<>();

        // A fresh builder drops the positions of the previous search.
        mapBound = new LatLngBounds.Builder();
    }

    public boolean isLastCheckInMine(SharedPreferences prefs) {
        String myUserId = miveRoManager.getMyUserId();
        // An empty user id never counts as a match, so an unknown current user is treated as not
        // owning the stored check-in.
        return !myUserId.isEmpty() && myUserId.equals(prefs.getString("id", ""));
    }

    public boolean isLastCheckInEmpty(long time) {
        return time == 0;
    }

    public void showCheckInMessage() {
        FragmentActivity activity = getActivity();
        // The message is anchored on the check-in button with a 70 dp radius converted to pixels.
        new ShowCaseView.Builder(activity)
                .withTypedPosition(new ViewPosition(placeFab))
                .withTypedRadius(new Radius(Util.dpToPx(70)))
                .withContent("برای مشاهده‌ی حاضری‌های کاربران دیگر، باید در 24 ساعت گذشته حاضری زده باشید")
                .build()
                .show(activity);
    }

    /**
     * An empty first result triggers one widened query whose result goes straight to
     * handleSearchResult, so the search widens at most once.
     */
    public void handleFirstSearchResult(ArrayList<UserEntity> userEntity, double latitude, double longitude) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            // Inside the same null check as progressBar: both views are assigned by the delayed
            // setup in setUpViews.
            searchUsersHere.setVisibility(View.GONE);
        }
        if (userEntity.isEmpty()) {
            searchWholeVisibleRegain(latitude, longitude);
        } else {
            handleSearchResult(userEntity);
        }
    }

    @NonNull
    public ArrayList<UserEntity> getDistinctUserEntities(ArrayList<UserEntity> userEntity) {
        ArrayList<UserEntity> newUsers = new ArrayList<>();
        for (UserEntity user : userEntity) {
            if (!userEntities.contains(user)) {
                userEntities.add(user);
                newUsers.add(user);
            }
        }
        return newUsers;
    }

    public void searchWholeVisibleRegain(double latitude, double longitude) {
        new CheckInsOnMapGetter(new OnPostExecute<ArrayList<UserEntity>>() {
            @Override
            public void onPostExecute(ArrayList<UserEntity> userEntity) {
                if (CheckInsOnMapsFragment.this.getActivity() != null) {
                    handleSearchResult(userEntity);
                }
            }
        }, getContext()).execute(new String[]{String.valueOf(latitude), String.valueOf(longitude), "0.05", "0"});
    }


    public void handleSearchResult(ArrayList<UserEntity> userEntity) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        ArrayList<UserEntity> distinctUserEntities = getDistinctUserEntities(userEntity);
        // Pins are only placed while no marker exists, so a result arriving after pins are on the
        // map only records its users in userEntities.
        if (markers.isEmpty()) {
            setUpMarkers(distinctUserEntities);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onStart, so the manager is fetched here too for
        // getStatesFromServer.
        miveRoManager = MiveRoManager.getInstance(getContext());
        if (currentState == null &&
                SettingsUtils.isNetworkAvailable(getActivity())) {
            getStatesFromServer();
        }

    }

    public void getStatesFromServer() {
        // Reuses cached states; otherwise fetches them only when a network is available, passing
        // the session as the only parameter.
        if (stateItems == null) {
            if (SettingsUtils.isNetworkAvailable(getContext())) {
                new StatesGetter(new OnPostExecute<ArrayList<StateItem>>() {
                    @Override
                    public void onPostExecute(ArrayList<StateItem> stateItems) {
                        if (CheckInsOnMapsFragment.this.getActivity() != null) {
                            setUpCurrentState(stateItems);
                        }
                    }
                }, getContext()).execute(new String[]{miveRoManager.getSession()});
            }
        } else {
            setUpCurrentState(stateItems);
        }

    }

    public void setUpCurrentState(ArrayList<StateItem> stateItems) {
        this.stateItems = stateItems;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The "city" pref is a position in miveRoManager.getCities(), defaulting to 0. The
        // state whose id equals that city's id becomes currentState.
        int selectedCityPosition = sharedPreferences.getInt("city", 0);
        ArrayList<City> cities = miveRoManager.getCities();
        City city = cities.get(selectedCityPosition);
        String cityId = city.getId();
        // Every matching state is applied in turn, so with duplicate ids the last one wins; with
        // no match currentState keeps its old value.
        for (StateItem item : stateItems) {
            if (item.getId().equals(cityId)) {
                getStatesFromServer(item);
            }
        }
    }

    private void getStatesFromServer(StateItem item) {
        // Called with the matching state; the camera only jumps to it, at zoom 12, when the map is
        // ready and the GPS check fails.
        currentState = item;
        if (map != null && !SettingsUtils.isGPSOn(getActivity(), false))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentState.getLatLng(),
                    12));
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before initiateCameraLocation, which moves its camera.
        map = googleMap;
        initiateCameraLocation();
        final GoogleMap.OnCameraChangeListener onCameraChangeListener = new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Any camera change hides the foreground overlay and offers a new search at the
                // new center.
                forground.setVisibility(View.GONE);
                searchUsersHere.setVisibility(View.VISIBLE);
            }
        };
        map.setInfoWindowAdapter(new MyInfoWindowAdapter());
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false keeps the map's default handling, which opens the marker's info
                // window through MyInfoWindowAdapter.
                selectedMarker = marker;
                myContentsView = null;
                return false;
            }
        });
        map.setOnCameraChangeListener(onCameraChangeListener);
        // Set before location finding starts so the first fix zooms the camera.
        isFirstTime = true;
        startLocationFinding();

        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Users are matched to a marker by the entity stored as the marker's tag. A
                // check-in id of "0" opens the profile instead of the check-in.
                for (final UserEntity userEntity : userEntities) {
                    // The tag holds the UserEntity set in addPinToMap, so a reference comparison
                    // finds the exact user behind the marker.
                    if (userEntity == marker.getTag()) {
                        if ("0".equals(userEntity.getLastCheckInID())) {
                            new NavigateImp().toUserProfile(getContext(), userEntity.getId(), userEntity.getImageUrl());
                        } else {
                            startActivity(new Intent(getActivity(), SingleUserActivity.class)
                                    .putExtra("checkin-id", userEntity.getLastCheckInID())
                                    .putExtra("user id", userEntity.getId())
                            );
                        }
                        break;
                    }
                }
            }
        });

    }

    /**
     * Fills the info window's contents asynchronously. The first call inflates a view, starts a
     * check-in fetch and returns the still-empty view; the fetch callback fills it and calls
     * showInfoWindow so the map asks again. On that second call the window is already shown and
     * the cached, filled view is returned without fetching again.
     */
    private class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private UserEntity currentUser;

        @Override
        public View getInfoContents(final Marker marker) {
            if (selectedMarker.isInfoWindowShown())
                return myContentsView;
            FragmentActivity activity = getActivity();
            myContentsView = activity.getLayoutInflater().inflate(R.layout.checkin_item_on_map, null);
            // Stays "0" when no user matches the marker; an id of "0" makes the method return
            // null, so the map shows its default window with the marker's title.
            String checkInID = "0";
            for (UserEntity userEntity : userEntities) {
                if (userEntity == marker.getTag()) {
                    checkInID = userEntity.getLastCheckInID();
                    currentUser = userEntity;
                    break;
                }
            }
            if (!"0".equals(checkInID)) {
                new SingleCheckInGetter(new OnPostExecute<CheckInItem>() {
                    @Override
                    public void onPostExecute(CheckInItem checkInItem) {
                        if (checkInItem == null || getActivity() == null) return;

                        final TextView name = (TextView) myContentsView.findViewById(R.id.name_adopter_simple_guide);
                        final TextView business = (TextView) myContentsView.findViewById(R.id.action_textView);

                        // A check-in without an id shows the not-found text and sets the user's
                        // check-in id to "0", so later taps skip the fetch and the info-window
                        // click opens the profile instead.
                        if (checkInItem.getId() == null) {
                            //this user has no checkin!
                            business.setText("حاضری یافت نشد");
                            selectedMarker.showInfoWindow();
                            userEntities.get(userEntities.indexOf(currentUser)).setLastCheckInID("0");
                        } else {
                            final TextView date = (TextView) myContentsView.findViewById(R.id.date);
                            date.setText(checkInItem.getDate());
                            business.setText(checkInItem.getBusinessEntity().getName());

                            UserEntity userEntity = checkInItem.getUserEntity();
                            String fullName = userEntity.getFirstName() + " " + userEntity.getLastName();
                            // The joined name is a lone space only when both first and last names
                            // are empty; the nickname is shown then.
                            if (" ".equals(fullName))
                                fullName = userEntity.getNickName();
                            name.setText(fullName);
                            selectedMarker.showInfoWindow();
                        }
                    }
                }, getContext()).execute(new String[]{checkInID});
                // Returned before the fetch completes; the callback fills these same views.
                return myContentsView;
            }
            return null;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }
    }


    /**
     * Renders the marker layout with the user's photo into a bitmap: the view is measured with no
     * constraints, laid out at its measured size and drawn onto an ARGB_8888 canvas of that size.
     */
    private Bitmap getMarkerBitmapFromView(Bitmap bitmap) {
        View customMarkerView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_custom_marker, null);
        ImageView markerImageView = (ImageView) customMarkerView.findViewById(R.id.profileImage);
        markerImageView.setImageBitmap(bitmap);
        customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
        customMarkerView.buildDrawingCache();
        Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
        Drawable drawable = customMarkerView.getBackground();
        if (drawable != null)
            drawable.draw(canvas);
        customMarkerView.draw(canvas);
        return returnedBitmap;
    }

    public void setUpMarkers(ArrayList<UserEntity> userEntities) {
        // Photos are cached on disk and in memory, scaled exactly to the target size and faded in
        // over 1000 ms.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .displayer(new FadeInBitmapDisplayer(1000))
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

        final ImageLoader imageLoader = ImageLoader.getInstance();
        // One AsyncTask per user. The image is loaded synchronously in the background, and the pin
        // is added on the UI thread because map markers must be changed there.
        for (final UserEntity entity : userEntities) {
            final String imageUrl = entity.getImageUrl();
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Registered on the main thread before the background work starts, so
                    // clearPreviousSearchResult can find and cancel it.
                    photoLoaders.add(this);
                }

                @Override
                protected Void doInBackground(Void... params) {
                    final Bitmap bitmap = imageLoader.loadImageSync(imageUrl, defaultOptions);
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addPinToMap(bitmap, entity);
                            }
                        });
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    if (CheckInsOnMapsFragment.this.getActivity() != null) {
                        super.onPostExecute(aVoid);
                        photoLoaders.remove(this);
                        if (markers != null && !markers.isEmpty()) {
                            Location myLocation = miveRoManager.getMyLocation();
                            // Runs each time a photo task finishes: normally it animates to the
                            // first marker, but right after refresh it moves once to the user's
                            // location and restores shouldMove.
                            if (shouldMove) {
                                CheckInsOnMapsFragment.this.map.animateCamera(CameraUpdateFactory.newLatLng(markers.get(0).getPosition()));
                            }
                            else {
                                CheckInsOnMapsFragment.this.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
                                shouldMove = true;
                            }
                        }


                    }
                }
            }.execute();
        }
    }

    public void addPinToMap(Bitmap image, UserEntity userEntity) {
        // Uses the nickname when the first name is empty.
        String name = userEntity.getFirstName();
        if (name.isEmpty())
            name = userEntity.getNickName();
        LatLng latLng = userEntity.getLatLng();
        // nextInt(10) gives 0 to 9, so the offset is 0 to 0.0009 degrees (for example 7 gives
        // 0.0007). The same offset is added to latitude and longitude so users at the same spot
        // are less likely to share a pin position.
        double latLongOffset = new Random().nextInt(10) / 10000.0;
        latLng = new LatLng(latLng.latitude + latLongOffset, latLng.longitude + latLongOffset);
        if (map != null) {
            MarkerOptions marker = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmapFromView(image))).title(name);

            Marker addedMarker = map.addMarker(marker);
            // The tag ties the marker back to its user for the info window and click handling.
            addedMarker.setTag(userEntity);
            markers.add(addedMarker);
            mapBound.include(latLng);
        }


    }

    /**
     * Used after the user accepts the GPS prompt from onStart: it shows progress, starts location
     * finding and leaves a one-shot listener that hides progress and zooms to the stored location
     * once onLocationChanged runs.
     */
    private void waitForRequestUntilLocationBeReady() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        startLocationFinding();
        if (getContext() != null)
            Toast.makeText(getContext(), "صبر کن، دارم پیدات می‌کنم!", Toast.LENGTH_SHORT).show();
        onLocationFoundListener = new OnLocationFoundListener() {
            @Override
            public void onLocationFound() {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                Location myLocation = miveRoManager.getMyLocation();
                zoomToLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            }
        };
    }

    public void startLocationFinding() {
        // The manager is assigned before the permission request so onStart and zoomToLocation can
        // use it even while permission is pending.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        String coarse = Manifest.permission.ACCESS_COARSE_LOCATION;
        String fine = Manifest.permission.ACCESS_FINE_LOCATION;
        new Permissive.Request(coarse, fine)
                .whenPermissionsGranted(new PermissionsGrantedListener() {
                    @SuppressWarnings("MissingPermission")
                    @Override
                    public void onPermissionsGranted(String[] permissions) {
                        // Permission is checked again before registering, and either fine or
                        // coarse is enough.
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // 5 * 60 * 1000 = 300000 ms, so the network provider reports at most
                            // every five minutes and only after 50 m of movement.
                            int[] minTime = {5 * 60 * 1000};
                            @SuppressLint("MissingPermission")
                            String bestProvider = locationManager.getBestProvider(new Criteria(), true);
                            if (bestProvider != null) {
                                // The best enabled provider is registered with zero time and
                                // distance limits, so it reports every fix it gets.
                                locationManager.requestLocationUpdates(bestProvider, 0, 0, CheckInsOnMapsFragment.this);
                            } else
                                Toast.makeText(getContext(), R.string.no_location_provider, Toast.LENGTH_SHORT).show();

                            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime[0],
                                        50, CheckInsOnMapsFragment.this);
                            }

                            //noinspection ResourceType,ResourceType
                            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5 * 60 * 1000, 50, CheckInsOnMapsFragment.this);
                            }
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

    /**
     * The camera goes to the argument, not the stored location. With no stored location and
     * neither permission granted it returns without moving; otherwise the last known GPS fix is
     * stored first.
     */
    private void zoomToLocation(LatLng myLocation) {
        if (miveRoManager.getMyLocation() == null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            else{
                miveRoManager.setMyLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            }
        }
        if (myLocation != null) {
            // Zoom 15 is used here, closer than the state view (12) and farther than the initial
            // view of a known location (18).
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.latitude, myLocation.longitude), 15));
        }
    }

    private void initiateCameraLocation() {
        // Falls back from the device location (zoom 18) to the chosen state (zoom 12) and then to
        // a fixed center at zoom 5.
        Location myLocation = miveRoManager.getMyLocation();
        if (myLocation != null)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()),
                    18));
        else if (currentState != null)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentState.getLatLng(), 12));
        else
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(32.4279, 53.6880),
                    5));
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        searchUsersHere.setVisibility(View.GONE);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Checked before the new fix is stored: a null location here means this is the first fix,
        // and a pending button press then opens the quick check-in screen.
        if (miveRoManager.getMyLocation() == null && isClicked) {
            isClicked = false;
            startActivityForResult(new Intent(getActivity(), QuickCheckInActivity.class), 23);
        }
        miveRoManager.setMyLocation(location);
        // Only the first fix after onMapReady moves the camera; later fixes just update the stored
        // location.
        if (isFirstTime) {
            Location myLocation = miveRoManager.getMyLocation();
            zoomToLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            isFirstTime = false;
        }
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        // The listener is cleared after it fires so it runs for one fix only.
        if (onLocationFoundListener != null) {
            onLocationFoundListener.onLocationFound();
            onLocationFoundListener = null;
        }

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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes the drawer and its city label from the "city" preference, used as a position
        // in the city list, whatever the request code.
        if (rightDrawer != null) {
            rightDrawer.initialize();


            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

            ArrayList<City> cities = MiveRoManager.getInstance(getContext()).getCities();

            TextView cityTextView = rightDrawer.getCityTextView();

            if (cityTextView != null) {
                int anInt = sharedPreferences.getInt("city", 0);
                City city = cities.get(anInt);
                cityTextView.setText("استان : " + city.getName());
            }
        }
        switch (requestCode) {
            // Code 1 comes from onStart's GPS prompt, 12 from the check-in button's GPS prompt and
            // 23 from the quick check-in screen; 23 refreshes whatever the result code.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    waitForRequestUntilLocationBeReady();
                }
                break;
            case 12:
                if (resultCode == Activity.RESULT_OK) {
                    showCheckinBox();

                } else if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.turn_on_gps_for_near_results, Toast.LENGTH_SHORT).show();
                }
                break;
            case 23:
                refresh();
                break;


        }
    }

}
