/*
 * Runs the app's main search screen. A looping wheel of ten top-level categories fills a
 * sub-category picker, a city spinner saves the chosen city, and a near-me switch decides whether
 * a search must wait for a device location. Setup happens in two stages: setUpViews wires the
 * wheel and picker, and a delayed task in onResume builds the other views, the tracker and their
 * listeners just once. A repeating timer keeps asking for location updates, and onLocationChanged
 * stores each fix and fires a one-shot callback that lets a pending nearby search or check-in
 * continue. Every activity launch in this class cancels that timer first.
 */
package com.mivero.ui.main;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.CheckerService;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.api.CurrentEventGetter;
import com.mivero.controller.api.LastVersionGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.SecurityCodeGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.City;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.CitiesSpinnerAdopter;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.main.collection_picker.CollectionPicker;
import com.mivero.ui.main.collection_picker.OnItemClickListener;
import com.mivero.ui.main.switchbutton.SwitchButton;
import com.mivero.ui.main.wheelview.adapter.BaseWheelAdapter;
import com.mivero.ui.main.wheelview.widget.WheelView;
import com.mivero.ui.search_result.SearchResultActivity;
import com.mivero.ui.update.UpdateActivity;
import com.mivero.ui.view.MainMenuView;
import com.mivero.ui.wooplr.spotlight.SpotlightView;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.MapView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as its own LocationListener, so every registration in startLocationFinding and the
 * single removeUpdates call in removeLocationManagerUpdates refer to this same instance.
 */
public class MainFragment extends BaseFragment implements LocationListener {

    /**
     * Request code passed when the check-in button asks for location settings; onActivityResult
     * matches on it to retry or abandon the check-in.
     */
    private static final int REQUEST_CHECK_SETTINGS = 65;
    /**
     * Request code passed when the near-me switch is turned on while providers are off; a
     * cancelled result turns the switch back off.
     */
    private static final int REQUEST_CODE_ENABLE_GPS_FOR_LOCATION = 12;

    private CollectionPicker collectionPicker;
    private MiveRoManager miveRoManager;
    private View updateButton;
    private View eventButton;
    private TextView eventText;
    private WheelView wheelView;
    private DrawerLayout drawerLayout;
    private TextView startSearchButton;
    private MainMenuView mainMenuView;
    private ProgressBar progressBar;
    private View background;
    private ArrayList<City> cities;
    private SwitchButton nearMeCheckBox;
    /**
     * True while the pending search started from a sub-category tag or the event button. It is
     * sent as the "is From tag" extra and reset to false after each launch, so a later plain
     * search is not flagged.
     */
    private boolean isFromTag;
    private View rootView;
    /**
     * Stays null until the first timer tick assigns it on the UI thread, which is why onPause
     * checks it before removing updates.
     */
    private LocationManager locationManager;
    /**
     * One-shot hook for a search or check-in that is waiting for a location. onLocationChanged
     * clears it after one call, so it never fires twice.
     */
    private OnLocationFoundListener onLocationFoundListener;
    private NavigateImp navigateImp = new NavigateImp();
    /**
     * Repeating task that re-registers location updates. A cancelled Timer cannot be rescheduled,
     * so startLocationFinding creates a new one each time.
     */
    private Timer timer;
    /**
     * Lets the intro scroll of the wheel in onResume run only on the first resume of this fragment
     * instance.
     */
    private boolean isFirst = true;
    private Tracker tracker;


    /**
     * Guarded by collectionPicker being null, so the wheel and picker are wired only once even if
     * this is called again.
     */
    @Override
    protected void setUpViews(final View view) {
        if (collectionPicker == null) {
            miveRoManager = MiveRoManager.getInstance(getContext());
            // rootView has to be assigned before setUpWheelView runs, because that method and
            // every later setup step look up their views through it.
            rootView = view;
            collectionPicker = (CollectionPicker) view.findViewById(R.id.collection_item_picker_content_main);
            setUpWheelView();
            setUpCategoryPicker();
        }
    }


    /**
     * Loads the city list that setUpCitiesSpinner indexes by position. The spinner and the manager
     * both rely on this list's order.
     */
    private void setUpCities() {
        MiveRoManager miveRoManager = MiveRoManager.getInstance(getActivity());
        cities = miveRoManager.getCities();
    }

