/*
 * Runs the home search screen: a looping wheel of ten top-level categories, a picker of their
 * sub-categories, a city chooser, near-me switches, and buttons for map, events, check-in and free
 * search. onCreateView returns the base layout at once and builds the main content on an
 * AsyncLayoutInflater callback, which wires every widget and starts background fetches on a
 * short-lived thread pool. A repeating Timer registers this fragment as a LocationListener until
 * onLocationChanged stores a fix in MiveRoManager and fires a one-shot OnLocationFoundListener
 * that resumes a pending search or check-in. Two category fetches meet in shared fields
 * (dataCategories, allCategories, shouldAdd) before the expanded "more categories" panel is drawn.
 * Request codes 12, 16 and 65 link GPS-settings and city-dialog results back into
 * onActivityResult.
 */
package com.mivero.ui.search;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.CheckerService;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.api.CategoryGetter;
import com.mivero.controller.api.CurrentEventGetter;
import com.mivero.controller.api.DataCatsGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.StatesGetter;
import com.mivero.controller.api.UserInformationSender;
import com.mivero.controller.api.notification.TokenSender;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.City;
import com.mivero.data.data_structures.StateItem;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.event.EventsActivity;
import com.mivero.ui.map.MapsActivity;
import com.mivero.ui.quick_checkin.QuickCheckInActivity;
import com.mivero.ui.search.collection_picker.MainCollectionPicker;
import com.mivero.ui.search.collection_picker.OnItemClickListener;
import com.mivero.ui.search.switchbutton.SwitchButton;
import com.mivero.ui.search.wheelview.adapter.BaseWheelAdapter;
import com.mivero.ui.search.wheelview.widget.WheelView;
import com.mivero.ui.search_result.SearchResultActivity;
import com.mivero.ui.view.MainMenuView;
import com.mivero.ui.view.RightDrawer;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the LocationListener passed to every requestLocationUpdates call, so location
 * callbacks land on this fragment's fields.
 */
public class MainFragment extends BaseFragment implements LocationListener {


    /**
     * Found in the base layout during onCreateView; it stays null until then, which is why
     * onActivityResult checks it before refreshing.
     */
    private RightDrawer rightDrawer;
    private DrawerLayout drawerLayout;

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    private TextView cityTextView;
    private WheelView wheelView;
    /**
     * Guards spinWheel so the opening spin runs only once per fragment instance, even if the view
     * is rebuilt.
     */
    private boolean isFirst = true;
    /**
     * nearMeCheckBox sits on the main screen and nearMeCheckBoxDialog inside the more-categories
     * panel; both read and write the same "near me" preference.
     */
    private SwitchButton nearMeCheckBox, nearMeCheckBoxDialog;
    private MainCollectionPicker collectionPicker;
    private ArrayList<City> cities;
    /**
     * The asynchronously inflated main content; it is null until onInflateFinished runs, so
     * anything that calls findViewById on it must wait for that callback.
     */
    private View rootView;
    private View mapButton;
    private TextView startSearchButton;
    private MiveRoManager miveRoManager;
    private MoreCategoriesCollectionPicker collectionPickerDialog;
    private ArrayList<CategoryEntity> allCategories;
    /**
     * Set when the full category list arrives before the per-city data list, telling
     * handleResult(String) to build the panel once the data list comes in.
     */
    private boolean shouldAdd;
    /**
     * The top-level category whose panel is being filled; setUpAllCatsUI reads its id to pick
     * children.
     */
    private CategoryEntity parentItem;
    private LocationManager locationManager;
    private Tracker tracker;
    private View background;
    private ProgressBar progressBar, progressBarDialog;
    /**
     * Drives location polling every 300 ms; it is cancelled by a fix, by onPause, or just before
     * any search or check-in screen is launched.
     */
    private Timer timer;
    /**
     * One-shot continuation run on the next location fix; onLocationChanged clears it after
     * calling it, so a later fix does not repeat the action.
     */
    @Nullable
    private OnLocationFoundListener onLocationFoundListener;
    private TextView eventText;
    private View eventButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void setUpViews(View view) {

    }

