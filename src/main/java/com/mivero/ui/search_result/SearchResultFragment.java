/*
 * Shows business search results for a chosen category or a free-text query, either across the
 * current city or near the device's location, and shows a recent-history list when no item was
 * chosen. onResume posts a one-time setup after 100 ms that wires the search bar, drawers and
 * buttons, then runs doProperSearch, which picks a search path from the isItem and isNearBy intent
 * flags. Each path runs an asynchronous getter whose string result is parsed into entities, sorted
 * by rate or distance, has its first ad repositioned and is handed to a PostsAdopter; each
 * business-search callback also caches the raw result under "searchKey". The fragment is its own
 * LocationListener: a fix is stored in MiveRoManager and fires a one-shot OnLocationFoundListener
 * that nearby searches arm while they wait. Fields such as entities, offset, adaptorCode,
 * selectedItem, searchString and searchAddress carry state between these steps, so the view setup
 * has to finish before any search callback touches the views.
 */
package com.mivero.ui.search_result;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoDatabaseHelper;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.api.BrotherCatGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.SubCategoryGetter;
import com.mivero.controller.api.search.CategoryBusinessGetter;
import com.mivero.controller.api.search.QueryNearBySearcher;
import com.mivero.controller.api.search.SearchNearByBusinesses;
import com.mivero.controller.api.search.Searcher;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.SortUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.City;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.DelayAutoCompleteTextView;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.map.MapsActivity;
import com.mivero.ui.view.AutoCompleteAdopter;
import com.mivero.ui.view.FilterListener;
import com.mivero.ui.view.LeftDrawer;
import com.mivero.ui.view.MainMenuView;
import com.mivero.ui.view.RightDrawer;
import com.mivero.ui.view.SearchViewLayout;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Registered with LocationManager as the listener for every provider it requests; the toolbar
 * field used below is inherited from BaseFragment.
 */
public class SearchResultFragment extends BaseFragment implements LocationListener {
    /**
     * Request code for the speech recognizer; onActivityResult routes it to the voice branch,
     * apart from code 12, which serves both the GPS settings request and the embedded
     * AfterSearchFragment.
     */
    private static final int REQ_CODE_SPEECH_INPUT = 26;
    /**
     * Created once in setUpSearchLayout(View) and embedded as the expanded content of the search
     * bar; its place field supplies the address part of the text searches.
     */
    public AfterSearchFragment afterSearchFragment;
    private View view;
    protected SearchViewLayout searchViewLayout;
    /**
     * Results container whose top margin switches between 64 dp and 120 dp. Its params are cast to
     * CoordinatorLayout.LayoutParams, so it must sit directly in a CoordinatorLayout.
     */
    protected View Layout;
    /**
     * Keyword of the current search; set by setUpSearchHintAfterSearch and by an autocomplete
     * pick, and URL-encoded by onSearchListener.
     */
    protected String searchString;
    private Tracker tracker;
    private View searchResultLayout;
    private ProgressBar progressBar;
    private View background;
    private TextView filterCount;
    private DrawerLayout drawerLayout;
    private LeftDrawer leftDrawerView;
    private RightDrawer rightDrawer;
    private RecyclerView recyclerView;
    /**
     * Current result list. Each search replaces it with a freshly parsed list, and sorting and
     * bringAdToTop reorder it in place, so an adapter built on it sees the new order after
     * notifyDataSetChanged.
     */
    private ArrayList<BusinessEntity> entities;
    /**
     * Set by executeNearBySearch so that the next showResult skips its first adapter assignment;
     * showResult clears it again.
     */
    private boolean isCategoryResult;
    private TextView lastBusinessesTitle;
    private View resultOnMapLayout;
    private View filterButton;
    private View nearMeButton;
    private MiveRoManager miveRoManager;
    /**
     * Value of the intent extra "is From tag"; passed to the search bar so that the next hint uses
     * the near-me address.
     */
    private boolean isFramTag;
    /**
     * Intent flags read in onCreate: isItem chooses a category search over the history list, and
     * isNearBy (declared below) chooses a nearby search over a whole-city one.
     */
    private boolean isItem;
    private CategoryEntity selectedItem;
    private View searchOptionLayout;
    private View searchEveryWhereLayout;
    private TextView searchEveryWhereText;
    private boolean isNearBy;
    /**
     * Paging offset for category searches; reset to 0 before a new selection and advanced by 30
     * after each completed whole-city fetch.
     */
    private int offset;
    /**
     * Marks that the running search started from an autocomplete pick, so handlePostResults leaves
     * the keyboard up once and clears the flag.
     */
    private boolean isFromAutoComplete;
    /**
     * Address part of the search: the place field's text, the near-me string, or empty, and empty
     * leads to a whole-city category search.
     */
    protected String searchAddress;
    /**
     * Code passed to PostsAdopter with the current list: 0 for whole city, 1 for a nearby
     * category, 2 for a nearby query and 3 for a text search; the history list passes -1 directly.
     */
    private int adaptorCode;
    private LocationManager locationManager;
    /**
     * One-shot callback armed while a nearby search waits for a first fix; onLocationChanged
     * clears it before invoking it.
     */
    private OnLocationFoundListener onLocationFoundListener;
    private FragmentActivity activity;

    public SearchResultFragment() {

    }

    public SearchViewLayout getSearchViewLayout() {
        return searchViewLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    public View getNearMeButton() {
        return nearMeButton;
    }
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * Only keeps the root here; child views are looked up later, in the runnable posted by
     * onResume.
     */
    @Override
    protected void setUpViews(View view) {

        this.view = view;
    }

    /**
     * Builds the search bar once: the null check on searchViewLayout makes later onResume calls
     * skip it. AfterSearchFragment gets this fragment as target with code 12, the code
     * onActivityResult answers with searchNearMe on RESULT_OK.
     */
    private void setUpSearchLayout(View view) {
        if(searchViewLayout==null) {
            searchViewLayout = (SearchViewLayout) view.findViewById(R.id.search_view_container);
            afterSearchFragment = new AfterSearchFragment();

            afterSearchFragment.setTargetFragment(this, 12);
            searchViewLayout.setExpandedContentSupportFragment(getActivity(), afterSearchFragment);
            searchViewLayout.handleToolbarAnimation(toolbar);
            searchViewLayout.setExpandedHint("اینجا بنویس");
            // The expanded box turns white while the keyword field has focus and returns to a
            // fixed tint when focus leaves.
            searchViewLayout.getSearchEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    int color;
                    if (!hasFocus) {
                        color = Color.parseColor("#e1e1fb");
                    } else {
                        color = Color.WHITE;
                    }
                    searchViewLayout.getSearchExpandedBox().setBackgroundColor(color);
                }
            });

