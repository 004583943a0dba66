/*
 * Main screen with two swipeable tabs, one for the friends feed and one for the chosen province's
 * feed, plus a right drawer, a check-in button and background checks against the server. onCreate
 * picks the current city from the stored "city" index, then inflates the app bar off the main
 * thread; addViews wires the toolbar, pager, tabs, button and drawer once that view exists, and,
 * when the network is up, runs three server tasks on a small pool. A Timer registers this activity
 * as a location listener every 300 ms until the first fix arrives; that fix is stored in
 * MiveRoManager and may open the quick check-in screen. The pager adapter creates the two
 * fragments and keeps them in fields that tab taps, the province dialog and activity results use
 * later.
 */
package com.mivero.ui.recent_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.CurrentEventGetter;
import com.mivero.controller.api.KickChecker;
import com.mivero.controller.api.LastVersionGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.City;
import com.mivero.ui.login.LoginDialog;
import com.mivero.ui.quick_checkin.PlaceFab;
import com.mivero.ui.quick_checkin.QuickCheckInActivity;
import com.mivero.ui.recent_activity.rate.LikeUsDialog;
import com.mivero.ui.search.SelectCityDialog;
import com.mivero.ui.update.UpdateActivity;
import com.mivero.ui.update.UpdateDialog;
import com.mivero.ui.user_search.UserSearchActivity;
import com.mivero.ui.view.MainMenuView;
import com.mivero.ui.view.RightDrawer;
import com.mivero.ui.view.showcasecard.ShowCaseView;
import com.mivero.ui.view.showcasecard.position.ViewPosition;
import com.mivero.ui.view.showcasecard.radius.Radius;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentActivity extends AppCompatActivity
        implements LocationListener {

    /**
     * Name of the private preferences file that holds the open counter for the rate prompt.
     */
    public static final String RATE = "rate";
    /**
     * Check-in button from the inflated app bar; null until addViews runs.
     */
    public PlaceFab placeFab;
    /**
     * Tabs for the pager, labelled with the adapter's page titles; null until addViews runs.
     */
    public TabLayout tabLayout;
    /** Shared by the recent tabs (BaseRecentFragment) to show that a page is loading. */
    public android.widget.ProgressBar progressBar;
    /**
     * Update text from the version check, shown by UpdateActivity or later by the update dialog.
     */
    private String description;
    private DrawerLayout drawerLayout;
    private RightDrawer rightDrawer;
    private MainMenuView mainMenuView;
    /**
     * Both menu fields are looked up by the same view id, one when each tab page is created.
     */
    private MainMenuView mainMenuView1;
    private ViewPager viewPager;
    private MiveRoManager miveRoManager;
    /**
     * Drives location polling; replaced by startLocationFinding and cancelled by the first fix, by
     * pausing, by opening search or check-in, or by an emergency update.
     */
    private Timer timer;
    /**
     * Set by the adapter when page 1 is created; null before that, so every use here checks it.
     */
    private RecentFragment publicRecentFragment;
    private FriendsRecentFragment friendsRecentFragment;
    /**
     * Set when the user asked to check in before any location was known, so that the first fix
     * opens the check-in screen.
     */
    private boolean isClicked;
    /**
     * Assigned inside the polling task, so it stays null until the task has run once; onPause
     * checks for that before removing updates.
     */
    private LocationManager locationManager;
    /**
     * Hidden update banner; the version check makes it visible when a newer non-emergency release
     * exists.
     */
    private View updateLayout;
    /**
     * Image address for the update dialog, filled by the version check.
     */
    private String updateImage;

    /**
     * Location polling is started here and again in onResume; the second call cancels the first
     * timer, so one polling task remains. The screen view is then reported to the analytics
     * tracker.
     */
    @Override
    public void onStart() {
        super.onStart();
        startLocationFinding();
        Tracker mTracker = ((MiveroApplication) getApplication()).getTracker();
        mTracker.setScreenName("Recent Activity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationFinding();
    }

    /**
     * Closes the drawers so they are not left open on return, stops polling and removes the
     * listener registrations, because cancelling the timer alone leaves already registered
     * listeners receiving fixes.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onPause() {
        super.onPause();
        if (drawerLayout != null)
            drawerLayout.closeDrawers();
        if (timer != null)
            timer.cancel();
        if (locationManager != null)
            removeLocationManagerUpdates();
    }

    /**
     * Removes this listener only while a location permission is held, the same condition under
     * which startLocationFinding registers it.
     */
    private void removeLocationManagerUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            //noinspection MissingPermission
            locationManager.removeUpdates(this);
    }

    private void startLocationFinding() {
        // Any previous timer is cancelled first, so repeated calls from onStart, onResume and the
        // permission grant never leave two polling tasks running.
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        // The task runs right away and then every 300 ms until the timer is cancelled. Cancelling
        // happens on the first location fix, when another screen is opened, or when this screen
        // pauses. Each run registers the listener again, which the location manager treats as an
        // update to the existing registration.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void run() {
                        // The service is fetched inside each run, so the field stays null until
                        // the first run has happened on the main thread.
                        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                        if (ContextCompat.checkSelfPermission(RecentActivity.this,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(RecentActivity.this,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED) {
                            // Picks the best enabled provider for empty criteria and registers
                            // with no minimum time or distance, so any fix from it reaches
                            // onLocationChanged.
                            String provider = locationManager.getBestProvider(new Criteria(), true);
                            if (provider != null)
                                locationManager.requestLocationUpdates(provider, 0, 0, RecentActivity.this);
                            else
                                Toast.makeText(RecentActivity.this, R.string.no_location_provider, Toast.LENGTH_SHORT).show();
                            // The network provider is registered too whenever it is enabled, also
                            // with no minimum time or distance.
                            if (locationManager.isProviderEnabled(
                                    LocationManager.NETWORK_PROVIDER)) {
                                locationManager.requestLocationUpdates(
                                        LocationManager.NETWORK_PROVIDER, 0, 0, RecentActivity.this);
                            }
                            // GPS is registered whenever the device has it, enabled or not, with
                            // at least 300000 ms (five minutes) and 50 m between updates.
                            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                                locationManager.requestLocationUpdates(
                                        LocationManager.GPS_PROVIDER, 300000, 50, RecentActivity.this);
                            }
                        }
                    }
                });
            }
        }, 0L, 300);
    }

    /**
     * Builds the drawer icon. It is called after the app bar is attached to drawerLayout, because
     * it finds the toolbar through the activity's findViewById.
     */
    private void setUpDrawerLayoutToggle() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.notifs, R.string.notifs);
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        drawerLayout.addDrawerListener(mDrawerToggle);
        // Replaces the toggle's default navigation tap with toggling the right drawer.
        // DrawerLayout throws IllegalArgumentException when it has no drawer with the requested
        // gravity; catching it keeps the tap from crashing the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (drawerLayout.isDrawerOpen(Gravity.RIGHT))
                        drawerLayout.closeDrawer(Gravity.RIGHT);
                    else
                        drawerLayout.openDrawer(Gravity.RIGHT);
                } catch (java.lang.IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
        // Brings the icon in line with the drawer's current open or closed state.
        mDrawerToggle.syncState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On Lollipop and later, the window draws its own status bar background in light grey
        // (240, 240, 240), set before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.rgb(240, 240, 240));
        }
        super.onCreate(savedInstanceState);
        miveRoManager = MiveRoManager.getInstance(this);
        // The stored index selects an entry of the city list, and without a stored value index 0
        // gives the first city. The current city id and name are set before any tab reads them;
        // page 1's title shows this name.
        int cityIndex = PreferenceManager.getDefaultSharedPreferences(this).getInt("city", 0);
        City city = miveRoManager.getCities().get(cityIndex);
        miveRoManager.setCurrentCityId(city.getId());
        miveRoManager.setCurrentCityName(city.getName());
        setContentView(R.layout.activity_recent);

        rightDrawer = (RightDrawer) findViewById(R.id.rightDrawer_activity_recent);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_activity_recent);
        // The app bar is inflated off the main thread, and the callback runs on the main thread so
        // addViews can touch views. Until then, every field that addViews fills stays null.
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(this);
        asyncLayoutInflater.inflate(R.layout.app_bar_recent, drawerLayout,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(View view, int resid, ViewGroup parent) {
                        addViews(view);
                    }
                });

    }

    /**
     * The order matters. The pager gets its adapter before setUpTabLayout links the tabs to it and
     * reads the tab views. The view is added to drawerLayout at index 0 so it is the content below
     * the drawers, and before setUpDrawerLayoutToggle, which looks up the toolbar through the
     * activity.
     */
    public void addViews(View view) {
        setUpToolbar(view);
        setUpViewPager(view);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        progressBar = (android.widget.ProgressBar) view.findViewById(R.id.progressBar);
        setUpTabLayout();
        setUpUserSearchButton(view);
        setUpFab(view);

        setUpCurrentCity();
        setTitle("");
        if (rightDrawer != null)
            rightDrawer.setUpReferral(this, drawerLayout);
        setUpRateUsDialog();
        updateLayout = view.findViewById(R.id.updateLayout);
        updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUpdateDialog();
            }
        });
        drawerLayout.addView(view, 0);
        setUpDrawerLayoutToggle();
        // The pool has twice the core count of threads; for example, 4 cores give 8, core and
        // maximum size are equal, and idle threads are kept for one minute. The three tasks are
        // queued, then shutdown refuses new tasks but lets the queued ones run to the end. Without
        // network none start and the banner stays hidden.
        if (SettingsUtils.isNetworkAvailable(RecentActivity.this)) {
            ThreadPoolExecutor threadPoolExecutor;
            int cores = Runtime.getRuntime().availableProcessors();
            BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
            threadPoolExecutor = new ThreadPoolExecutor(cores << 1, cores << 1, 1, TimeUnit.MINUTES, workQueue);
            threadPoolExecutor.execute(buildCurrentEventThread());
            threadPoolExecutor.execute(buildCheckAppVersionThread());
            threadPoolExecutor.execute(buildKickCheckerThread());
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * Counts opens only when this activity is the task root, so coming back to it from deeper
     * inside the app does not count.
     */
    private void setUpRateUsDialog() {
        if (!isTaskRoot()) {
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences(RATE, Context.MODE_PRIVATE);
        // The default is 1. First open reads 1 and stores 2; the second reads 2 and stores 3; the
        // third reads 3, which divides by 3, so the dialog is posted 1.5 s later. The prompt
        // repeats on opens 6, 9 and so on, and a stored negative value stops both counting and the
        // prompt.
        int timesOpen = sharedPreferences.getInt("times", 1);
        if (timesOpen < 0)
            return;
        sharedPreferences.edit().putInt("times", timesOpen + 1).commit();
        if (timesOpen % 3 == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LikeUsDialog likeUsDialog = new LikeUsDialog();
                    likeUsDialog.show(getSupportFragmentManager(), "rate us");
                }
            }, 1500);
        }
    }

    /**
     * The spotlight on the province tab is shown once. Its flag in the "showcase" file is cleared
     * right after posting rather than when the card appears, so it is not repeated even if the
     * screen closes within the one-second delay. The highlight radius is 50 dp.
     */
    private void setUpSpotLight(final View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("showcase", Context.MODE_PRIVATE);
        if (!sharedPreferences.getBoolean("tab", true))
            return;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                new ShowCaseView.Builder(RecentActivity.this)
                        .withTypedPosition(new ViewPosition(view))
                        .withTypedRadius(new Radius(Util.dpToPx(50)))
                        .withContent("با نگه داشتن دست خود در اینجا می\u200cتوانید استان خود را عوض کنید")
                        .build()
                        .show(RecentActivity.this);
            }
        }, 1000);
        sharedPreferences.edit().putBoolean("tab", false).commit();
    }

    /**
     * Refreshes the drawer's province label. It is called from addViews and after every activity
     * result, since the chosen province may have changed, and it reads the same "city" index as
     * onCreate.
     */
    public void setUpCurrentCity() {
        if (rightDrawer == null)
            return;
        rightDrawer.initialize();
        rightDrawer.setUpCitiesText(this, friendsRecentFragment);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        ArrayList<City> cities = MiveRoManager.getInstance(this).getCities();
        TextView cityTextView = rightDrawer.getCityTextView();
        if (cityTextView != null) {
            int cityIndex = sharedPreferences.getInt("city", 0);
            City city = cities.get(cityIndex);
            cityTextView.setText("استان : " + city.getName());
        }
    }

    /**
     * Polling is stopped when search opens; onResume starts it again on return.
     */
    private void setUpUserSearchButton(View view) {
        View userSearch = view.findViewById(R.id.searchUser);
        userSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearch();
            }

            private void openSearch() {
                startActivity(new Intent(RecentActivity.this, UserSearchActivity.class));
                if (timer != null)
                    timer.cancel();
            }
        });
    }

    /**
     * The selected page is saved in the "tab" preferences on each page change and restored here.
     * Without a saved value, page 1, the province feed, opens first.
     */
    private void setUpViewPager(View view) {
        final SharedPreferences sharedPreferences = getSharedPreferences("tab", Context.MODE_PRIVATE);
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) view.findViewById(R.id.container);
        viewPager.setAdapter(mSectionsPagerAdapter);
        viewPager.setCurrentItem(sharedPreferences.getInt("position", 1));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                sharedPreferences.edit().putInt("position", position).commit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setUpToolbar(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Back finishes every activity in this task instead of returning to a previous screen; below
     * Jelly Bean the process exits.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            finishAffinity();
        else
            System.exit(1);
    }

    private void setUpFab(View view) {
        placeFab = (PlaceFab) view.findViewById(R.id.place_fab);

        placeFab.setUpLastCheckIn(this);
        placeFab.getLetsCheck().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No one is logged in when the user id is empty, so the login dialog opens. With
                // GPS on, the flow goes on to showCheckinBox. Otherwise the user is asked to turn
                // location on with request code 12, whose result onActivityResult handles.
                if (miveRoManager.getMyUserId().isEmpty())
                    showLoginDialog();
                else if (SettingsUtils.isGPSOn(RecentActivity.this, true))
                    showCheckinBox();
                else
                    SettingsUtils.requestGpsSettings(RecentActivity.this, 12);
            }
        });
    }

    public void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        loginDialog.show(fragmentManager, "login");
    }

    /**
     * With a known location, opens QuickCheckInActivity with code 23 and stops polling. Otherwise
     * asks for location permission and sets isClicked, so that onLocationChanged opens it on the
     * first fix.
     */
    public void showCheckinBox() {
        if (miveRoManager.getMyLocation() == null) {
            getPermissionForLocationFinding();
            isClicked = true;
        } else {
            startActivityForResult(
                    new Intent(this, QuickCheckInActivity.class), 23);
            if (timer != null)
                timer.cancel();
        }
    }

    /**
     * Asks for both location permissions. On grant, a toast appears and polling restarts, since
     * earlier runs registered nothing without permission. On refusal, a long toast appears and
     * isClicked stays set.
     */
    private void getPermissionForLocationFinding() {
        new Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .whenPermissionsGranted(new PermissionsGrantedListener() {
                    @Override
                    public void onPermissionsGranted(String[] permissions) {
                        Toast.makeText(RecentActivity.this, "صبر کن، دارم پیدات می\u200cکنم", Toast.LENGTH_SHORT).show();
                        startLocationFinding();
                    }
                })
                .whenPermissionsRefused(new PermissionsRefusedListener() {
                    @Override
                    public void onPermissionsRefused(String[] permissions) {
                        Toast.makeText(RecentActivity.this, R.string.location_permission_error, Toast.LENGTH_LONG).show();
                    }
                })
                .execute(this);
    }

    /**
     * The TabLayout's first child is taken as the strip holding one view per tab. Each tab view
     * gets a tap listener for its index, and each TextView inside gets the IRANSansMobile font
     * from assets. This must run after setupWithViewPager, which creates those tab views.
     */
    public void setUpTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        setUpTabLongClickListner(vg);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            setTabsOnClickListner(vgTab, j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface font = Typeface.createFromAsset(getAssets(), "font/IRANSansMobile.ttf");
                    ((TextView) tabViewChild).setTypeface(font);
                }
            }
        }
    }

    /**
     * A tap on the tab already showing scrolls its feed to the top: index 0 the friends feed, any
     * other index the public feed.
     */
    public void setTabsOnClickListner(ViewGroup vgTab, final int finalJ) {
        vgTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewPager.getCurrentItem() == finalJ) {
                    if (finalJ == 0) {
                        if (friendsRecentFragment != null)
                            friendsRecentFragment.smoothScrollToTop();
                    } else {
                        if (publicRecentFragment != null)
                            publicRecentFragment.smoothScrollToTop();
                    }
                }
            }
        });
    }

    /**
     * A long press on tab 1 opens the province picker with publicRecentFragment as target and
     * request code 16, so the picker's result can reach that fragment. Returning false leaves the
     * long click unconsumed.
     */
    private void setUpTabLongClickListner(ViewGroup vg) {
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(1);
        setUpSpotLight(vgTab);
        vgTab.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                SelectCityDialog selectCityDialog = new SelectCityDialog();
                selectCityDialog.setTargetFragment(publicRecentFragment, 16);
                selectCityDialog.show(getSupportFragmentManager(), "city");
                return false;
            }
        });
    }

    /**
     * isClicked is acted on only while no location is stored yet, so the check-in screen opens for
     * the first fix after a pending click. The fix is stored before the timer is cancelled.
     * Cancelling stops re-registration only; registered listeners keep delivering fixes until
     * onPause.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (miveRoManager.getMyLocation() == null && isClicked) {
            isClicked = false;
            startActivityForResult(
                    new Intent(this, QuickCheckInActivity.class), 23);
        }
        miveRoManager.setMyLocation(location);
        timer.cancel();
    }

    /**
     * Provider changes are ignored; each polling run checks the providers itself.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    /**
     * Asks the server for the current event. "appVersion-entity" is used only when it is a JSON
     * object; the event applies when status is 1 and state is 32 or equals the current city id
     * compared as text. The event id then goes into MiveRoManager and may be stored under
     * "event-id" with the menus' event entry enabled. JSON errors are printed and ignored.
     */
    private Runnable buildCurrentEventThread() {
        return new CurrentEventGetter(this, new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String response) {
                final String tag = "tag12";
                Log.d(tag, response);
                try {
                    JSONObject responseJSONObject = new JSONObject(response);
                    Object object = responseJSONObject.get("appVersion-entity");
                    if (object instanceof JSONObject) {
                        JSONObject eventJSONObject = (JSONObject) object;
                        int status = eventJSONObject.getInt("status");
                        if (status == 1) {
                            int state = eventJSONObject.getInt("state");
                            if (state == 32 || eventJSONObject.getString("state").equals(
                                    miveRoManager.getCurrentCityId())) {
                                SharedPreferences sharedPreferences = getSharedPreferences("event", Context.MODE_PRIVATE);
                                int eventID = eventJSONObject.getInt("event-id");
                                miveRoManager.setCurrentEventID(eventID);
                                if (sharedPreferences.getInt("event-id", 0) != -eventID) {
                                    sharedPreferences.edit().putInt("event-id", eventID).commit();
                                    if (mainMenuView != null)
                                        mainMenuView.setEventEnable();
                                    if (mainMenuView1 != null)
                                        mainMenuView1.setEventEnable();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A null response is ignored. A newer version marked is-emergency stops polling and opens
     * UpdateActivity with the description as "message". A newer version that is not an emergency
     * makes the banner visible; tapping it opens the update dialog.
     */
    private Runnable buildCheckAppVersionThread() {
        return new LastVersionGetter(this, new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String response) {
                final String tag = "tag13";
                if (response != null) {
                    Log.d(tag, response);
                    try {
                        JSONObject responseJSON = new JSONObject(response);
                        JSONObject jsonObject = responseJSON.getJSONObject("appVersion-entity");
                        // 52 is the version code of this build
                        if (jsonObject.getInt("version") > 52) {
                            description = jsonObject.getString("description");
                            if (jsonObject.getBoolean("is-emergency")) {
                                if (timer != null)
                                    timer.cancel();
                                // The image address joins the "image" name into a fixed address
                                // ending in .large.jpg; without an "image" key it is null.
                                updateImage = jsonObject.has("image") ?
                                        "http://images.example/ImageContent?s=business&name=" + jsonObject.getString("image") +
                                                ".large.jpg" : null;
                                description = jsonObject.getString("description");
                                startActivity(new Intent(RecentActivity.this, UpdateActivity.class)
                                        .putExtra("message", description));
                            } else {
                                updateLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Removes the stored profile keys from the default preferences; apply writes in the
     * background. Other keys, such as "city", are kept.
     */
    private void logOut() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        sharedPreferences.edit()
                .remove("gender")
                .remove("nickname")
                .remove("id")
                .remove("first-name")
                .remove("last-name")
                .remove("is-admin")
                .remove("email")
                .apply();
    }

    /**
     * When the server's "message" field is true, shows the removal notice; any dismissal of it
     * logs out and finishes the task. The response is logged after parsing, even when parsing
     * fails.
     */
    private Runnable buildKickCheckerThread() {
        return new KickChecker(this, new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String response) {
                final String tag = "tag13";
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean message = jsonObject.getBoolean("message");
                        if (message) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(RecentActivity.this);
                            builder.setMessage("شما به دلیل تعدد تخلف، از دیتاشهر اخراج شده اید.\n" +
                                    "در صورتی که فکر میکنید اشتباهی رخ داده است با پشتیبانی تماس بگیرید.");
                            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    logOut();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                                        finishAffinity();
                                    else
                                        System.exit(1);
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d(tag, response);
                }
            }
        });
    }

    /**
     * Passes the description and updateImage left by the version check; either may be null.
     */
    public void showUpdateDialog() {
        UpdateDialog updateDialog = UpdateDialog.newInstant(
                description, updateImage);
        updateDialog.show(getSupportFragmentManager(), "update");
    }

    /**
     * Every result refreshes the province label and is passed on to the public feed fragment when
     * it exists. Code 12 comes back from the GPS settings request made by the check-in button:
     * RESULT_OK retries showCheckinBox, anything else shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setUpCurrentCity();
        if (publicRecentFragment != null)
            publicRecentFragment.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 12:
                if (resultCode == RESULT_OK) {
                    showCheckinBox();
                } else {
                    Toast.makeText(this, R.string.turn_on_gps_for_near_results, Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * A fixed two-page adapter. FragmentPagerAdapter calls getItem only when the fragment manager
     * holds no fragment for that position, so the field assignments and menu setup here run when a
     * page is first created.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {


        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Page 0 is the friends feed and any other position the public feed. Each creation
            // also points the bottom menu's profile button at the new fragment and marks the
            // recent item as selected.
            if (position == 0) {
                friendsRecentFragment = new FriendsRecentFragment();
                fragment = friendsRecentFragment;
                mainMenuView = (MainMenuView) findViewById(R.id.mainMenu_appbar_main);
                mainMenuView.setUpProfileClickListener(RecentActivity.this, friendsRecentFragment);
                mainMenuView.updateNavigationBarState(R.id.recent_main_menu);
            } else {
                publicRecentFragment = new PublicRecentFragment();
                fragment = publicRecentFragment;
                mainMenuView1 = (MainMenuView) findViewById(R.id.mainMenu_appbar_main);
                mainMenuView1.setUpProfileClickListener(RecentActivity.this, publicRecentFragment);
                mainMenuView1.updateNavigationBarState(R.id.recent_main_menu);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page 0 has a fixed label; page 1 shows the current city name set in onCreate; any
            // other position gets an empty title.
            String title = "";
            switch (position) {
                case 0:
                    title = "دوستان";
                    break;
                case 1:
                    title = miveRoManager.getCurrentCityName();
                    break;
            }
            return title;
        }
    }
}