    /**
     * Binds the panel's switch to the shared "near me" preference, mirroring setUpNearMeCheckBox()
     * for the main switch; it runs each time the panel opens, so the switch reflects the latest
     * stored value.
     */
    private void setUpNearMeCheckBox(View rootView) {
        nearMeCheckBoxDialog = (SwitchButton) rootView.findViewById(R.id.near_me_checkbox_dialog);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        nearMeCheckBoxDialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Turning near-me on with GPS off opens the GPS settings prompt; request code
                    // 12 routes a cancel back to onActivityResult, which unchecks both switches.
                    if (!SettingsUtils.isGPSOn(getActivity(), false))
                        SettingsUtils.requestGpsSettings(getActivity(), 12);
                }
                // commit() writes synchronously, so the preference is stored before any search
                // started right after the toggle reads it.
                preferences.edit().putBoolean("near me", isChecked).commit();
            }
        });
        // With no stored choice, the switch starts out matching whether GPS is on right now.
        nearMeCheckBoxDialog.setChecked(preferences.getBoolean("near me", SettingsUtils.isGPSOn(getActivity(), false)));
    }

    /**
     * Wires the panel's sub-category picker: a tap stores the title, marks the item selected, logs
     * an analytics click and runs the panel-specific search.
     */
    private void setUpCategoryPicker(View view) {
        collectionPickerDialog = (MoreCategoriesCollectionPicker) view.findViewById(R.id.collection_item_picker_dialog);
        collectionPickerDialog.setOnItemClickListener(new com.mivero.ui.search.collection_picker.OnItemClickListener() {
            @Override
            public void onClick(final CategoryEntity item, int position) {
                // The 300 ms delay lets the picker's tap feedback show before search work or a
                // screen change begins.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        // The tapped title is kept under "search category" in default preferences,
                        // the same key the main picker writes.
                        preferences.edit().putString("search category",item.getTitle()).commit();

                        // Marks the coming search as started from a category tag; every launch
                        // path passes this as the "is From tag" extra and resets it afterwards.
                        isFromTag = true;
                        miveRoManager.setSelectedItem(item);
                        tracker.send(new HitBuilders.EventBuilder().setAction(getString(R.string.click)).setCategory(getString(R.string.categories)).setLabel(item.getTitle()).build());
                        searchCategoryDialog(item);
                    }
                }, 300);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MiveRoManager is fetched once per fragment instance; it holds the location, selected
        // item, current city and categories used across this class.
        miveRoManager = MiveRoManager.getInstance(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // BaseFragment inflates the layout given by getLayoutId; the drawer and right drawer come
        // from it, while the main content is added later.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getActivity().setTitle("");

        rightDrawer = (RightDrawer) view.findViewById(R.id.rightDrawer_activity_recent);
        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout_activity_recent);

        setUpMainMenu(view);

        // The heavier app bar layout is inflated off the main thread; drawerLayout is passed only
        // as the parent for layout params, and the result is attached by hand at the end of the
        // callback.
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(getContext());
        asyncLayoutInflater.inflate(R.layout.app_bar_main, drawerLayout, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(View view, int resid, @Nullable ViewGroup parent) {
                // AsyncLayoutInflater delivers this callback on the main thread, so views can be
                // touched directly here.
                rootView = view;
                tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
                progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar_add_photo_dialog);
                progressBar.setVisibility(View.GONE);
                AppCompatActivity activity = (AppCompatActivity) getActivity();
                activity.setSupportActionBar(toolbar);
                startSearchButton = (TextView) rootView.findViewById(R.id.searchButton_app_bar_map);
                background = rootView.findViewById(R.id.fadeBackground_content_main);
                toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);

                // Order matters here: setUpCities fills cities before setUpCitiesSpinner indexes
                // into it, and collectionPicker must be assigned before setUpCategoryPicker()
                // draws it.
                setUpDrawerLayoutToggle();
                setUpCities();
                setUpCitiesSpinner();
                setUpBackgroundImage();
                setUpNearMeCheckBox();
                setUpStartSearchButton();
                setUpCheckinButton();
                setUpEventButton();
                mapButton = rootView.findViewById(R.id.adButton);
                setUpMapButton();
                // collectionPicker is assigned after setUpWheelView but before any wheel selection
                // can happen, because the wheel listeners only read it when the user scrolls or
                // taps.
                collectionPicker = (MainCollectionPicker) view.findViewById(R.id.collection_item_picker_content_main);
                setUpWheelView();
                setUpCategoryPicker();
                moreCats = view.findViewById(R.id.moreCats);

                View blurLayout = view.findViewById(R.id.blurLayout);
                blurLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fadeOutMoreCats();
                    }
                });


                progressBarDialog = (ProgressBar) view.findViewById(R.id.progressBar);
                // The wheel stays INVISIBLE from setUpWheelView until this delayed spinWheel shows
                // it and runs the opening scroll 600 ms after inflation.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        spinWheel();
                    }
                }, 600);

                // Network fetches are skipped entirely offline; dataCategories then stays null
                // until a city change or a later view creation fetches it again.
                if (SettingsUtils.isNetworkAvailable(getActivity())) {
                    int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
                    BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
                    // A fixed pool of twice the core count with an unbounded queue, so all three
                    // submitted tasks start at once; for example 4 cores gives 8 threads, and idle
                    // threads may end after one minute.
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(NUMBER_OF_CORES << 1, NUMBER_OF_CORES << 1,
                            1L, TimeUnit.MINUTES,
                            workQueue);
                    threadPoolExecutor.execute(buildCurrentEventThread());
                    threadPoolExecutor.execute(new UserInformationSender(getActivity()));
                    // dataCategories survives view recreation while the fragment lives, so the
                    // per-city data is fetched only when it is missing or was cleared by a city
                    // change.
                    if (dataCategories == null)
                        getDataCategories(threadPoolExecutor);
                    // shutdown() accepts no new tasks but lets the already queued ones finish,
                    // after which the pool's threads exit on their own.
                    threadPoolExecutor.shutdown();
                    setUpCurrentState();
                }

                // The content goes in at index 0 so it lies beneath the drawers, since
                // DrawerLayout treats its first child as the main content.
                drawerLayout.addView(view, 0);
                // Handing the content view to MiveRoManager lets other code reach the main screen
                // through the manager.
                miveRoManager.setMain(view);
            }
        });
        return view;
    }

    /**
     * Sets up the bottom navigation menu with this fragment as the profile click target, marks
     * home as the active entry and disables the event entry.
     */
    private void setUpMainMenu(View view) {
        MainMenuView mainMenuView = (MainMenuView) view.findViewById(R.id.mainMenu_appbar_main);
        mainMenuView.setUpProfileClickListener((AppCompatActivity) getActivity(), MainFragment.this);
        mainMenuView.updateNavigationBarState(R.id.home_main_menu);
        mainMenuView.setEventDisable();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Polling starts on every onStart and is stopped in onPause, so location is only sought
        // while this screen is in front.
        startLocationFinding();


    }

    /**
     * Any earlier timer is cancelled first so two polling loops never run at once; the new timer
     * runs immediately and then every 300 ms until a fix or a cancel stops it.
     */
    private void startLocationFinding() {
        if (this.timer != null)
            this.timer.cancel();


        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer thread cannot touch the LocationManager listener setup safely off the
                // UI thread, so each tick hops to it, and a detached fragment, whose activity is
                // null, makes the tick do nothing.
                final Activity activity = MainFragment.this.getActivity();
                if (activity != null)
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                            // Registration only happens while fine or coarse location permission
                            // is granted; without it each tick does nothing and polling continues
                            // until cancelled.
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                // Register the listener with the Location Manager to receive location updates
                                Criteria criteria = new Criteria();
                                // getBestProvider with an empty Criteria and enabledOnly true
                                // returns null when no provider is enabled, which shows the toast
                                // on every 300 ms tick until location becomes available.
                                String provider = locationManager.getBestProvider(criteria, true);
                                if (provider != null) {
                                    locationManager.requestLocationUpdates(provider, 0, 0, MainFragment.this);
                                } else {
                                    Toast.makeText(getContext(), R.string.no_location_provider, Toast.LENGTH_SHORT).show();
                                }
                                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                    // Network and best-provider updates use a zero interval and
                                    // distance, asking for fixes as often as the provider gives
                                    // them.
                                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, MainFragment.this);
                                }
                                if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                                    // GPS updates are throttled to 5 * 1000 * 60 = 300000 ms, five
                                    // minutes, and 50 metres of movement between fixes.
                                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5 * 1000 * 60, 50, MainFragment.this);
                                }

                            }
                        }
                    });
            }
        }, 0, 300);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.drawerLayout != null)
            this.drawerLayout.closeDrawers();

        // locationManager is only set once a timer tick has run, so it can still be null if the
        // fragment pauses very quickly.
        if (this.locationManager != null)
            removeLocationManagerUpdates();

        if (this.timer != null)
            this.timer.cancel();
    }

    /**
     * removeUpdates is only called while a location permission is held; a permission revoked after
     * registration skips the removal.
     */
    private void removeLocationManagerUpdates() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            locationManager.removeUpdates(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the topic subscription and token upload repeat each time the
        // screen returns.
        subscribeToFirebase();
        Log.d("tag15", miveRoManager.isMyServiceRunning(CheckerService.class) + "");

    }

    private void spinWheel() {
        wheelView.setVisibility(View.VISIBLE);
        if (isFirst) {
            // Scrolls from the current item toward position 9 at 70 dp per step over two seconds;
            // starting at position 0 this is 9 * 70 dp = 630 dp.
            wheelView.smoothScrollBy((9 - wheelView.getCurrentPosition()) * Util.dpToPx(70), 2000);
            isFirst = false;
        }
    }

    private void subscribeToFirebase() {
        // Subscribes to the "news" messaging topic before reading the current registration token.
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        String token = FirebaseInstanceId.getInstance().getToken();


        // The token is sent to the server only for a known user, that is, when the stored user id
        // is not empty; the token is logged either way.
        if (!miveRoManager.getMyUserId().isEmpty())
            new TokenSender(getActivity(), new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String result) {
                    Log.d("tag13", result);
                }
            }).execute(token, miveRoManager.getMyUserId());
        String msg = getString(R.string.msg_token_fmt, token);
        Log.d("tag", msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The right drawer is refreshed on every result, whatever the request code, and its city
        // label is rebuilt from the stored "city" index.
        if (rightDrawer != null) {
            rightDrawer.initialize();

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            if (cities == null)
                cities = MiveRoManager.getInstance(getContext()).getCities();

            TextView cityTextView = rightDrawer.getCityTextView();
            if (cityTextView != null) {
                // The stored "city" value is an index into the cities list, default 0, so it must
                // stay within that list's bounds.
                int cityIndex = preferences.getInt("city", 0);
                City city = cities.get(cityIndex);
                cityTextView.setText("استان : " + city.getName());
            }
        }
        switch (requestCode) {
            // Request 16 is the city dialog started from setUpCitiesSpinner; on success the new
            // name is shown and per-city data is refetched.
            case 16:
                if (resultCode == Activity.RESULT_OK) {
                    this.cityTextView.setText(data.getStringExtra("name"));
                    // Clearing dataCategories drops the old city's data so the more-categories
                    // panel waits for the new city's list.
                    dataCategories = null;
                    if (SettingsUtils.isNetworkAvailable(getActivity())) {
                        int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
                        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
                        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(NUMBER_OF_CORES << 1, NUMBER_OF_CORES << 1,
                                1L, TimeUnit.MINUTES,
                                workQueue);
                        getDataCategories(threadPoolExecutor);
                        threadPoolExecutor.shutdown();
                    }
                }
                break;
            // Request 12 is the GPS prompt from either near-me switch; cancelling it turns both
            // switches off, and each is null-checked because it may not be set up yet.
            case 12:
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (getContext() != null)
                        Toast.makeText(getContext(), R.string.turn_on_gps_for_near_results, Toast.LENGTH_SHORT).show();
                    if (nearMeCheckBox != null)
                        this.nearMeCheckBox.setChecked(false);
                    if (nearMeCheckBoxDialog != null)
                        this.nearMeCheckBoxDialog.setChecked(false);
                }
                break;
            // Request 65 is the GPS prompt from the check-in button; a cancel only shows a toast,
            // while any other result goes on to the check-in attempt.
            case 65:
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (getContext() != null)
                        Toast.makeText(getContext(), R.string.turn_on_gps_for_checkin, Toast.LENGTH_SHORT).show();
                    break;
                }

                tryStartCheckInActivity();
                break;
        }
    }

    /**
     * Queues a DataCatsGetter for the current city on the given executor; its reply goes to
     * handleResult(String).
     */
    private void getDataCategories(Executor threadPoolExecutor) {
        Runnable build = new DataCatsGetter(getActivity(), new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String result) {
                handleResult(result);
            }
        }, MiveRoManager.getInstance(getContext()).getCurrentCityId());

        threadPoolExecutor.execute(build);
    }

    /**
     * Per-city category data; null means not fetched yet, while a non-null list, even an empty
     * one, counts as arrived for the rendezvous in handleResult(String, CategoryEntity).
     */
    @Nullable
    private ArrayList<CategoryEntity> dataCategories;

    private void handleResult(String result) {
        // A fresh list replaces any previous one before parsing, so a null result still leaves an
        // empty, non-null list.
        dataCategories = new ArrayList<>();
        if (result != null) {
            try {
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(result);
                // Items are read from the "categories" array; a JSON error stops parsing and keeps
                // the items parsed so far.
                JSONArray categoryEntities = jsonObject.getJSONArray("categories");
                for (int i = 0; i < categoryEntities.length(); i++) {
                    JSONObject object = categoryEntities.getJSONObject(i);
                    dataCategories.add(JsonParser.parseCategoryEntity(object));
                }
                // If the full category list arrived first, this finishes the deferred panel build
                // and clears the flag so it happens only once.
                if (shouldAdd) {
                    setUpAllCatsUI();
                    shouldAdd = false;

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks MiveRoManager for the children of parentItem, combining the full list with the per-city
     * data, then redraws the panel picker and hides its spinner; both lists must be non-null
     * before this is called.
     */
    private void setUpAllCatsUI() {
        ArrayList<CategoryEntity> categoryEntitiesDialog = miveRoManager.getCategoryChildrenWithData(
                parentItem.getId(), allCategories, dataCategories);
        collectionPickerDialog.setItems(categoryEntitiesDialog);
        collectionPickerDialog.drawItemView();
        progressBarDialog.setVisibility(View.GONE);
    }

    /**
     * With a stored fix, check-in opens at once; otherwise permissions are requested, polling
     * restarts, and the check-in waits for the next fix.
     */
    private void tryStartCheckInActivity() {
        if (miveRoManager.getMyLocation() != null) {
            startCheckInActivity();
        } else {
            Permissive.Request request = new Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            request.whenPermissionsGranted(new PermissionsGrantedListener() {
                @Override
                public void onPermissionsGranted(String[] permissionName) {
                    // The spinner and dimming background stay visible until the fix arrives and
                    // the location listener hides them.
                    progressBar.setVisibility(View.VISIBLE);
                    background.setVisibility(View.VISIBLE);
                    startLocationFinding();
                    if (getContext() != null)
                        Toast.makeText(getContext(), R.string.finding_your_location, Toast.LENGTH_SHORT).show();

                    // The listener is set after polling starts; because the timer ticks on the
                    // main thread and callbacks come later, it is in place before any fix is
                    // delivered.
                    MainFragment.this.onLocationFoundListener = new OnLocationFoundListener() {
                        @Override
                        public void onLocationFound() {
                            startCheckInActivity();
                            progressBar.setVisibility(View.GONE);
                            background.setVisibility(View.GONE);
                        }
                    };
                }
            }).whenPermissionsRefused(new PermissionsRefusedListener() {
                @Override
                public void onPermissionsRefused(String[] permissionName) {
                    if (getContext() != null)
                        Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();

                }
            }).execute(getActivity());
        }
    }

    /**
     * The timer is cancelled before leaving so polling does not continue behind the check-in
     * screen.
     */
    private void startCheckInActivity() {
        if (timer != null)
            timer.cancel();
        Intent intent = new Intent(getActivity(), QuickCheckInActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLocationChanged(Location location) {
        this.timer.cancel();
        miveRoManager.setMyLocation(location);
        if (onLocationFoundListener != null)
            onLocationFoundListener.onLocationFound();
        this.onLocationFoundListener = null;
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
     * Starts the nearby search at once when a fix is stored, otherwise requests permissions and
     * waits for one.
     */
    private void searchNearByForItem() {
        if (miveRoManager.getMyLocation() != null)
            startSearchResultIntent();
        else
            repeatLocationCheckUntilNotNull();
    }

    private void startSearchResultIntent() {
        if (timer != null)
            timer.cancel();
        // The "is nearby" extra comes from the panel switch while the panel is visible and from
        // the main switch otherwise.
        startSearchResultIntent(new Intent(getActivity(), SearchResultActivity.class).putExtra("is nearby", moreCats.getVisibility() == View.VISIBLE ? nearMeCheckBoxDialog.isChecked() : nearMeCheckBox.isChecked()).putExtra("isItem", true).putExtra("is From tag", isFromTag));
    }

    /**
     * Launches the given intent, then hides the spinner and background and resets isFromTag so the
     * next search starts untagged.
     */
    private void startSearchResultIntent(Intent searchResultIntent) {
        if (timer != null)
            timer.cancel();
        startActivity(searchResultIntent);
        progressBar.setVisibility(View.GONE);
        background.setVisibility(View.GONE);
        isFromTag = false;
    }

    /**
     * Restarts the 300 ms polling loop and installs a continuation that launches the search when
     * the first fix arrives; a refusal only shows a toast.
     */
    private void repeatLocationCheckUntilNotNull() {
        Permissive.Request request = new Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        request.whenPermissionsGranted(new PermissionsGrantedListener() {
            @Override
            public void onPermissionsGranted(String[] permissionName) {
                Log.d("tag35", "granted");
                startLocationFinding();
                progressBar.setVisibility(View.VISIBLE);
                background.setVisibility(View.VISIBLE);
                if (getContext() != null)
                    Toast.makeText(getContext(), R.string.finding_your_location, Toast.LENGTH_SHORT).show();

                MainFragment.this.onLocationFoundListener = new OnLocationFoundListener() {
                    @Override
                    public void onLocationFound() {
                        if (timer != null)
                            timer.cancel();
                        // The search is launched from inside onLocationChanged, after the fix has
                        // been stored, so the results screen can use it.
                        startSearchResultActivityForSearch();
                    }
                };
            }
        }).whenPermissionsRefused(new PermissionsRefusedListener() {
            @Override
            public void onPermissionsRefused(String[] permissionName) {
                if (getContext() != null)
                    Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
            }
        }).execute(getActivity());
    }

    /**
     * Works like startSearchResultIntent(), choosing the switch by panel visibility, but resets
     * isFromTag before hiding the spinner.
     */
    private void startSearchResultActivityForSearch() {
        if (timer != null)
            timer.cancel();
        startActivity(new Intent(getActivity(), SearchResultActivity.class).putExtra("is nearby", moreCats.getVisibility() == View.VISIBLE ? nearMeCheckBoxDialog.isChecked() : nearMeCheckBox.isChecked()).putExtra("isItem", true).putExtra("is From tag", isFromTag));
        isFromTag = false;
        progressBar.setVisibility(View.GONE);
        background.setVisibility(View.GONE);
    }

    /**
     * The more-categories panel; its visibility decides which near-me switch applies and is
     * reported by isOnMoreCats.
     */
    private View moreCats;

    public boolean isOnMoreCats() {
        return moreCats.getVisibility() == View.VISIBLE;
    }

    /**
     * Fades the panel out over 300 ms; only when the fade ends is it hidden, its picker emptied
     * and its scroll reset, so the next opening starts clean.
     */
    public void fadeOutMoreCats() {
        final ScrollView view = (ScrollView) rootView.findViewById(R.id.scrollView);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                moreCats.setVisibility(View.GONE);
                collectionPickerDialog.setItems(new ArrayList<CategoryEntity>());
                collectionPickerDialog.drawItemView();
                view.scrollTo(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        moreCats.startAnimation(alphaAnimation);
    }

    /**
     * Starts a states request with the cached "session" value; the callback is empty, so nothing
     * here uses the returned list.
     */
    private void setUpCurrentState() {
        StatesGetter statesGetter = new StatesGetter(new OnPostExecute<ArrayList<StateItem>>() {
            @Override
            public void onPostExecute(ArrayList<StateItem> result) {
            }
        }, getContext());
        statesGetter.execute(miveRoManager.getCache("session"));
    }

    private void fadeInMoreCats(final CategoryEntity item) {
        // Switch and picker listeners are rebound on every opening, and the title shows a fixed
        // prefix followed by the tapped category's name.
        setUpNearMeCheckBox(rootView);
        setUpCategoryPicker(rootView);
        TextView name = (TextView) rootView.findViewById(R.id.name);
        name.setText("جستجو در دسته " + item.getTitle());
        // The full category list is fetched each time the panel opens; offline, the panel opens
        // with its picker left as it was.
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            CategoryGetter categoryGetter = new CategoryGetter(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String result) {
                    handleResult(result, item);
                }
            }, getContext());
            categoryGetter.execute(MiveRoManager.getInstance(getContext()).getCache("session"));
        }


        // The panel is made visible before a 300 ms fade-in, the reverse of fadeOutMoreCats.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
        alphaAnimation.setDuration(300);
        moreCats.setVisibility(View.VISIBLE);
        moreCats.startAnimation(alphaAnimation);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
        // The screenshot taken by takeScreenshot just before this call is blurred and used as the
        // panel's backdrop.
        imageView.setImageBitmap(BitmapUtils.fastBlur(bitmap, 0.7f, 60));
    }

    /**
     * Parses "category-entities" into a local list; a JSON error keeps the items parsed so far,
     * and a null result changes nothing.
     */
    private void handleResult(String result, CategoryEntity item) {
        if (result != null) {
            ArrayList<CategoryEntity> allCategories = new ArrayList<>();
            try {
                JSONObject jsonObject = null;
                jsonObject = new JSONObject(result);
                JSONArray categoryEntities = jsonObject.getJSONArray("category-entities");
                for (int i = 0; i < categoryEntities.length(); i++) {
                    JSONObject object = categoryEntities.getJSONObject(i);
                    allCategories.add(JsonParser.parseCategoryEntity(object));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both the parent and the full list are stored so setUpAllCatsUI can run now or later,
            // from handleResult(String).
            this.parentItem = item;
            this.allCategories = allCategories;
            // Whichever of the two fetches finishes second builds the panel: when per-city data is
            // already here it is built now, otherwise shouldAdd defers it.
            if (dataCategories != null)
                setUpAllCatsUI();
            else
                shouldAdd = true;

        }
    }

    /**
     * Builds the looping wheel of ten category icons; selecting an item refills the sub-category
     * picker and relabels the search button.
     */
    private void setUpWheelView() {
        wheelView = (WheelView) rootView.findViewById(R.id.wheelview_content_main);
        this.wheelView.setVisibility(View.INVISIBLE);
        wheelView.setLoop(true);
        // Five items are visible at once, and looping lets scrolling wrap past either end.
        wheelView.setWheelSize(5);
        wheelView.setWheelClickable(true);
        wheelView.setSkin(WheelView.Skin.None);
        // Icon order must match the position cases in getCategoryName and getSuggestName and the
        // ids from miveRoManager.getCategoryId, since all are looked up by the same position.
        final ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.default_food_icon);
        icons.add(R.drawable.default_beauty_icon);
        icons.add(R.drawable.default_car_icon);
        icons.add(R.drawable.default_education_icon);
        icons.add(R.drawable.default_nature_icon);
        icons.add(R.drawable.default_shop_icon);
        icons.add(R.drawable.default_travel_icon);
        icons.add(R.drawable.default_health_icon);
        icons.add(R.drawable.default_entertainment_icon);
        icons.add(R.drawable.goverment);

        wheelView.setWheelData(icons);
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                collectionPicker.setItems(miveRoManager.getSubCategories(miveRoManager.getCategoryId(position)));
                collectionPicker.drawItemView();
                startSearchButton.setText("جستجو: " + getSuggestName(position));
            }
        });
        // CategoriesOnItemSelectedListener does the same work as the inline listener above,
        // refilling the picker and setting the button label.
        wheelView.setOnWheelItemSelectedListener(new CategoriesOnItemSelectedListener());
        wheelView.setWheelAdapter(new BaseWheelAdapter() {
            @Override
            protected View bindView(final int position, View convertView, ViewGroup parent) {
                // Recycled item views are reused and only the icon, label and click handler are
                // rebound for the new position.
                if (convertView == null)
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.category_main_wheel_view_item, parent, false);
                ImageView imageView = (ImageView) convertView.findViewById(R.id.icon_category_icon_item);
                imageView.setImageResource(icons.get(position));
                TextView textView = (TextView) convertView.findViewById(R.id.categoryName_content_main);
                textView.setText(getCategoryName(position));
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateCategoriesPicker();
                    }

                    private void updateCategoriesPicker() {
                        // A tap scrolls the wheel toward the tapped item at 50 dp per step over
                        // 500 ms; tapping position 3 while at 1 scrolls 2 * 50 dp = 100 dp.
                        wheelView.smoothScrollBy((position - wheelView.getCurrentPosition()) * Util.dpToPx(50), 500);
                        collectionPicker.setItems(MiveRoManager.getInstance(getContext()).getSubCategories(miveRoManager.getCategoryId(position)));
                        collectionPicker.drawItemView();
                    }
                });
                return convertView;
            }
        });
    }

    /**
     * Maps a wheel position 0 to 9 to its fixed label; any other position gives an empty string.
     */
    private CharSequence getCategoryName(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = "خوراکی";
                break;
            case 1:
                title = "زیبایی";
                break;
            case 2:
                title = "ماشین";
                break;
            case 3:
                title = "آموزشگاه";
                break;
            case 4:
                title = "طبیعت";
                break;
            case 5:
                title = "خرید";
                break;
            case 6:
                title = "سفر";
                break;
            case 7:
                title = "سلامت";
                break;
            case 8:
                title = "تفریح";
                break;
            case 9:
                title = "دولتی";

        }
        return title;
    }

    /**
     * Maps a wheel position 0 to 9 to the search button's suggestion text, and gives an empty
     * string for any other position.
     */
    private String getSuggestName(int position) {
        String suggest = "";
        switch (position) {
            case 0:
                suggest = "\u0631\u0633\u062a\u0648\u0631\u0627\u0646\u060c \u0641\u0648\u062f\u06a9\u0648\u0631\u062a\u060c \u06a9\u0627\u0641\u0647\u060c ...";
                break;
            case 1:
                suggest = "\u0622\u0631\u0627\u06cc\u0634\u060c \u067e\u06cc\u0631\u0627\u06cc\u0634\u06af\u0627\u0647\u060c \u062e\u062f\u0645\u0627\u062a \u0646\u0627\u062e\u0646\u060c ...";
                break;
            case 2:
                suggest = "\u067e\u0645\u067e \u0628\u0646\u0632\u06cc\u0646\u060c \u062a\u0639\u0645\u06cc\u0631\u06af\u0627\u0647\u060c \u067e\u0627\u0631\u06a9\u06cc\u0646\u06af\u060c ...";
                break;
            case 3:
                suggest = "\u062f\u0627\u0646\u0634\u06af\u0627\u0647\u060c \u0622\u0645\u0648\u0632\u0634 \u0631\u0627\u06cc\u0627\u0646\u0647\u060c \u0645\u0647\u062f\u06a9\u0648\u062f\u06a9\u060c ...";
                break;
            case 4:
                suggest = "\u06a9\u0648\u0647\u060c \u067e\u0627\u0631\u06a9 \u062c\u0646\u06af\u0644\u06cc\u060c \u0633\u0627\u062d\u0644\u060c ...";
                break;
            case 5:
                suggest = "\u0633\u0648\u067e\u0631\u0645\u0627\u0631\u06a9\u062a\u060c \u0644\u0648\u0627\u0632\u0645 \u062a\u062d\u0631\u06cc\u0631\u060c \u0628\u0648\u062a\u06cc\u06a9\u060c ...";
                break;
            case 6:
                suggest = "\u0622\u0698\u0627\u0646\u0633 \u0645\u0633\u0627\u0641\u0631\u062a\u06cc\u060c \u0647\u062a\u0644\u060c \u0641\u0631\u0648\u062f\u06af\u0627\u0647\u060c ...";
                break;
            case 7:
                suggest = "\u062a\u063a\u0630\u06cc\u0647\u060c \u062f\u0646\u062f\u0627\u0646 \u067e\u0632\u0634\u06a9\u060c \u062f\u0627\u0631\u0648\u062e\u0627\u0646\u0647\u060c ...";
                break;
            case 8:
                suggest = "\u0628\u0648\u0644\u06cc\u0646\u06af\u060c \u0628\u0627\u063a \u0648\u062d\u0634\u060c \u0627\u0633\u062a\u062e\u0631\u060c ...";
                break;
            case 9:
                suggest = "\u0627\u062f\u0627\u0631\u0647 \u067e\u0633\u062a\u060c \u067e\u0644\u06cc\u0633 +10\u060c \u062e\u0648\u062f\u067e\u0631\u062f\u0627\u0632\u060c ...";
                break;

        }
        return suggest;
    }

    /**
     * Wires the main sub-category picker: a tap on a top-level item opens the more-categories
     * panel, and any other tap starts a search.
     */
    private void setUpCategoryPicker() {
        collectionPicker.drawItemView();
        collectionPicker.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClick(final CategoryEntity item, int position) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A parent id of "-1" marks a top-level item; the screenshot is taken
                        // first so the panel has a backdrop to blur.
                        if ("-1".equals(item.getParentId())) {
                            takeScreenshot();
                            fadeInMoreCats(item);
                        } else {
                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                            preferences.edit().putString("search category",item.getTitle()).commit();
                            isFromTag = true;
                            miveRoManager.setSelectedItem(item);
                            tracker.send(new HitBuilders.EventBuilder().setAction(getString(R.string.click)).setCategory(getString(R.string.categories)).setLabel(item.getTitle()).build());
                            searchCategory(item);
                        }
                    }
                }, 300);
            }
        });
    }

    /**
     * Tag flag set by category taps and read by every search launch; each launch path resets it to
     * false.
     */
    private boolean isFromTag;

    private void searchCategory(CategoryEntity item) {
        // Near-me searches need location permission and network; without network the spinner and
        // background are hidden again and nothing is launched.
        if (nearMeCheckBox.isChecked()) {
            Permissive.Request request = new Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            request.whenPermissionsGranted(new PermissionsGrantedListener() {
                @Override
                public void onPermissionsGranted(String[] permissionName) {
                    Log.d("tag35", "granted");
                    progressBar.setVisibility(View.VISIBLE);
                    background.setVisibility(View.VISIBLE);
                    if (SettingsUtils.isNetworkAvailable(getActivity())) {
                        searchNearByForItem();
                    } else {
                        progressBar.setVisibility(View.GONE);
                        background.setVisibility(View.GONE);
                    }

                }
            }).whenPermissionsRefused(new PermissionsRefusedListener() {
                @Override
                public void onPermissionsRefused(String[] permissionName) {
                    Log.d("tag35", "refused");
                    if (getContext() != null)
                        Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
                }
            }).execute(getActivity());
        } else {
            // Without near-me the item is selected and the search opens at once, with no "is
            // nearby" extra.
            miveRoManager.setSelectedItem(item);
            if (timer != null)
                timer.cancel();
            startSearchResultIntent(new Intent(getActivity(), SearchResultActivity.class).putExtra("isItem", true).putExtra("is From tag", isFromTag));
        }
    }

    /**
     * Panel version of searchCategory: it reads the panel's switch and shows the panel's own
     * spinner instead of the main one.
     */
    private void searchCategoryDialog(CategoryEntity item) {
        if (nearMeCheckBoxDialog.isChecked()) {
            Permissive.Request request = new Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            request.whenPermissionsGranted(new PermissionsGrantedListener() {
                @Override
                public void onPermissionsGranted(String[] permissionName) {
                    progressBarDialog.setVisibility(View.VISIBLE);
                    if (SettingsUtils.isNetworkAvailable(getActivity())) {
                        searchNearByForItem();
                    } else {
                        progressBarDialog.setVisibility(View.GONE);
                        background.setVisibility(View.GONE);
                    }

                }
            }).whenPermissionsRefused(new PermissionsRefusedListener() {
                @Override
                public void onPermissionsRefused(String[] permissionName) {
                    if (getContext() != null)
                        Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
                }
            }).execute(getActivity());
        } else {
            miveRoManager.setSelectedItem(item);
            if (timer != null)
                timer.cancel();
            startSearchResultIntent(new Intent(getActivity(), SearchResultActivity.class).putExtra("isItem", true).putExtra("is From tag", isFromTag));
        }
    }

    /**
     * Holds the latest screenshot from takeScreenshot for fadeInMoreCats to blur.
     */
    private Bitmap bitmap;

    private void takeScreenshot() {
        try {
            View v = getActivity().getWindow().getDecorView().getRootView();
            // Enables the drawing cache so getDrawingCache returns the window's contents, then
            // copies it into its own Bitmap; any failure is only logged, leaving the previous
            // bitmap.
            v.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(v.getDrawingCache());

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void setUpCities() {
        cities = miveRoManager.getCities();
    }

    private void setUpCitiesSpinner() {
        cityTextView = (TextView) rootView.findViewById(R.id.citiesSpinner_content_main);
        if (cityTextView != null) {
            // The stored "city" index picks the city shown and becomes the manager's current city
            // id and name, which later per-city requests use.
            int cityIndex = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("city", 0);
            City city = cities.get(cityIndex);
            cityTextView.setText(city.getName());
            miveRoManager.setCurrentCityId(city.getId());
            miveRoManager.setCurrentCityName(city.getName());
            cityTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectCityDialog selectCityDialog = new SelectCityDialog();
                    // The dialog targets this fragment with request code 16, so its result arrives
                    // in onActivityResult.
                    selectCityDialog.setTargetFragment(MainFragment.this, 16);
                    selectCityDialog.show(getFragmentManager(), "city");
                }


            });
        }
    }


    private void setViews() {
        if (progressBar == null && getActivity() != null) {
        }
    }

    private void setUpMapButton() {
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The button pulses for 200 ms; the launch waits 300 ms so the pulse finishes
                // first.
                animateView(view);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getContext(), MapsActivity.class);
                        startActivity(intent);
                    }
                }, 300);

            }
        });
    }
    /**
     * Looks up the event button and label and gives the button a pulse-then-open handler;
     * buildCurrentEventThread may replace the handler and set the label once event data arrives.
     */
    private void setUpEventButton() {
        eventButton = rootView.findViewById(R.id.eventButton);
        eventText = (TextView) rootView.findViewById(R.id.event_name);
        eventButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                animateView(view);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getContext(), EventsActivity.class);
                        startActivity(intent);
                    }
                }, 300);

            }
        });
    }

    private void setUpBackgroundImage() {
        // Universal Image Loader options: clear the view first, cache on disk and in memory, scale
        // exactly, and fade in over 600 ms.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .displayer(new FadeInBitmapDisplayer(600))
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

        ImageView background = (ImageView) rootView.findViewById(R.id.background_content_main);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Loading through ImageLoader instead of setting the image directly gives the fade-in and
        // caching set up above.
        imageLoader.displayImage("drawable://2130837792", background, options);
    }

    private void setUpCheckinButton() {
        rootView.findViewById(R.id.check_in_content_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-in needs GPS on; otherwise the GPS prompt opens with request code 65, and
                // onActivityResult resumes the attempt.
                if (SettingsUtils.isGPSOn(getActivity(), false))
                    tryStartCheckInActivity();
                else {
                    SettingsUtils.requestGpsSettings(getActivity(), 65);
                }


            }
        });
    }

    private void setUpDrawerLayoutToggle() {
        this.toolbar.setTitle("");
        // The toggle ties the toolbar's drawer icon to drawerLayout; both description strings use
        // the same resource.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this.getActivity(), drawerLayout, this.toolbar, R.string.notifs, R.string.notifs
        ) {

        };
        toggle.setDrawerIndicatorEnabled(true);

        drawerLayout.addDrawerListener(toggle);

        // The custom navigation click toggles the start drawer and hides the soft keyboard
        // whichever way it goes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                Util.hideInputMethod(v);
            }
        });
        // syncState sets the drawer icon to match the drawer's current open or closed state.
        toggle.syncState();
    }

    /**
     * Same behaviour as the panel's switch setup, applied to the main near-me switch; both use the
     * "near me" key and request code 12.
     */
    private void setUpNearMeCheckBox() {
        this.nearMeCheckBox = (SwitchButton) rootView.findViewById(R.id.near_me_checkbox_content_main);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        this.nearMeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!SettingsUtils.isGPSOn(getActivity(), false))
                        SettingsUtils.requestGpsSettings(getActivity(), 12);
                }
                preferences.edit().putBoolean("near me", isChecked).commit();
            }
        });
        this.nearMeCheckBox.setChecked(preferences.getBoolean("near me", SettingsUtils.isGPSOn(getActivity(), false)));
    }

    /**
     * Starts a free search without choosing an item, so "isItem" is left out, while the tag and
     * near-me extras are still passed.
     */
    private void setUpStartSearchButton() {
        View searchButtonLayout = rootView.findViewById(R.id.searchButtonLayout_app_bar_map);
        searchButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchResultActivity.class).putExtra("is From tag", isFromTag).putExtra("is nearby", moreCats.getVisibility() == View.VISIBLE ? nearMeCheckBoxDialog.isChecked() : nearMeCheckBox.isChecked());
                startActivity(intent);
                isFromTag = false;
                // INVISIBLE keeps the spinner and background's layout space while hiding them.
                progressBar.setVisibility(View.INVISIBLE);
                background.setVisibility(View.INVISIBLE);
                tracker.send(new HitBuilders.EventBuilder()
                        .setAction("Click")
                        .setCategory("Start Search")
                        .build());
            }
        });
    }

    /**
     * Handles wheel selection changes by refilling the sub-category picker for the selected
     * category and setting the search button label.
     */
    private class CategoriesOnItemSelectedListener implements WheelView.OnWheelItemSelectedListener {
        @Override
        public void onItemSelected(int position, Object o) {

            updateCategoryPicker(position);
            updateCategoryNameTextvoews(position);
        }

        private void updateCategoryNameTextvoews(int position) {
            startSearchButton.setText("جستجو: " + getSuggestName(position));
        }

        private void updateCategoryPicker(int position) {
            String categoryId = miveRoManager.getCategoryId(position);
            ArrayList<CategoryEntity> subCategories = miveRoManager.getSubCategories(categoryId);
            collectionPicker.setItems(subCategories);
            collectionPicker.drawItemView();
        }
    }

    /**
     * Builds a CurrentEventGetter task for the thread pool; its reply is ignored once the fragment
     * has no activity.
     */
    private Runnable buildCurrentEventThread() {
        CurrentEventGetter currentEventGetter = new CurrentEventGetter(getActivity(), new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String result) {
                if (getActivity() != null) {
                    Log.d("tag12", result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // get throws when "appVersion-entity" is missing, and the catch then
                        // leaves the event button as it was; a non-object value is ignored.
                        Object o = jsonObject.get("appVersion-entity");
                        if (o instanceof JSONObject) {
                            JSONObject appVersionEntity = (JSONObject) o;

                            if (appVersionEntity.getInt("status") == 1) {
                                // The event is shown when status is 1 and the state is either 32
                                // or equals the current city id; with || the city comparison is
                                // read only when the numeric check fails.
                                if (appVersionEntity.getInt("state") == 32 || appVersionEntity.getString("state").equals(miveRoManager.getCurrentCityId())) {
                                    final String name = appVersionEntity.getString("name");
                                    eventButton.setVisibility(View.VISIBLE);
                                    eventButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(final View view) {
                                            animateView(view);
                                            Handler handler = new Handler(Looper.getMainLooper());
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Intent intent = new Intent(getContext(), EventsActivity.class);
                                                    startActivity(intent);
                                                }
                                            }, 300);

                                        }
                                    });
                                    // The button is shown with a fresh pulse-then-open handler,
                                    // and the event's name becomes its label.
                                    eventText.setText(name);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return currentEventGetter;
    }
    /**
     * Scales the view up to 1.1 over 100 ms with a decelerating curve, then reverseAnimation
     * scales it back over another 100 ms.
     */
    private void animateView(final View view) {
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
        // Starting from scale 1.0 keeps the pulse consistent even if an earlier pulse was
        // interrupted midway.
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).setStartDelay(0).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                reverseAnimation(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void reverseAnimation(View view) {
        view.setScaleY(1.1f);
        view.setScaleX(1.1f);
        // Clearing the listener stops this shrink from ending in another reverseAnimation call,
        // which would repeat the pulse without end.
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).setListener(null).start();
    }
}