            // Primary and expanded-default colours are passed to the search bar as its transition
            // pair.
            ColorDrawable[] color = {new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorPrimary)), new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.default_color_expanded))};
            searchViewLayout.setTransitionDrawables(color[0], color[1]);
            // On submit, search() runs first so that searchString and searchAddress are set before
            // onSearchListener encodes them; with no network the submit does nothing.
            searchViewLayout.setSearchListener(new SearchViewLayout.SearchListener() {
                @Override
                public void onFinished(String searchKeyword) {
                    if (SettingsUtils.isNetworkAvailable(getActivity())) {
                        search();
                        onSearchListener();
                    }
                }
            });
        }

    }

    /**
     * Decides the address part of the search, logs a Search/Click analytics event labelled
     * keyword:address, and shows both as the collapsed hint, with the keyword in black and the
     * address in gray, next to a back-arrow icon.
     */
    protected void setUpSearchHintAfterSearch(String keyword) {
        searchString = keyword;
        FragmentActivity activity = getActivity();
        String colorTitle = getColoredSpanned(keyword, "black");
        AutoCompleteTextView placeEditText = afterSearchFragment.getPlaceEditText();
        // A tag origin forces the near-me address once and then resets the flag, so later searches
        // read the place field again.
        if(searchViewLayout.isFromTag()){
            searchAddress = getString(R.string.near_me);
            searchViewLayout.setFromTag(false);
        }else if(placeEditText!=null) {
            searchAddress = placeEditText.getText().toString();
        }else{
            searchAddress = "";
        }
        // An empty place field still counts as near me when its hint shows the near-me string;
        // keyword "cafe" with an empty field under that hint gives the label "cafe:" followed by
        // the near-me text.
        if ("".equals(searchAddress)&&placeEditText!=null) {
            if(placeEditText.getHint().equals(getString(R.string.near_me)))
                searchAddress = getString(R.string.near_me);
        }
        MiveroApplication miveRoApplication = (MiveroApplication) activity.getApplication();
        Tracker tracker = miveRoApplication.getTracker();
        tracker.send(new HitBuilders.EventBuilder().setAction("Click").setCategory("Search").setLabel(searchString + ":" + searchAddress).build());
        String colorAddress = getColoredSpanned(searchAddress, "gray");
        searchViewLayout.setCollapsedHint(Html.fromHtml(colorTitle + " " + colorAddress));
        searchViewLayout.setCollapsedIcon(R.drawable.ic_arrow_back);
    }

    /**
     * Passes the tag flag from the launching intent to the search bar on each resume and finds the
     * right drawer that onActivityResult refreshes.
     */
    protected void setUpSpecificViews(View view){
        this.view = view;
        searchViewLayout.setFromTag(isFramTag);
        rightDrawer = (RightDrawer) view.findViewById(R.id.rightDrawer_activity_recent);
    }

    /**
     * Result handler for the free-text and nearby-query searches. A null result means a server
     * failure and only shows a toast. Otherwise the old list is emptied and the adapter notified
     * before the new list is parsed, sorted and shown.
     */
    private void setUpUiAfterSearch(String result) {
        if (result == null) {
            if (getContext() != null) {
                Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (entities != null) {
                entities.clear();
            }
            entities = new ArrayList<>();
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
            entities = JsonParser.parseBusinessResults(result);
            // Rate order is applied first; when the first entry has a non-zero distance, the
            // distance sort below reorders the list again.
            if (leftDrawerView.getRateToggleButton().isChecked()&&!entities.isEmpty())
                SortUtils.mergeSortBusinessEntitiesByRate(entities);
            // The ad is placed again after each sort, because sorting can move it away from its
            // slot.
            bringAdToTop();
            searchViewLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            background.setVisibility(View.GONE);
            if (entities != null && !entities.isEmpty()) {
                searchOptionLayout.setVisibility(View.VISIBLE);
                resultOnMapLayout.setVisibility(View.VISIBLE);
                filterButton.setVisibility(View.VISIBLE);
                // A zero distance on the first entry is taken to mean the results carry no
                // distances, so distance sorting is skipped.
                if(entities.get(0).getDistance()!=0) {
                    SortUtils.mergeSortBusinessEntitiesByDistance(entities);
                    bringAdToTop();
                }
                lastBusinessesTitle.setVisibility(View.GONE);
                recyclerView.setAdapter(new PostsAdopter(getActivity(), entities,adaptorCode,progressBar,background));
                recyclerView.setVisibility(View.VISIBLE);
                searchResultLayout.setVisibility(View.VISIBLE);
            } else {
                if(getContext()!=null) {
                    Toast.makeText(getContext(), "نتیجه\u200cای یافت نشد", Toast.LENGTH_LONG).show();
                }
                lastBusinessesTitle.setVisibility(View.GONE);
                recyclerView.setAdapter(new PostsAdopter(getActivity(), entities,adaptorCode,progressBar,background));


            }
        }
    }

    /*
     (non-Javadoc)

     @see androidx.fragment.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the launch flags from the host activity's intent; they decide the search path that
        // doProperSearch takes later.
        super.onCreate(savedInstanceState);
        miveRoManager = MiveRoManager.getInstance(getActivity());
        Intent intent = getActivity().getIntent();
        isFramTag = intent.getBooleanExtra("is From tag",false);
        isItem = intent.getBooleanExtra("isItem",false);
        isNearBy = intent.getBooleanExtra("is nearby",false);
    }

    /**
     * Location updates stop whenever the fragment pauses; onStart requests them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(locationManager!=null) {
            removeLocationManagerUpdates();
        }
    }

    /**
     * Calls removeUpdates only while fine or coarse location is granted, the same check
     * startLocationFinding makes before registering; with no activity nothing is removed.
     */
    private void removeLocationManagerUpdates() {
        activity = getActivity();
        if(activity!=null) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.removeUpdates(this);
            }
        }
    }


    /**
     * Fills the left drawer with the given subcategories and shows their count. Picking one
     * restarts paging at offset 0, makes it the selection here and in MiveRoManager, reruns
     * doProperSearch, writes its title into the keyword field and the hint, and closes the
     * drawers.
     */
    public void updateFilters(final ArrayList<CategoryEntity> categoryEntities) {
        filterCount.setText(String.valueOf(categoryEntities.size()));
        FilterSubCategoriesAdopter adapter = new FilterSubCategoriesAdopter(categoryEntities, getActivity());
        adapter.setOnSubCategoryFiltered(new OnSubCategoryFiltered() {
            @Override
            public void onFilter(CategoryEntity categoryEntity) {
                offset = 0;
                selectedItem = categoryEntity;
                miveRoManager.setSelectedItem(selectedItem);
                doProperSearch(selectedItem);
                searchViewLayout.getSearchEditText().setText(selectedItem.getTitle());

                setUpSearchHintAfterSearch(selectedItem.getTitle());
                drawerLayout.closeDrawers();

            }
        });
        leftDrawerView.getRecyclerView().setAdapter(adapter);

    }
    /**
     * Every result first refreshes the right drawer's province line; then code 12 and the speech
     * code are handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(rightDrawer!=null) {
            rightDrawer.initialize();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
            ArrayList<City> cities = miveRoManager.getCities();
            TextView cityTextView = rightDrawer.getCityTextView();
            if (cityTextView != null) {
                // City index saved under "city" in the default preferences, defaulting to 0; an
                // index of 2 shows the third city from MiveRoManager.getCities().
                int cityIndex = preferences.getInt("city", 0);
                City city = cities.get(cityIndex);
                cityTextView.setText("استان : " + city.getName());
            }
        }
        switch (requestCode) {
            case 12: {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Only RESULT_OK starts a near-me search; other result codes leave the
                        // screen unchanged.
                        searchNearMe();
                        break;
                    default:
                        break;
                }
                break;
            }
            case REQ_CODE_SPEECH_INPUT: {
                // Only the first recognizer alternative is used; it fills the keyword field but no
                // search method is called here.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    searchViewLayout.getSearchEditText().setText(result.get(0));
                    // tracker is assigned in setViews before the speech button gets its listener,
                    // so it is set by the time a speech result arrives.
                    tracker.send(new HitBuilders
                            .EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.search))
                            .setLabel("Voice Search Content:" + result.get(0))
                            .build()
                    );
                } else {
                    if(getContext()!=null) {
                        Toast.makeText(getContext(), R.string.didnt_catch_that_try_again, Toast.LENGTH_LONG).show();
                    }
                    tracker.send(new HitBuilders.EventBuilder().setAction(getString(R.string.click)).setCategory(getString(R.string.search)).setLabel("Voice Search: voice wasn't clear").build());
                }
                break;
            }
        }
    }

    /**
     * Sets the place field to the near-me text and hides the near-me button. The option row is
     * hidden only if neither the map link nor the filter button is showing. A non-blank keyword
     * starts the search at once; a blank one just moves focus to the keyword field.
     */
    public void searchNearMe() {
        AutoCompleteTextView placeEditText = afterSearchFragment.getPlaceEditText();
        placeEditText.setText(R.string.near_me);
        nearMeButton.setVisibility(View.INVISIBLE);
        if (resultOnMapLayout.getVisibility() == View.VISIBLE || filterButton.getVisibility() == View.VISIBLE) {
        }else{
            searchOptionLayout.setVisibility(View.GONE);
        }
        placeEditText.clearFocus();
        EditText searchEditText = searchViewLayout.getSearchEditText();
        if (!"".equals(searchEditText.getText().toString().trim())) {
            searchNearBy(afterSearchFragment.getPlaceBox());
        } else {
            searchEditText.requestFocus();
        }
    }

    /**
     * Reuses the search bar's listener, so a near-me search follows the same search() then
     * onSearchListener path as a typed submit; the keyboard is then hidden from the place box.
     */
    public void searchNearBy(LinearLayout placeBox) {
        searchViewLayout.getmSearchListener().onFinished(searchViewLayout.getSearchEditText().getText().toString());
        Util.hideInputMethod(placeBox);
    }



    /**
     * Location requests start as soon as the fragment starts, so a fix may already be stored when
     * a nearby search begins.
     */
    @Override
    public void onStart() {
        super.onStart();
         startLocationFinding();
    }

    /**
     * Registers only with fine or coarse permission. The best enabled provider is asked for every
     * update (0 ms, 0 m); the network provider, when enabled, with a 60,000 ms minimum time and 50
     * m minimum distance; GPS, when the device has it, with 300,000 ms and 50 m. The listener may
     * therefore be registered with more than one provider.
     */
    private void startLocationFinding() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            long fiveMinutes = 60000L;
                Criteria criteria = new Criteria();
                String bestProvider = locationManager.getBestProvider(criteria, true);
                if (bestProvider != null) {
                    locationManager.requestLocationUpdates(bestProvider, 0, 0, this);
                } else {
                    // With no enabled provider a toast is shown, and the network and GPS checks
                    // below still run.
                    Toast.makeText(getContext(),R.string.no_location_provider,Toast.LENGTH_SHORT).show();
                }
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, fiveMinutes, 50, this);
                }
                if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, fiveMinutes * 5, 50, this);
                }

        }
    }

    /**
     * Inflation is delegated to BaseFragment; only the results container and the main menu are
     * wired here, and the rest waits for onResume.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Layout = view.findViewById(R.id.results_layout);
        this.view = view;
        setUpMainMenu();
        return view;
    }

    /**
     * Marks the home entry as selected in the navigation bar and hooks profile clicks to this
     * fragment.
     */
    private void setUpMainMenu() {
        MainMenuView mainMenuView = (MainMenuView) view.findViewById(R.id.mainMenu_appbar_main);
        mainMenuView.setUpProfileClickListener((AppCompatActivity) getActivity(), this);
        mainMenuView.updateNavigationBarState(R.id.home_main_menu);
    }

    /**
     * Setup is posted to the main looper with a 100 ms delay rather than run inline.
     * setUpSearchLayout and setViews are guarded by null checks, so later resumes only rerun
     * setUpSpecificViews.
     */
    @Override
    public void onResume() {
        super.onResume();
        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = new Runnable(){
            @Override
            public void run(){
                setUpSearchLayout(view);
                setUpSpecificViews(view);
                setViews();
            }
        };
        mainHandler.postDelayed(myRunnable,100);
    }

    /**
     * Takes the keyword from the search bar's searchState, updates the hint and analytics through
     * setUpSearchHintAfterSearch, and sets the results' top margin to 64 dp.
     */
    public void search() {
        String searchKey = searchViewLayout.searchState();
        setUpSearchHintAfterSearch(searchKey);
        if (Layout != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) Layout.getLayoutParams();
            params.topMargin = Util.dpToPx(64);
            Layout.setLayoutParams(params);
        }
    }

    /**
     * Clears focus from the keyword field and hides the keyboard 500 ms later, on the main looper.
     */
    public void hideKeyboard() {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = new Runnable(){
            @Override
            public void run(){
                EditText searchEditText = searchViewLayout.getSearchEditText();
                searchEditText.clearFocus();
                Util.hideInputMethod(searchViewLayout);
            }
        };
        mainHandler.postDelayed(myRunnable,500);
    }

    /**
     * Category search around the stored location. The search bar's back arrow is rebound to finish
     * the activity, replacing the expand listener from setUpSearchLayout(). The category id comes
     * from this fragment's selection, or else MiveRoManager's; with neither, the activity is
     * finished.
     */
    public void executeNearBySearch() {
        if(SettingsUtils.isNetworkAvailable(getActivity())) {
            searchViewLayout.getSearchBack().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            isCategoryResult = true;
            String id = null;
            if (this.selectedItem != null) {
                id = this.selectedItem.getId();
            } else {
                CategoryEntity selectedItem = miveRoManager.getSelectedItem();
                if (selectedItem == null) {
                    getActivity().finish();
                } else {
                    id = selectedItem.getId();
                }
            }
            adaptorCode = 1;
            // Arguments in order: latitude, longitude, the fixed value "10000", category id,
            // paging offset and the cached session.
            new SearchNearByBusinesses(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String result) {
                    if (getActivity() != null) {
                        handlePostResults(result);
                        miveRoManager.putToCache("searchKey", result);
                        leftDrawerView.getDistanceToggleButton().setVisibility(View.VISIBLE);
                    }
                }
            }, getContext()).execute(String.valueOf(miveRoManager.getMyLocation().getLatitude()), String.valueOf(miveRoManager.getMyLocation().getLongitude()), "10000", id, String.valueOf(offset), miveRoManager.getCache("session"));
        }
    }

    /**
     * Runs the nearby category search at once when a location is stored, and otherwise waits for a
     * first fix.
     */
    public void searchNearByForItem() {
        if(miveRoManager.getMyLocation()!=null){
            executeNearBySearch();
        }else{
            repeatLocationCheckUntilNotNull();
        }

    }

    /**
     * Does not poll: it restarts location requests, shows the progress overlay and a toast, and
     * arms a one-shot listener that runs executeNearBySearch and hides the overlay when
     * onLocationChanged gets a fix. A later call replaces any listener still waiting.
     */
    public void repeatLocationCheckUntilNotNull() {
        startLocationFinding();
        progressBar.setVisibility(View.VISIBLE);
        background.setVisibility(View.VISIBLE);
        if(getContext()!=null) {
            Toast.makeText(getContext(), R.string.finding_your_location, Toast.LENGTH_SHORT).show();
        }
        onLocationFoundListener = new OnLocationFoundListener() {
            @Override
            public void onLocationFound() {
                executeNearBySearch();
                progressBar.setVisibility(View.GONE);
                background.setVisibility(View.GONE);
            }
        };
    }



    /**
     * Suggestions come from AutoCompleteAdopter once one character is typed.
     */
    public void setUpAutoComplete() {
        final DelayAutoCompleteTextView searchEditText = searchViewLayout.getSearchEditText();
        AutoCompleteAdopter adopter = new AutoCompleteAdopter(getActivity());
        searchEditText.setAdapter(adopter);
        searchEditText.setThreshold(1);
        searchEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A picked suggestion becomes the selection and refreshes the subcategory filter. With
            // an empty address it runs a whole-city category search from offset 0; with any
            // address, near me included, it runs onSearchListener with the title as keyword.
            @Override
            public void onItemClick(AdapterView<?> av, View view, int pos, long id) {
                CategoryEntity item = (CategoryEntity) av.getItemAtPosition(pos);
                selectedItem = item;
                miveRoManager.setSelectedItem(selectedItem);
                isFromAutoComplete = true;
                updateSubCategoriesFilter();

                searchEditText.setText(selectedItem.getTitle());
                searchString=item.getTitle();
                AutoCompleteTextView placeEditText = afterSearchFragment.getPlaceEditText();
                searchAddress = placeEditText.getText().toString();
                if ("".equals(searchAddress)) {
                    if(placeEditText.getHint().equals(getString(R.string.near_me)))
                        searchAddress = getString(R.string.near_me);
                }

                if("".equals(searchAddress)){
                    offset = 0;
                    searchWholeCity(selectedItem);
                }else {
                    onSearchListener();
                }

                // The margin goes to 120 dp, and the title is written again with the cursor placed
                // at its end.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) Layout.getLayoutParams();
                params.topMargin = Util.dpToPx(120);
                Layout.setLayoutParams(params);
                searchEditText.setText(selectedItem.getTitle());
                searchString=selectedItem.getTitle();
                searchEditText.setSelection(searchEditText.getText().length());
            }

        });
    }

    /**
     * Acts only when the bar is collapsed: hides the toolbar, expands the bar, restores the last
     * keyword, and after 400 ms moves focus to the place field with the keyboard shown, so a tap
     * on the collapsed bar leads to editing the address.
     */
    public void expandSearchView() {
        if (!searchViewLayout.ismIsExpanded()) {
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
            searchViewLayout.expand(false);
            searchViewLayout.setVisibility(View.VISIBLE);
            DelayAutoCompleteTextView searchEditText = searchViewLayout.getSearchEditText();
            searchEditText.setText(searchString);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    searchViewLayout.getSearchEditText().clearFocus();
                    afterSearchFragment.getPlaceEditText().requestFocus();
                    Util.showInputMethod(afterSearchFragment.getPlaceEditText());
                }
            };
            mainHandler.postDelayed(myRunnable, 400);
            recyclerView.setVisibility(View.VISIBLE);
            searchResultLayout.setVisibility(View.VISIBLE);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) Layout.getLayoutParams();
            params.topMargin = Util.dpToPx(120);
            Layout.setLayoutParams(params);
        }
    }

    /**
     * Looks up a cached result under category id followed by city id, so id "5" in city "3" gives
     * key "53". A cached value that is present and not the api_null string is shown at once.
     * Otherwise, with network, CategoryBusinessGetter fetches at the current offset; with no
     * network the overlay is hidden. A null item finishes the activity.
     */
    public void searchWholeCity(CategoryEntity item){
        if(item!=null) {
            String cityId = miveRoManager.getCurrentCityId();
            String result = miveRoManager.getCache(item.getId() + cityId);
            if (miveRoManager.hasCache()&&result!=null&&!result.equals(getString(R.string.api_null))) {
                if (entities != null) {
                    entities.clear();
                }
                entities = new ArrayList<>();
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                miveRoManager.putToCache("searchKey", result);
                entities = JsonParser.parseBusinessResults(result);
                if (leftDrawerView.getRateToggleButton().isChecked()&&!entities.isEmpty()) {
                    SortUtils.mergeSortBusinessEntitiesByRate(entities);
                    bringAdToTop();
                }
                if(!entities.isEmpty()) {
                    bringAdToTop();
                }
                showResult();
            } else if (SettingsUtils.isNetworkAvailable(getActivity())) {
                progressBar.setVisibility(View.VISIBLE);
                background.setVisibility(View.VISIBLE);
                new CategoryBusinessGetter(getContext(), new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String result) {
                        if (getActivity() != null) {
                            handlePostResults(result);
                            // Offset moves forward by 30 only after a result arrives, so the next
                            // fetch for this category starts further along.
                            offset += 30;
                            miveRoManager.putToCache("searchKey", result);
                            leftDrawerView.getDistanceToggleButton().setVisibility(View.INVISIBLE);

                            final DelayAutoCompleteTextView searchEditText = searchViewLayout.getSearchEditText();
                            searchEditText.setText(selectedItem.getTitle());
                            searchEditText.setSelection(searchEditText.getText().length());
                            searchEditText.requestFocus();
                        }
                    }
                }).execute(item.getId(), cityId, String.valueOf(offset), miveRoManager.getCache("session"));
            }else{
                progressBar.setVisibility(View.GONE);
                background.setVisibility(View.GONE);
            }
        }else{
            getActivity().finish();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix is stored in MiveRoManager, where the nearby searches read latitude and
        // longitude.
        miveRoManager.setMyLocation(location);
        // The listener is cleared before it fires, so a later fix does not run the same search
        // again.
        if(onLocationFoundListener!=null){
            OnLocationFoundListener listener = onLocationFoundListener;
            onLocationFoundListener = null;
            listener.onLocationFound();
        }
        // Updates stop after a fix; a search that needs a new one calls startLocationFinding
        // again.
        removeLocationManagerUpdates();
    }

    /**
     * Provider status and enable or disable events are ignored; only onLocationChanged is used.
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
     * Shows the overlay, URL-encodes keyword and address as UTF-8 and picks a path by the address:
     * the near-me string asks for fine and coarse location through Permissive, and any other
     * address runs the text Searcher when the network is up.
     */
    protected void onSearchListener() {
        progressBar.setVisibility(View.VISIBLE);
        background.setVisibility(View.VISIBLE);

        String encodedSearchText = null, encodedSearchPlace = null;
        try {
            encodedSearchText = URLEncoder.encode(searchString,"UTF-8");
            encodedSearchPlace = URLEncoder.encode(searchAddress,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // With permission granted, a stored location runs the query at once; otherwise the query
        // waits for the first fix through the one-shot listener.
        if(searchAddress.equals(getString(R.string.near_me))) {
            final String finalEncodedSearchText = encodedSearchText;
            new Permissive.Request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)

                    .whenPermissionsGranted(new PermissionsGrantedListener() {
                        @Override
                        public void onPermissionsGranted(String[] permissions) {
                            if(miveRoManager.getMyLocation()!=null){
                                searchNearByQuery(finalEncodedSearchText);
                            }else{
                                waitUntilLocationBeReady(finalEncodedSearchText);
                            }
                        }

                        // Same waiting scheme as repeatLocationCheckUntilNotNull, but the armed
                        // listener runs searchNearByQuery with the already encoded keyword.
                        private void waitUntilLocationBeReady(final String encodedSearchText) {
                            startLocationFinding();
                            progressBar.setVisibility(View.VISIBLE);
                            background.setVisibility(View.VISIBLE);
                            if(getContext()!=null) {
                                Toast.makeText(getContext(), R.string.finding_your_location, Toast.LENGTH_SHORT).show();
                            }
                            onLocationFoundListener = new OnLocationFoundListener() {
                                @Override
                                public void onLocationFound() {
                                    searchNearByQuery(encodedSearchText);
                                    progressBar.setVisibility(View.GONE);
                                    background.setVisibility(View.GONE);
                                }
                            };
                        }
                    })
                    .whenPermissionsRefused(new PermissionsRefusedListener() {
                        @Override
                        public void onPermissionsRefused(String[] permissions) {
                            if(getContext()!=null) {
                                Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .execute(getActivity());


        }else if(SettingsUtils.isNetworkAvailable(getActivity())){
            // Searcher arguments: encoded keyword, encoded place, current city id, session and an
            // empty last argument.
            adaptorCode = 3;
            new Searcher(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String result) {
                    if(getActivity()!=null) {
                        setUpUiAfterSearch(result);
                        miveRoManager.putToCache("searchKey", result);
                        leftDrawerView.getDistanceToggleButton().setVisibility(View.INVISIBLE);
                        lastBusinessesTitle.setVisibility(View.GONE);
                        PostsAdopter adapter = (PostsAdopter) recyclerView.getAdapter();
                    }
                }
            }, getContext()).execute(encodedSearchText, encodedSearchPlace, miveRoManager.getCurrentCityId(), MiveRoManager.getInstance(getContext()).getCache("session"), "");
        }

    }

    /**
     * Fetches subcategories of the selection. When there are none it asks BrotherCatGetter for the
     * same id, and when that list is also empty the left drawer's list is cleared. Any non-empty
     * list goes through updateFilters.
     */
    private void updateSubCategoriesFilter() {
        if(selectedItem!=null){
            new SubCategoryGetter(new OnPostExecute<ArrayList<CategoryEntity>>() {
                @Override
                public void onPostExecute(ArrayList<CategoryEntity> categoryEntities) {
                    if(getActivity()!=null) {
                        if(categoryEntities.isEmpty()){
                            new BrotherCatGetter(new OnPostExecute<ArrayList<CategoryEntity>>() {
                                @Override
                                public void onPostExecute(ArrayList<CategoryEntity> categoryEntities) {
                                    if(categoryEntities.isEmpty()){
                                        leftDrawerView.getRecyclerView().setAdapter(null);
                                    }else {
                                        updateFilters(categoryEntities);
                                    }
                                }
                            }, getContext()).execute(selectedItem.getId());
                        }else {
                            updateFilters(categoryEntities);
            }
                    }
                }
            }, getContext()).execute(selectedItem.getId(), miveRoManager.getCache("session"));
        }
    }
    /**
     * Wraps text in a font tag, so ("pizza", "gray") gives <font color=gray>pizza</font>, which
     * Html.fromHtml renders in setUpSearchHintAfterSearch.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * Text query around the stored location with adaptorCode 2. It reads getMyLocation directly,
     * so its callers run it only after checking for a location or waiting for one.
     */
    private void searchNearByQuery(String encodedSearchText) {
        if(SettingsUtils.isNetworkAvailable(getActivity())) {
            adaptorCode = 2;
            new QueryNearBySearcher(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String result) {
                    if (getActivity() != null) {
                        setUpUiAfterSearch(result);
                        miveRoManager.putToCache("searchKey", result);
                        leftDrawerView.getDistanceToggleButton().setVisibility(View.VISIBLE);
                    }
                }
            }, getContext()).execute(encodedSearchText, String.valueOf(miveRoManager.getMyLocation().getLatitude()), String.valueOf(miveRoManager.getMyLocation().getLongitude()), "10000", MiveRoManager.getInstance(getContext()).getCache("session"));
        }
    }

    /**
     * Vertical list on ImprovedLinearLayoutManager with a grey background; adapters are set later,
     * one per search.
     */
    private void setUpRecyclerView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.categories_content_main);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setBackgroundResource(R.color.grey);
    }

    /**
     * Rate and distance filters re-sort the current list in place, place the ad again and notify
     * the existing adapter. Nothing happens with no results, and the distance filter also does
     * nothing when the first entry has zero distance, which leaves the drawer open.
     */
    private void setUpLeftDrawer() {
        leftDrawerView = (LeftDrawer) view.findViewById(R.id.leftDrawer);
        leftDrawerView.setFilterListener(new FilterListener() {
            @Override
            public void onFilterRate() {
                if(entities!=null&&!entities.isEmpty()) {
                    SortUtils.mergeSortBusinessEntitiesByRate(entities);
                    bringAdToTop();
                    recyclerView.getAdapter().notifyDataSetChanged();
                    drawerLayout.closeDrawers();
                }
            }

            @Override
            public void onFilterDistance() {
                if(entities!=null&&!entities.isEmpty()) {
                    if(entities.get(0).getDistance()!=0) {
                        SortUtils.mergeSortBusinessEntitiesByDistance(entities);
                        bringAdToTop();
                        recyclerView.getAdapter().notifyDataSetChanged();
                        drawerLayout.closeDrawers();
                    }
                }
            }
        });
    }


    /**
     * One-time setup, guarded by progressBar being null, so later resumes skip it. The order
     * matters: the drawer, search bar, list and left drawer have to exist before
     * updateSubCategoriesFilter and doProperSearch write to them.
     */
    private void setViews() {
        if (progressBar == null) {
            MiveroApplication application = (MiveroApplication) getActivity().getApplication();
            tracker = application.getTracker();
            searchResultLayout = view.findViewById(R.id.results_layout);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog);

            progressBar.setVisibility(View.GONE);

            background = view.findViewById(R.id.fadeBackground_content_main);
            searchResultLayout.setVisibility(View.VISIBLE);
            filterCount = (TextView) view.findViewById(R.id.filterCount);
            lastBusinessesTitle = (TextView) view.findViewById(R.id.lastBusiness);
            searchEveryWhereLayout = view.findViewById(R.id.search_city);
            searchEveryWhereText = (TextView) view.findViewById(R.id.search_city_text_content_map);
            setUpShowResultOnMapButton();
            setUpDrawerLayout();
            setUpVoiceSearch();
            setUpSearchLayout();
            setUpRecyclerView();
            setUpAutoComplete();
            setUpLeftDrawer();
            setUpNearMeButton();
            setUpFilterButton();
            // The initial selection is read from MiveRoManager.
            selectedItem = miveRoManager.getSelectedItem();
            updateSubCategoriesFilter();
            doProperSearch(selectedItem);
        }
    }

    /**
     * With isItem, shows the overlay, runs a nearby or whole-city category search for the item,
     * then refreshes the subcategory filter. Without it, shows the browsing history from
     * MiveRoDatabaseHelper, opens the bar expanded, and hides the map and filter buttons, or with
     * isNearBy the whole option row.
     */
    private void doProperSearch(final CategoryEntity selectedItem) {
        searchOptionLayout = view.findViewById(R.id.search_option_content_result);
        if(isItem) {
            progressBar.setVisibility(View.VISIBLE);
            background.setVisibility(View.VISIBLE);
            if(isNearBy){
                this.selectedItem = selectedItem;
                miveRoManager.setSelectedItem(selectedItem);
                searchNearByForItem();
            }else {
                miveRoManager.setSelectedItem(selectedItem);
                this.selectedItem = selectedItem;
                searchWholeCity(selectedItem);
                adaptorCode = 0;
            }
            updateSubCategoriesFilter();

        }else {
            Log.d("tag","adopter");
            MiveRoDatabaseHelper databaseHelper = new MiveRoDatabaseHelper(getContext());
            ArrayList<BusinessEntity> history = databaseHelper.getHistory();
            Log.d("tag11",""+history.size());
            if(!history.isEmpty()) {
                lastBusinessesTitle.setVisibility(View.VISIBLE);
            }else{
                lastBusinessesTitle.setVisibility(View.GONE);
            }
            recyclerView.setAdapter(new PostsAdopter(getActivity(), history,-1,progressBar,background));
            // The margin is 64 dp only when history exists and isNearBy is set; every other case
            // uses 120 dp.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) Layout.getLayoutParams();
            if(!history.isEmpty()){
                if (isNearBy) {
                    params.topMargin = Util.dpToPx(64);
                    Layout.setLayoutParams(params);
                } else {
                    params.topMargin = Util.dpToPx(120);
                    Layout.setLayoutParams(params);
                }
            }else {
                params.topMargin = Util.dpToPx(120);
                Layout.setLayoutParams(params);
            }
            searchViewLayout.expand(true);
            if(!isNearBy) {
                resultOnMapLayout.setVisibility(View.INVISIBLE);
                filterButton.setVisibility(View.INVISIBLE);
            }else{
                searchOptionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens MapsActivity with the boolean extras "ispost" and "searchKey" both set to true.
     */
    private void setUpShowResultOnMapButton() {
        resultOnMapLayout = view.findViewById(R.id.results_on_map);
        resultOnMapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(getActivity(), MapsActivity.class);
                boolean onPosts = true;
                myIntent.putExtra("ispost", onPosts);
                if (onPosts) {
                    boolean searchKey = true;
                    myIntent.putExtra("searchKey", searchKey);
                }
                startActivity(myIntent);
            }
        });
    }

    /**
     * Rewires the search bar after setViews: the back button goes to the home page, and the
     * search-back arrow and the collapsed bar both expand the search view. executeNearBySearch
     * later replaces the search-back listener.
     */
    private void setUpSearchLayout() {
        searchViewLayout = getSearchViewLayout();
        searchViewLayout.setVisibility(View.VISIBLE);
        searchViewLayout.getBackButtonView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateImp navigate = new NavigateImp();
                navigate.toHomePage(getContext());
            }
        });
        View.OnClickListener expandSearchViewLayOutClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandSearchView();
            }
        };
        searchViewLayout.getSearchBack().setOnClickListener(expandSearchViewLayOutClickListener);
        searchViewLayout.getCollapsed().setOnClickListener(expandSearchViewLayOutClickListener);
    }

    /**
     * Shared handler for category results, both whole-city and nearby. A non-null result is cached
     * under "searchKey", parsed, sorted by rate when the rate toggle is on, has its ad placed and
     * goes to showResult.
     */
    private void handlePostResults(String result) {
        if (result == null) {
            // A null result is treated as a server failure; the loading state is cleared and a
            // message shown.
            getString(R.string.api_null);
            progressBar.setVisibility(View.GONE);
            background.setVisibility(View.GONE);
            if (getContext() != null) {
                Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            miveRoManager.putToCache("searchKey", result);
            if (entities != null) {
                entities.clear();
            }
            entities = new ArrayList<>();
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
            entities = JsonParser.parseBusinessResults(result);
            if(leftDrawerView.getRateToggleButton().isChecked()&&!entities.isEmpty()) {
                SortUtils.mergeSortBusinessEntitiesByRate(entities);
                bringAdToTop();
            }
            if(!entities.isEmpty()) {
                bringAdToTop();
            }
            showResult();
            // The flag is consumed here, so only the first result after an autocomplete pick keeps
            // the keyboard; every other result hides it after 500 ms.
            if(isFromAutoComplete){
                isFromAutoComplete = false;
            }else {
                hideKeyboard();
            }
        }
    }

    /**
     * The speech button launches the recognizer and logs a click event with the shared tracker.
     */
    private void setUpVoiceSearch() {
        searchViewLayout.getSpeechButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
                tracker.send(new HitBuilders.EventBuilder().setAction(getString(R.string.click)).setCategory("Search").setLabel("Voice Search Clicked").build());
            }

            /**
             * Opens the speech recognition prompt.
             */
            private void promptSpeechInput() {
                // Free-form recognition in language "fa" with a prompt; the result comes back to
                // onActivityResult under REQ_CODE_SPEECH_INPUT, and a device with no recognizer
                // gets a toast instead.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                        getString(R.string.speech_prompt));
                try {
                    startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
                } catch (ActivityNotFoundException a) {
                    if(getContext()!=null) {
                        Toast.makeText(getContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * The menu view, when present, opens the right drawer and hides the keyboard.
     */
    private void setUpDrawerLayout() {
        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout_activity_recent);
        view.findViewById(R.id.leftDrawer);
        view.findViewById(R.id.rightDrawer_activity_recent);
        final View menuContent = view.findViewById(R.id.menu_content_main);
        if (menuContent != null) {
            menuContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    Util.hideInputMethod(menuContent);
                }
            });
        }
    }
    /**
     * Opens the filter drawer at END on API levels above JELLY_BEAN_MR1 (17) and at START on older
     * ones, then hides the keyboard.
     */
    private void setUpFilterButton() {
        filterButton = view.findViewById(R.id.filter_button_app_bar_after_search);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    drawerLayout.openDrawer(Gravity.END);
                }else{
                    drawerLayout.openDrawer(Gravity.START);
                }
                Util.hideInputMethod(v);
            }
        });

    }

    /**
     * Shows the current entities for category searches and does nothing once the fragment is
     * detached. The isCategoryResult flag skips the first adapter assignment for one call and is
     * then cleared.
     */
    private void showResult() {
        if(getActivity()!=null) {
            if (entities != null&&!isCategoryResult) {
                if(!entities.isEmpty()) {
                    lastBusinessesTitle.setVisibility(View.GONE);
                    recyclerView.setAdapter(new PostsAdopter(getActivity(), entities, adaptorCode, progressBar, background));
                }
            }
            isCategoryResult = false;
            // With results, the option row, map link and filter button appear, the whole-city
            // prompt hides, distance sorting applies when distances are present, and the bar
            // collapses; nearby searches then call search() for the hint and the 64 dp margin.
            if (entities != null && !entities.isEmpty()) {
                filterButton.setVisibility(View.VISIBLE);
                searchOptionLayout.setVisibility(View.VISIBLE);
                resultOnMapLayout.setVisibility(View.VISIBLE);
                searchEveryWhereLayout.setVisibility(View.GONE);
                if (entities.get(0).getDistance() != 0) {
                    SortUtils.mergeSortBusinessEntitiesByDistance(entities);
                    bringAdToTop();
                }
                lastBusinessesTitle.setVisibility(View.GONE);
                recyclerView.setAdapter(new PostsAdopter(getActivity(), entities, adaptorCode, progressBar, background));
                searchViewLayout.expand(false);
                if (isNearBy) {
                    search();
                } else {
                    setProperMarginForNotNearBySearch();
                }
            } else {
                // No results: the map and filter buttons hide, the option row hides unless the
                // near-me button is showing, and a long toast appears. A nearby search collapses
                // to the item's hint and offers the whole-city button; otherwise the bar opens
                // expanded.
                filterButton.setVisibility(View.INVISIBLE);
                searchViewLayout.setVisibility(View.VISIBLE);
                resultOnMapLayout.setVisibility(View.INVISIBLE);
                if(nearMeButton.getVisibility()!=View.VISIBLE){
                    searchOptionLayout.setVisibility(View.GONE);
                }
                if (getContext() != null) {
                    Toast.makeText(getContext(), "کسب\u200cو\u200cکاری یافت نشد",
                            Toast.LENGTH_LONG).show();
                }
                if (isNearBy) {
                    setUpSearchHintAfterSearch(selectedItem.getTitle());
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) Layout.getLayoutParams();
                    params.topMargin = Util.dpToPx(64);
                    Layout.setLayoutParams(params);
                    showSearchEveryWhereButton();
                } else {
                    searchViewLayout.expand(true);
                    setProperMarginForNotNearBySearch();
                }
            }
            // Whatever the outcome, the list, container and bar are shown and the overlay is
            // hidden.
            recyclerView.setVisibility(View.VISIBLE);
            searchResultLayout.setVisibility(View.VISIBLE);
            searchViewLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            background.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a prompt naming the selected item; tapping it fetches the category across the current
     * city with offset "0", then advances the offset field by 30.
     */
    private void showSearchEveryWhereButton() {
        searchEveryWhereText.setText("تو کل شهر دنبال "+selectedItem.getTitle()+" بگرد");
        searchEveryWhereLayout.setVisibility(View.VISIBLE);
        searchEveryWhereLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CategoryBusinessGetter(getContext(), new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String result) {
                        if (getActivity() != null) {
                            handlePostResults(result);
                            offset += 30;
                            miveRoManager.putToCache("searchKey", result);
                            leftDrawerView.getDistanceToggleButton().setVisibility(View.INVISIBLE);

                            final DelayAutoCompleteTextView searchEditText = searchViewLayout.getSearchEditText();
                            searchEditText.setText(selectedItem.getTitle());
                            searchEditText.setSelection(searchEditText.getText().length());
                            searchEditText.requestFocus();
                        }
                    }
                }).execute(selectedItem.getId(), miveRoManager.getCurrentCityId(), "0", miveRoManager.getCache("session"));
            }
        });
    }

    /**
     * Moves the first ad in entities. A related ad goes to index 0; otherwise it goes to index 1
     * when more than two entries remain after its removal, and to the end when fewer do. So
     * [A,B,Ad,C] becomes [A,Ad,B,C], while [A,Ad] stays [A,Ad]. The loop breaks right after the
     * move, so the for-each iterator never continues over the changed list, and any later ads stay
     * where they are.
     */
    private void bringAdToTop() {
        for(BusinessEntity businessEntity:entities){
            if(businessEntity.isAd()){
                entities.remove(businessEntity);
                if(businessEntity.isRelated()){
                    entities.add(0,businessEntity);
                }else {
                    if(entities.size()>2){
                        entities.add(1,businessEntity);
                    }else {
                        entities.add(businessEntity);
                    }
                }
                break;
            }
        }
    }

    /**
     * Clears keyword focus and writes 120 dp into the results container's existing layout params
     * object.
     */
    private void setProperMarginForNotNearBySearch() {
        searchViewLayout.getSearchEditText().clearFocus();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) Layout.getLayoutParams();
        params.topMargin = Util.dpToPx(120);
    }

    /**
     * The button is shown unless the "near me" preference is true; otherwise its visibility comes
     * from the layout. A tap searches near me when GPS is on, and otherwise requests GPS settings
     * with code 12, which onActivityResult answers with searchNearMe on RESULT_OK.
     */
    private void setUpNearMeButton() {
        nearMeButton = view.findViewById(R.id.near_me_button_app_bar_after_search);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isNearMe= settings.getBoolean("near me", false);
        if(!isNearMe) {
            nearMeButton.setVisibility(View.VISIBLE);
        }
        nearMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SettingsUtils.isGPSOn(getActivity(), true)) {
                    searchNearMe();
                } else {
                    SettingsUtils.requestGpsSettings(getActivity(), 12);
                }
            }
        });
    }
}