    /**
     * The saved "city" preference is a spinner position, not a city id, with a default of 0. The
     * list must contain that index, because ArrayList.get throws on an empty list or an
     * out-of-range position.
     */
    private void setUpCitiesSpinner() {
        Spinner spinner = (Spinner) rootView.findViewById(R.id.citiesSpinner_content_main);
        if (spinner != null) {
            spinner.setAdapter(new CitiesSpinnerAdopter(getActivity(), R.layout.city_item, cities));
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            final int anInt = preferences.getInt("city", 0);
            spinner.setSelection(anInt);
            // Pushes the restored city into the manager at once, so searches use it even if the
            // user never touches the spinner.
            miveRoManager.setCurrentCityId(cities.get(anInt).getId());
            miveRoManager.setCurrentCityName(cities.get(anInt).getName());
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner reports a selection when it is first laid out. Comparing with
                    // the stored position means that initial report, or any repeat of the same
                    // choice, does not rewrite the preference or send an analytics event.
                    if (preferences.getInt("city", 0) != position) {
                        preferences.edit().putInt("city", position).commit();
                        miveRoManager.setCurrentCityId(cities.get(position).getId());
                        miveRoManager.setCurrentCityName(cities.get(position).getName());
                        tracker.send(new HitBuilders.EventBuilder()
                                .setAction(getString(R.string.click))
                                .setCategory(getString(R.string.city))
                                .setLabel(cities.get(position).getName())
                                .build());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Runs from a delayed task in onResume. The null check on progressBar makes the whole setup
     * run once per fragment instance, and later resumes skip it.
     */
    private void setViews() {
        if (progressBar == null) {
            // The tracker is first assigned here. The spinner, search, category and event
            // listeners all call tracker.send, so they depend on this line running first.
            tracker=((MiveroApplication)getActivity().getApplication()).getTracker();
            progressBar = ((ProgressBar) rootView.findViewById(R.id.progressBar_add_photo_dialog));
            progressBar.setVisibility(View.GONE);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            startSearchButton = ((TextView) rootView.findViewById(R.id.searchButton_app_bar_map));
            background = rootView.findViewById(R.id.fadeBackground_content_main);
            // Cities must be loaded before the spinner is built, because setUpCitiesSpinner hands
            // this list to the adapter.
            setUpCities();
            setUpCitiesSpinner();
            setUpUpdateButton();
            setUpBackgroundImage();
            setUpNearMeCheckBox();
            setUpMainMenu();
            setUpDrawerLayout();
            setUpStartSearchButton();
            setUpSpotLight();
            setUpCheckinButton();
            setUpEventButton();
        }
    }

    /**
     * Only finds the event views. Their click listener and text are set later by
     * checkCurrentEvent, and only when the server reports an active event.
     */
    private void setUpEventButton() {
        eventButton = rootView.findViewById(R.id.eventButton);
        eventText = (TextView) rootView.findViewById(R.id.event_name);
    }

    private void setUpUpdateButton() {
        updateButton = rootView.findViewById(R.id.update_button_content_main);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the location timer before sending the user to the store listing, as
                // every other launch from this screen does.
                if (timer != null)
                    timer.cancel();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mivero"));
                startActivity(intent);
            }
        });
    }

    private void setUpBackgroundImage() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .displayer(new FadeInBitmapDisplayer(600))
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        ImageView imageView = ((ImageView) rootView.findViewById(R.id.background_content_main));
        ImageView logo = ((ImageView) rootView.findViewById(R.id.logo_content_main));
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage("drawable://2130837761", imageView, options);
        imageLoader.displayImage("drawable://2130837753", logo);
    }

    /**
     * Builds the category wheel: five visible slots, looping, clickable, and no skin. It stays
     * invisible until onResume reveals it after 600 ms.
     */
    private void setUpWheelView() {
        final TextView categoryTextView = (TextView) rootView.findViewById(R.id.categoryName_content_main);
        wheelView = (WheelView) rootView.findViewById(R.id.wheelview_content_main);
        wheelView.setVisibility(View.INVISIBLE);
        wheelView.setLoop(true);
        wheelView.setWheelSize(5);
        wheelView.setWheelClickable(true);
        wheelView.setSkin(WheelView.Skin.None);
        // Icon order defines the position-to-category mapping. It must stay aligned with
        // getCategoryName, getSuggestName and miveRoManager.getCategoryId, which all switch on
        // the same index 0 to 9.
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
        // First selection listener. It sets the picker items, the category label with a prefix,
        // and the search button hint for the chosen index.
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                collectionPicker.setItems(miveRoManager.getSubCategories(miveRoManager.getCategoryId(position)));
                collectionPicker.drawItemView(0);
                categoryTextView.setText("جستجوی سریع در " + getCategoryName(position));
                startSearchButton.setText("جستجو: " + getSuggestName(position));

            }

            // Maps the same wheel index 0 to 9 to a category label. Any other index gives an empty
            // string, so the label then shows only its prefix.
            private String getCategoryName(int position) {
                switch (position) {
                    case 0:
                        return "غذا و خوراکی";
                    case 1:
                        return "آرایشگاه";
                    case 2:
                        return "ماشین";
                    case 3:
                        return "آموزشگاه";
                    case 4:
                        return "طبیعت";
                    case 5:
                        return "خرید";
                    case 6:
                        return "سفر";
                    case 7:
                        return "سلامت";
                    case 8:
                        return "تفریح";
                    case 9:
                        return "اماکن دولتی";
                }
                return "";
            }
        });
        // Registers a second selection listener, an instance of the inner class below, which sets
        // the label to the bare category name without the prefix.
        wheelView.setOnWheelItemSelectedListener(new CategoriesOnItemSelectedListener(categoryTextView));
        wheelView.setWheelAdapter(new BaseWheelAdapter() {
            @Override
            protected View bindView(final int position, View convertView, ViewGroup parent) {
                // Reuses a recycled item view when the adapter provides one, and inflates a new
                // one only when convertView is null.
                if (convertView == null)
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.category_wheel_view_item, parent, false);
                ImageView imageView = ((ImageView) convertView.findViewById(R.id.icon_category_icon_item));
                imageView.setImageResource(icons.get(position));
                // Tapping an icon scrolls the wheel to it and loads its sub-categories directly,
                // rather than waiting for the wheel's selection callback.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateCategoriesPicker();
                    }

                    private void updateCategoriesPicker() {
                        // Scroll distance is the index gap times 50 dp. For example, tapping item
                        // 4 while item 1 is current scrolls by 3 × dpToPx(50), which is 150 dp in
                        // pixels, over 500 ms. A negative gap scrolls the other way.
                        wheelView.smoothScrollBy((position - wheelView.getCurrentPosition()) * Util.dpToPx(50), 500);
                        ArrayList<CategoryEntity> subCategories = MiveRoManager.getInstance(getContext()).getSubCategories(miveRoManager.getCategoryId(position));
                        collectionPicker.setItems(subCategories);
                        // Redraws the picker starting at item 0 after new items are set, the same
                        // step every selection path performs.
                        collectionPicker.drawItemView(0);
                    }
                });
                return convertView;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.currentTimeMillis();
        // Runs before the layout is inflated by the base class.
        optimizeMap();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Creates a throwaway MapView and takes it through onCreate, onPause and onDestroy at once. A
     * RuntimeException on the way is logged and swallowed, so it never stops the fragment from
     * being created.
     */
    private void optimizeMap() {
        try {
            MapView mv = new MapView(getActivity());
            mv.onCreate(null);
            mv.onPause();
            mv.onDestroy();
        } catch (RuntimeException e) {
            Log.i("tag", e.toString());
        }
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * Hint text for the search button, keyed by the same 0 to 9 wheel index as the category names.
     * Any other index gives an empty string.
     */
    private String getSuggestName(int position) {
        switch (position) {
            case 0:
                return "رستوران، فودکورت، کافه، ...";
            case 1:
                return "آرایش، پیرایشگاه، خدمات ناخن، ...";
            case 2:
                return "پمپ بنزین، تعمیرگاه، پارکینگ، ...";
            case 3:
                return "دانشگاه، آموزش رایانه، مهدکودک، ...";
            case 4:
                return "کوه، پارک جنگلی، ساحل، ...";
            case 5:
                return "سوپرمارکت، لوازم تحریر، بوتیک، ...";
            case 6:
                return "آژانس مسافرتی، هتل، فرودگاه، ...";
            case 7:
                return "تغذیه، دندان پزشک، داروخانه، ...";
            case 8:
                return "بولینگ، باغ وحش، استخر، ...";
            case 9:
                return "اداره پست، پلیس +10، خودپرداز، ...";
        }
        return "";
    }

    private void setUpCheckinButton() {
        rootView.findViewById(R.id.check_in_content_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-in needs both providers on. Otherwise it asks for location settings, and
                // onActivityResult resumes with REQUEST_CHECK_SETTINGS.
                if (isGPSOn(getActivity())) {
                    tryStartCheckInActivity();
                } else {
                    SettingsUtils.requestGpsSettings(getActivity(), REQUEST_CHECK_SETTINGS);
                }
            }
        });
    }

    /**
     * The switch state is kept in the "near me" preference. When no value is stored, it starts on
     * only if both providers are enabled at that moment.
     */
    private void setUpNearMeCheckBox() {
        nearMeCheckBox = ((SwitchButton) rootView.findViewById(R.id.near_me_checkbox_content_main));
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        nearMeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on while providers are off starts a settings request. The new
                // state is still saved right away, and a cancelled request later turns the switch
                // back off.
                if (isChecked && !isGPSOn(getActivity())) {
                    SettingsUtils.requestGpsSettings(getActivity(), REQUEST_CODE_ENABLE_GPS_FOR_LOCATION);
                }
                preferences.edit().putBoolean("near me", isChecked).commit();
            }
        });
        // Setting the switch after the listener is attached fires the listener once with the
        // restored value. That rewrites the same preference and may prompt for settings if the
        // value is true and providers are off.
        nearMeCheckBox.setChecked(preferences.getBoolean("near me", isGPSOn(getActivity())));
    }


    /**
     * Starts location polling each time the fragment becomes visible. onPause and every screen
     * launch cancel it.
     */
    @Override
    public void onStart() {
        super.onStart();
        startLocationFinding();
    }

    private void startLocationFinding() {
        // Cancels any earlier timer so only one polling task runs at a time.
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        // The timer thread has no Looper, so each tick hops to the UI thread before calling
        // requestLocationUpdates, which needs a Looper on the calling thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                            // Registers only if at least one location permission is granted.
                            // Without either, the tick does nothing and polling just repeats.
                            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                                    ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, MainFragment.this);
                                }
                                if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                                    // GPS updates are limited to one every 5 × 60 × 1000 = 300000
                                    // ms and at least 50 m of movement. The network and
                                    // best-provider registrations ask for every update.
                                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5 * 60 * 1000, 50, MainFragment.this);
                                }
                                locationManager.requestLocationUpdates(locationManager.getBestProvider(new Criteria(), true), 0, 0, MainFragment.this);
                            }
                        }
                    });
                }
            }
        }, 0, 3000);
    }

    /**
     * One second after setup, if the fragment is still attached, shows a spotlight on the city
     * spinner. The usage id names this spotlight to the library.
     */
    private void setUpSpotLight() {
        final Spinner view = (Spinner) rootView.findViewById(R.id.citiesSpinner_content_main);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    new SpotlightView.Builder(activity)
                            .performClick(true)
                            .fadeinTextDuration(400)
                            .headingTvColor(getResources().getColor(R.color.colorPrimary))
                            .headingTvSize(32)
                            .headingTvText("استان")
                            .subHeadingTvColor(Color.parseColor("#ffffff"))
                            .subHeadingTvSize(16)
                            .subHeadingTvText("از اینجا می توانید استان خود را عوض کنید")
                            .maskColor(Color.parseColor("#dc000000"))
                            .target(view)
                            .lineAnimDuration(400)
                            .lineAndArcColor(getResources().getColor(R.color.colorPrimary))
                            .dismissOnTouch(true)
                            .enableDismissAfterShown(true)
                            .usageId("spinner31")
                            .show();
                }
            }

        }, 1000);
    }

    /**
     * Starts a general search with the current near-me state and tag flag. Both branches launch
     * the same results screen, but when the manager has no session yet a short wait message is
     * shown first.
     */
    private void setUpStartSearchButton() {
        startSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.send(new HitBuilders.EventBuilder()
                        .setAction("Click")
                        .setCategory("Start Search")
                        .build());
                // Hides the progress overlay that a tag search may have left visible before
                // leaving the screen.
                progressBar.setVisibility(View.INVISIBLE);
                background.setVisibility(View.INVISIBLE);
                if (miveRoManager.getSession() != null) {
                    if (timer != null)
                        timer.cancel();
                    startActivity(new Intent(getActivity(), SearchResultActivity.class).putExtra("is From tag", isFromTag).putExtra("is nearby", nearMeCheckBox.isChecked()));
                    // Reset after each launch so the next search is not treated as coming from a
                    // tag.
                    isFromTag = false;
                } else {
                    if (timer != null)
                        timer.cancel();
                    if (getContext() != null)
                        Toast.makeText(getContext(), "چند لحظه صبر کنید", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), SearchResultActivity.class).putExtra("is From tag", isFromTag).putExtra("is nearby", nearMeCheckBox.isChecked()));
                    isFromTag = false;
                }
            }
        });
    }

    /**
     * Wires the menu button to open the drawer at Gravity.RIGHT and to hide the soft keyboard.
     */
    private void setUpDrawerLayout() {
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout_activity_recent);
        View left = rootView.findViewById(R.id.leftDrawer);
        View right = rootView.findViewById(R.id.rightDrawer_activity_recent);
        final View viewById = rootView.findViewById(R.id.menu_content_main);
        if (viewById != null)
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    Util.hideInputMethod(viewById);
                }
            });
    }

    /**
     * Marks home as the current menu entry: it is checked and disabled so it cannot be chosen
     * again.
     */
    private void setUpMainMenu() {
        mainMenuView = (MainMenuView) rootView.findViewById(R.id.mainMenu_appbar_main);
        mainMenuView.getHomeButton().setChecked(true);
        mainMenuView.getHomeButton().setEnabled(false);
    }


    /**
     * A picker tap waits 300 ms on the main thread, then records the choice and starts the search.
     */
    private void setUpCategoryPicker() {
        collectionPicker.drawItemView(0);
        collectionPicker.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClick(final CategoryEntity item, final int position) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        // Saves the sub-category title under "search category", sets the tag flag,
                        // and makes the item the manager's selected item before the search starts.
                        sharedPreferences.edit().putString("search category", item.getTitle()).commit();
                        isFromTag = true;
                        miveRoManager.setSelectedItem(item);
                        tracker.send(new HitBuilders.EventBuilder()
                                .setAction(getString(R.string.click))
                                .setCategory(getString(R.string.categories))
                                .setLabel(item.getTitle())
                                .build());
                        searchCategory(item);
                    }
                }, 300);
            }
        });
    }


    /**
     * With near-me on, a location permission request is made first. Otherwise the results screen
     * opens at once with "isItem" set and without the "is nearby" extra.
     */
    private void searchCategory(final CategoryEntity item) {
        if (nearMeCheckBox.isChecked()) {
            new Permissive.Request(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .whenPermissionsGranted(new PermissionsGrantedListener() {
                        @Override
                        public void onPermissionsGranted(String[] permissions) {
                            Log.d("tag35", "granted");
                            // Shows the progress overlay while the search waits. If no network is
                            // available, it is hidden again and no search starts.
                            progressBar.setVisibility(View.VISIBLE);
                            background.setVisibility(View.VISIBLE);
                            if (!SettingsUtils.isNetworkAvailable(getActivity())) {
                                progressBar.setVisibility(View.GONE);
                                background.setVisibility(View.GONE);
                            } else {
                                searchNearByForItem();
                            }
                        }
                    })
                    .whenPermissionsRefused(new PermissionsRefusedListener() {
                        @Override
                        public void onPermissionsRefused(String[] permissions) {
                            Log.d("tag35", "refused");
                            if (getContext() != null)
                                Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
                        }
                    })
                    .execute(getActivity());
        } else {
            miveRoManager.setSelectedItem(item);
            if (timer != null)
                timer.cancel();
            startSearchResultIntent(new Intent((getActivity()), SearchResultActivity.class).
                    putExtra("isItem", true).
                    putExtra("is From tag", isFromTag));
        }
    }

    /**
     * Opens the results if the manager already holds a location. Otherwise it defers the launch
     * until the next location fix.
     */
    public void searchNearByForItem() {
        if (miveRoManager.getMyLocation() != null) {
            startSearchResultIntent();
        } else {
            repeatLocationCheckUntilNotNull();
        }
    }

    /**
     * Nearby variant: it adds the current near-me state as "is nearby" along with "isItem" and the
     * tag flag.
     */
    public void startSearchResultIntent() {
        if (timer != null)
            timer.cancel();
        startSearchResultIntent(new Intent(getActivity(), SearchResultActivity.class).
                putExtra("is nearby", nearMeCheckBox.isChecked()).
                putExtra("isItem", true).
                putExtra("is From tag", isFromTag));
    }

    /**
     * Common end of a search launch: it cancels polling, starts the activity, hides the overlay
     * and clears the tag flag.
     */
    public void startSearchResultIntent(Intent intent) {
        if (timer != null)
            timer.cancel();
        startActivity(intent);
        progressBar.setVisibility(View.GONE);
        background.setVisibility(View.GONE);
        isFromTag = false;
    }

    /**
     * Restarts polling and installs a one-shot callback. The launch happens when onLocationChanged
     * next delivers a fix, not through a loop here.
     */
    public void repeatLocationCheckUntilNotNull() {
        new Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
                .whenPermissionsGranted(new PermissionsGrantedListener() {
                    @Override
                    public void onPermissionsGranted(String[] permissions) {
                        Log.d("tag35", "granted");
                        startLocationFinding();
                        progressBar.setVisibility(View.VISIBLE);
                        background.setVisibility(View.VISIBLE);
                        if (getContext() != null)
                            Toast.makeText(getContext(), R.string.finding_your_location, Toast.LENGTH_SHORT).show();
                        Log.d("tag35", "after toast");
                        // Replaces any pending callback, so only the most recent search or
                        // check-in waiting for a location is continued.
                        onLocationFoundListener = new OnLocationFoundListener() {
                            @Override
                            public void onLocationFound() {
                                if (timer != null)
                                    timer.cancel();
                                startSearchResultActivityForSearch();
                            }
                        };
                    }
                })
                .whenPermissionsRefused(new PermissionsRefusedListener() {
                    @Override
                    public void onPermissionsRefused(String[] permissions) {
                        Log.d("tag35", "refused");
                        if (getContext() != null)
                            Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
                    }
                })
                .execute(getActivity());
    }

    /**
     * Called from the location callback. It builds the same extras as startSearchResultIntent and
     * then hides the overlay.
     */
    public void startSearchResultActivityForSearch() {
        if (timer != null)
            timer.cancel();
        startActivity(new Intent(getActivity(), SearchResultActivity.class).
                putExtra("is nearby", nearMeCheckBox.isChecked()).
                putExtra("isItem", true).
                putExtra("is From tag", isFromTag));
        isFromTag = false;
        progressBar.setVisibility(View.GONE);
        background.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }


    /**
     * Hides the wheel so the 600 ms reveal in onResume shows it again. It also stops location
     * updates and polling while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (drawerLayout != null)
            drawerLayout.closeDrawers();
        wheelView.setVisibility(View.INVISIBLE);
        if (locationManager != null)
            removeLocationManagerUpdates();
        if (timer != null)
            timer.cancel();
    }

    /**
     * removeUpdates is called only when a location permission is still granted, the same check
     * used before registering.
     */
    private void removeLocationManagerUpdates() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            locationManager.removeUpdates(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        Handler handler = new Handler(Looper.getMainLooper());
        // After 100 ms it runs the one-time view setup. The network callbacks below can arrive
        // before this, which is why they check updateButton for null.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setViews();
            }
        }, 100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                wheelView.setVisibility(View.VISIBLE);
                if (isFirst) {
                    // Intro scroll on the first resume: it moves by (9 − current) × 58 dp over
                    // 2000 ms. From position 0 that is 9 × dpToPx(58), or 522 dp in pixels. Note
                    // that the tap handler uses 50 dp per item.
                    wheelView.smoothScrollBy((9 - wheelView.getCurrentPosition()) * Util.dpToPx(58), 2000);
                    isFirst = false;
                }
            }
        }, 600);
        // All three server requests are skipped when no network is available. The event and update
        // buttons then keep their current state.
        if (SettingsUtils.isNetworkAvailable(getActivity())) {
            getSecurityStuffs();
            checkAppVersion();
            checkCurrentEvent();
        }
        Log.d("tag15", "" + miveRoManager.isMyServiceRunning(CheckerService.class));
    }

    /**
     * The event button and its text are set only when "result" is a JSON object whose
     * "active-status" is true. Any other result type, or an inactive event, leaves the button
     * untouched, and a parse error is only printed.
     */
    private void checkCurrentEvent() {
        new CurrentEventGetter(getActivity(), new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String json) {
                // The callback is dropped once the fragment is detached, because the work below
                // needs the activity.
                if (getActivity() != null) {
                    Log.d("tag12", json);
                    try {
                        JSONObject jsonObject1 = new JSONObject(json);
                        Object result = jsonObject1.get("result");
                        if (result instanceof JSONObject) {
                            jsonObject1 = (JSONObject) result;
                            if (jsonObject1.getBoolean("active-status")) {
                                final String name = jsonObject1.getString("name");
                                final String id = jsonObject1.getString("id");
                                eventButton.setVisibility(View.VISIBLE);
                                eventButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(final View view) {
                                        // Runs the 100 ms pulse on the tapped button. The search
                                        // itself waits 300 ms, which is longer than the full 200
                                        // ms pulse.
                                        animateView(view);
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
                                                sharedPreferences.edit().putString("search category", name).commit();
                                                isFromTag = true;
                                                // Builds a category item from the event's id and
                                                // name, so the event is searched the same way as a
                                                // picker tag.
                                                CategoryEntity item = new CategoryEntity(id, name);
                                                miveRoManager.setSelectedItem(item);
                                                tracker.send(new HitBuilders.EventBuilder()
                                                        .setAction(getString(R.string.click))
                                                        .setCategory(getString(R.string.categories))
                                                        .setLabel(name)
                                                        .build());
                                                searchCategory(item);
                                            }
                                        }, 300);
                                    }
                                });
                                eventText.setText(name);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).execute();


    }

    /**
     * Stores a non-null response in the manager cache under "session". If the menu already exists,
     * it then wires the profile click.
     */
    public void getSecurityStuffs() {
        new SecurityCodeGetter(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String jsonObject) {
                if (getActivity() != null) {
                    if (jsonObject != null) {
                        Log.d("tag22", jsonObject);
                        miveRoManager.putToCache("session", jsonObject);
                        if (mainMenuView != null) {
                            mainMenuView.setUpProfileClickListener((AppCompatActivity) getActivity());
                        }
                    }
                }
            }
        }).execute();
    }


    /**
     * Reads "appVersion-entity" from the response. If its "version" is above 21, an emergency flag
     * opens the update screen with the description, and otherwise the update button is shown. If
     * the version is 21 or lower, the button is hidden.
     */
    public void checkAppVersion() {
        new LastVersionGetter(getActivity(), new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String response) {
                if (getActivity() != null) {
                    if (response != null) {
                        Log.d("tag12", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response).getJSONObject("appVersion-entity");
                            if (jsonObject.getInt("version") > 21) {
                                if (jsonObject.getBoolean("is-emergency")) {
                                    if (timer != null)
                                        timer.cancel();
                                    startActivity(new Intent(getActivity(), UpdateActivity.class).putExtra("message", jsonObject.getString("description")));
                                } else {
                                    Log.d("tag", "visible");
                                    // updateButton stays null until setViews runs, so a response
                                    // that arrives earlier only logs.
                                    if (updateButton != null)
                                        updateButton.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (updateButton != null)
                                    updateButton.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).execute();
    }


    /**
     * Returns true only when both the GPS and the network provider are enabled. A provider whose
     * check throws counts as disabled.
     */
    public boolean isGPSOn(Activity activity) {
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        return gps_enabled && network_enabled;
    }

    /**
     * Only two request codes are handled. Any other code, or a result not covered below, is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_ENABLE_GPS_FOR_LOCATION:
                switch (resultCode) {
                    case Activity.RESULT_CANCELED:
                        if (getContext() != null)
                            Toast.makeText(getContext(), R.string.turn_on_gps_for_near_results, Toast.LENGTH_SHORT).show();
                        // Unchecking fires the switch listener with false, which saves false under
                        // "near me" and does not request settings again.
                        nearMeCheckBox.setChecked(false);
                        break;
                }
                break;

            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Settings were accepted, so the check-in is tried again, which may wait
                        // for a location fix.
                        tryStartCheckInActivity();
                        break;
                    case Activity.RESULT_CANCELED:
                        if (getContext() != null)
                            Toast.makeText(getContext(), R.string.turn_on_gps_for_checkin, Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
        }
    }

    /**
     * Grows the view to 1.1 times its size over 100 ms from a scale of 1. When that ends, the
     * listener starts the shrink back.
     */
    private void animateView(final View view) {
        view.setScaleY(1);
        view.setScaleX(1);
        view.animate().scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(100)
                .setStartDelay(0)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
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

    /**
     * Clears the listener before shrinking. Otherwise the grow listener still attached to this
     * animator would call this method again at every end and loop forever.
     */
    private void reverseAnimation(View view) {
        view.setScaleY(1.1f);
        view.setScaleX(1.1f);
        view.animate().scaleX(1)
                .scaleY(1)
                .setDuration(100)
                .setListener(null)
                .start();

    }


    /**
     * Enters check-in at once if a location is known. Otherwise, after permission, it shows the
     * overlay, restarts polling, and continues from the one-shot location callback.
     */
    public void tryStartCheckInActivity() {
        if (miveRoManager.getMyLocation() != null) {
            startCheckInActivity();
        } else {
            new Permissive.Request(Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    .whenPermissionsGranted(new PermissionsGrantedListener() {
                        @Override
                        public void onPermissionsGranted(String[] permissions) {
                            progressBar.setVisibility(View.VISIBLE);
                            background.setVisibility(View.VISIBLE);
                            startLocationFinding();
                            if (getContext() != null)
                                Toast.makeText(getContext(), R.string.finding_your_location, Toast.LENGTH_SHORT).show();
                            onLocationFoundListener = new OnLocationFoundListener() {
                                @Override
                                public void onLocationFound() {
                                    // startCheckInActivity cancels the timer, so polling stops
                                    // once check-in opens.
                                    startCheckInActivity();
                                    progressBar.setVisibility(View.GONE);
                                    background.setVisibility(View.GONE);
                                }
                            };
                        }
                    })
                    .whenPermissionsRefused(new PermissionsRefusedListener() {
                        @Override
                        public void onPermissionsRefused(String[] permissions) {
                            if (getContext() != null)
                                Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
                        }
                    })
                    .execute(getActivity());
        }
    }


    public void startCheckInActivity() {
        if (timer != null)
            timer.cancel();
        navigateImp.toCheckInPage(getContext());
    }

    /**
     * Each fix replaces the manager's location, even when nothing is waiting for it. A pending
     * callback fires once and is then cleared.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.d("tag35", "location found");
        miveRoManager.setMyLocation(location);
        if (onLocationFoundListener != null) {
            onLocationFoundListener.onLocationFound();
        }
        onLocationFoundListener = null;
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
     * Selection listener for the wheel. It fills the picker with sub-categories of the selected
     * index and updates the bare category label and the search button hint.
     */
    private class CategoriesOnItemSelectedListener implements WheelView.OnWheelItemSelectedListener {
        private final TextView categoryTextView;

        public CategoriesOnItemSelectedListener(TextView categoryTextView) {
            this.categoryTextView = categoryTextView;
        }

        @Override
        public void onItemSelected(final int position, Object o) {
            updateCategoryPicker(position);
            updateCategoryNameTextvoews(position);
        }

        private void updateCategoryNameTextvoews(int position) {
            String categoryName = getCategoryName(position);
            categoryTextView.setText(categoryName);
            startSearchButton.setText("جستجو: " + getSuggestName(position));
        }

        /**
         * Resolves the wheel index to a category id through the manager, then shows that
         * category's sub-categories from item 0.
         */
        private void updateCategoryPicker(int position) {
            String categoryId = miveRoManager.getCategoryId(position);
            ArrayList<CategoryEntity> subCategories = miveRoManager.getSubCategories(categoryId);
            collectionPicker.setItems(subCategories);
            collectionPicker.drawItemView(0);
        }

        /**
         * Same 0 to 9 order as the icon list. Any other index gives an empty label.
         */
        private String getCategoryName(int position) {
            switch (position) {
                case 0:
                    return "غذا و خوراکی";
                case 1:
                    return "آرایشگاه";
                case 2:
                    return "ماشین";
                case 3:
                    return "آموزشگاه";
                case 4:
                    return "طبیعت";
                case 5:
                    return "خرید";
                case 6:
                    return "سفر";
                case 7:
                    return "سلامت";
                case 8:
                    return "تفریح";
                case 9:
                    return "اماکن دولتی";
            }
            return "";
        }
    }
}
