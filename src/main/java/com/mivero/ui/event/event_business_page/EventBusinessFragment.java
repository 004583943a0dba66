/*
 * Shows one event, read from MiveRoManager in onCreate, with its name, description and image in a
 * collapsing app bar, and lists the businesses tied to it in a RecyclerView. Results come from
 * background requests: EventBusinessGetter on resume, Searcher for typed or spoken text,
 * SearchNearByBusinesses for the near-me flow and EventBusinessFilterer for a chosen sub-category.
 * JsonParser turns each returned JSON string into the shared `entities` list, which may be
 * re-sorted by rate or distance, gets its first ad moved to the top, and is handed to a new
 * PostsAdopter. The categories of loaded businesses feed the left drawer's filter list, and
 * picking one starts another request. Global-layout listeners record header view heights, and the
 * app bar uses them to scroll the header away when the search box is used; the fragment is also
 * its own LocationListener for the near-me flow.
 */
package com.mivero.ui.event.event_business_page;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.api.EventBusinessFilterer;
import com.mivero.controller.api.EventBusinessGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.search.SearchNearByBusinesses;
import com.mivero.controller.api.search.Searcher;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.SortUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.EventEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.event.event_business_page.book_search.BookSearchActivity;
import com.mivero.ui.map.MapsActivity;
import com.mivero.ui.search_result.FilterSubCategoriesAdopter;
import com.mivero.ui.search_result.OnSubCategoryFiltered;
import com.mivero.ui.search_result.PostsAdopter;
import com.mivero.ui.view.FilterListener;
import com.mivero.ui.view.LeftDrawer;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Event page fragment; the layout comes from getLayoutId and the views are wired in setUpViews and
 * onCreateView.
 */
public class EventBusinessFragment extends BaseFragment implements LocationListener {

    private MiveRoManager miveRoManager;
    private EventEntity eventEntity;
    /**
     * Distinct categories of the most recent result, rebuilt on every handlePostResult call.
     */
    private ArrayList<CategoryEntity> postsCats = new ArrayList<>();
    /**
     * Filter categories gathered across all results; entries are only ever added, so the badge
     * counts every category seen since the fragment was created.
     */
    private final ArrayList<CategoryEntity> filterCats = new ArrayList<>();
    private AppBarLayout appbarLayout;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * Null until the first result arrives, and onResume relies on that to load only once; later
     * results replace the list.
     */
    private ArrayList<BusinessEntity> entities;
    private LeftDrawer leftDrawerView;
    private View nearMeButton;
    private View filterButton;
    private TextView filterCount;
    /**
     * Set while the near-me flow waits for a fix, and run from onLocationChanged.
     */
    private OnLocationFoundListener onLocationFoundListener;
    private LocationManager locationManager;
    private Tracker tracker;
    private View mapResult;
    private View eventSearchLayout;
    /**
     * Toolbar colour taken from the event image; 0 means no colour has been chosen yet, so later
     * palette results are ignored once it is set.
     */
    private int vubrantColor;
    /**
     * Last measured height of the book search button; it stays 0 when the button is GONE, so the
     * collapse target leaves it out.
     */
    private int searchBookButtonHeight;
    private EditText searchEditText;
    private int nameTextViewHeight;
    private int decsriptionTextViewHeight;
    private int imageViewHeight;
    /**
     * Latest vertical offset of the app bar, 0 when fully expanded and negative as it scrolls up;
     * the collapse animation starts from here.
     */
    private int offset;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_business;
    }

    /**
     * Only the toolbar is set up for every event; all other views are wired only when the event
     * and its name are present, so without them the listeners stay unset.
     */
    @Override
    protected void setUpViews(View inflate) {
        setUpToolbar();
        mapResult = inflate.findViewById(R.id.results_on_map);
        filterButton = inflate.findViewById(R.id.filter_button_app_bar_after_search);
        filterCount = (TextView) inflate.findViewById(R.id.filterCount);

        //checking if entity is not null
        eventSearchLayout = inflate.findViewById(R.id.eventSearchLayout);
        if (eventEntity != null && eventEntity.getName() != null) {
            setUpBookSearchButton(inflate);
            setUpNameTextView(inflate);
            setUpDescriptionText(inflate);
            setUpEventImage(inflate);
            setUpNearMeButton(inflate);
            setUpLeftDrawer(inflate);
            setUpFilterButton();
            setUpShowResultOnMapButton();
            setUpVoiceSearch(inflate);
            setUpAppbarLayout(inflate);
            // setUpSearchEditText must run before setUpSearchButton, which attaches an editor
            // listener to searchEditText and would fail while that field is null.
            setUpSearchEditText(inflate);
            setUpSearchButton(inflate);
        }
    }

    /**
     * First half of a press effect: resets the scale, grows to 1.1 over 100 ms, then hands off to
     * reverseAnimation, which opens the book search screen when it finishes. Resetting first means
     * a second tap starts from the same size.
     */
    private void animateView(final View v) {
        v.setScaleY(1f);
        v.setScaleX(1f);
        v.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setDuration(100)
                .setStartDelay(0)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        reverseAnimation(v);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();
    }

    /**
     * Second half of the press effect: shrinks from 1.1 back to 1.0 in 100 ms, so
     * BookSearchActivity opens about 200 ms after the tap.
     */
    private void reverseAnimation(View v) {
        v.setScaleY(1.1f);
        v.setScaleX(1.1f);

        v.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        startActivity(new Intent(getContext(), BookSearchActivity.class));
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();
    }

    /**
     * The button stays visible only when the event name equals the fixed literal; for any other
     * event it is GONE and takes no space.
     */
    private void setUpBookSearchButton(View v) {
        final Button searchBookButton = (Button) v.findViewById(R.id.searchBookButton);
        if ("نمایشگاه کتاب".equals(eventEntity.getName())) {

            // Runs on every layout pass, so the stored height follows any change in size.
            searchBookButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    searchBookButtonHeight = searchBookButton.getHeight();
                }
            });

            searchBookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateView(searchBookButton);
                }
            });

        } else
            searchBookButton.setVisibility(View.GONE);

    }

    /**
     * Shows the event name and keeps its measured height for the collapse distance.
     */
    private void setUpNameTextView(View v) {
        final TextView nameTextView = (TextView) v.findViewById(R.id.nameTextView);
        nameTextView.setText(eventEntity.getName());
        nameTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                nameTextViewHeight = nameTextView.getHeight();
            }
        });
    }

    /**
     * Shows the event description and keeps its measured height for the collapse distance.
     */
    private void setUpDescriptionText(View v) {
        final TextView descriptionTextView = (TextView) v.findViewById(R.id.descriptionTextView);
        descriptionTextView.setText(eventEntity.getDescription());
        descriptionTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                decsriptionTextViewHeight = descriptionTextView.getHeight();
            }
        });
    }

    /**
     * Loads the event image asynchronously, extracts its colours to theme the toolbar, status bar
     * and search strip, and keeps the image height for the collapse distance.
     */
    private void setUpEventImage(View v) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        final ImageView imageView = (ImageView) v.findViewById(R.id.eventImage);

        imageLoader.displayImage(eventEntity.getImage(), imageView, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                // Palette.Builder throws IllegalArgumentException for an invalid bitmap; catching
                // it leaves the default colours in place.
                try {
                    Palette.Builder builder = new Palette.Builder(bitmap);

                    // Palette generation also runs in the background, so the fragment may have
                    // changed state by the time onGenerated runs.
                    builder.generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            if(vubrantColor == 0) {
                                int defaultColor = getResources().getColor(R.color.colorPrimaryDark);

                                // Falls back to colorPrimaryDark when the image has no vibrant
                                // swatch.
                                vubrantColor = palette.getVibrantColor(defaultColor);
                                if (Color.red(vubrantColor) > 210 && Color.blue(vubrantColor) > 210 && Color.green(vubrantColor) > 210)
                                    vubrantColor = palette.getVibrantColor(defaultColor);
                                // The toolbar gets the colour itself, while the status bar and
                                // search strip get the 20% darker shade from darker().
                                toolbar.setBackgroundColor(vubrantColor);
                                // Window.setStatusBarColor exists only from API 21.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    FragmentActivity activity = getActivity();
                                    // The activity may be gone when this asynchronous callback
                                    // runs.
                                    if (getActivity() != null)
                                        activity.getWindow().setStatusBarColor(darker(vubrantColor));
                                }
                                eventSearchLayout.setBackgroundColor(darker(vubrantColor));
                            }
                        }
                    });
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageViewHeight = imageView.getHeight();
            }
        });
    }

    /**
     * Darkens a colour by scaling its HSV value by 0.8. For example, pure red is HSV (0, 1, 1),
     * which becomes (0, 1, 0.8) and converts back to RGB (204, 0, 0).
     */
    private int darker(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // darker by 20%
        return Color.HSVToColor(hsv);
    }


    /**
     * Both focus and click collapse the header, because tapping a field that already has focus
     * fires no focus change.
     */
    private void setUpSearchEditText(View v) {
        searchEditText = (EditText) v.findViewById(R.id.search_expanded_edit_text);

        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    collapseToolbarToSearchBox();
            }
        });
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseToolbarToSearchBox();
            }
        });
    }

    /**
     * Scrolls the app bar up until only the search box shows. It animates the behaviour's offset
     * from the current offset to minus the sum of the image, name and description heights, 32 dp
     * and the book button height. With heights of 600, 60 and 120 px, 32 dp at 64 px and the
     * button GONE, the target is -844 px, reached over 400 ms.
     */
    public void collapseToolbarToSearchBox() {
        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
        final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        // The offset can only be driven through an AppBarLayout.Behavior; without one, nothing is
        // animated.
        if (behavior != null) {
            final ValueAnimator valueAnimator;
            // Created empty; the start and end values are set once the listener is attached.
            valueAnimator = ValueAnimator.ofInt();
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    behavior.setTopAndBottomOffset((Integer) animation.getAnimatedValue());
                    // Asks for a layout pass so each new offset shows on screen.
                    appbarLayout.requestLayout();
                }
            });
            valueAnimator.setIntValues(offset, -imageViewHeight - nameTextViewHeight - decsriptionTextViewHeight - Util.dpToPx(32) - searchBookButtonHeight);
            valueAnimator.setDuration(400);
            valueAnimator.start();
        }
    }

    /**
     * Keeps `offset` current, so the collapse animation starts from wherever the user has scrolled
     * instead of jumping.
     */
    private void setUpAppbarLayout(View v) {
        appbarLayout = (AppBarLayout) v.findViewById(R.id.search_option_content_result);
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                offset = verticalOffset;
            }
        });
    }

    /**
     * The search runs only for text that is non-empty after trimming; empty input shows a toast
     * instead. The text is URL-encoded as UTF-8 before the request, so "book fair" is sent as
     * "book+fair".
     */
    private void setUpSearchButton(View v) {
        final View searchButton = v.findViewById(R.id.search_expanded_magnifying_glass);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = searchEditText.getText().toString().trim();
                if (content.isEmpty())
                    Toast.makeText(getContext(), "متن جستجو را وارد کنید", Toast.LENGTH_SHORT).show();
                else {
                    try {
                        searchAllEvent(URLEncoder.encode(content, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The keyboard's search action goes through the button click, so both paths share the same
        // validation. Returning false leaves the event to the default handling.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchButton.performClick();
                }
                return false;
            }
        });
    }

    private void searchNearbyInEvent() {

    }

    /**
     * Text search within this event. Searcher gets the encoded text, an empty string, the event's
     * state id, the session and the event id, in that order. On a result the list is rebuilt, the
     * raw JSON is cached under "searchKey", and the drawer's distance toggle is hidden; the
     * near-me search shows it again.
     */
    private void searchAllEvent(String content) {
        new Searcher(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String s) {
                // The request can finish after the fragment has detached; getContext and the views
                // would no longer be usable.
                if (getActivity() == null)
                    return;
                setUpUiAfterSearch(s);
                MiveRoManager.getInstance(getContext()).putToCache("searchKey", s);
                leftDrawerView.getDistanceToggleButton().setVisibility(View.INVISIBLE);
            }
        }, getContext()).execute(content, "", eventEntity.getStateID(), MiveRoManager.getInstance(getActivity()).getSession(), eventEntity.getId());
    }

    /**
     * Rebuilds the list from a text search result, or shows a server error toast when the result
     * is null. A rate sort applies when the drawer's rate toggle is on, and a distance sort then
     * applies when the first item has a distance. Each sort is followed by moving the first ad to
     * the top.
     */
    private void setUpUiAfterSearch(String result) {
        if (result == null) {
            if (getContext() != null)
                Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
        } else {
            // The adapter still holds the old list object, so clearing it and notifying empties
            // the visible rows before the new result is parsed.
            if (entities != null)
                entities.clear();
            entities = new ArrayList<>();
            if (recyclerView.getAdapter() != null)
                recyclerView.getAdapter().notifyDataSetChanged();
            entities = JsonParser.parseBusinessResults(result);
            if (leftDrawerView.getRateToggleButton().isChecked() && !entities.isEmpty()) {
                SortUtils.mergeSortBusinessEntitiesByRate(entities);
                bringAdToTop();
            }
            progressBar.setVisibility(View.GONE);
            // With no results, a toast appears and an adapter over the empty list replaces the old
            // one.
            if (entities == null || entities.isEmpty()) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "نتیجه\u200cای یافت نشد", Toast.LENGTH_LONG).show();
                }
                recyclerView.setAdapter(new PostsAdopter(getActivity(), entities, -2, progressBar, null));
            } else {
                // A first-item distance of 0 is taken to mean the result carries no distances, so
                // no distance sort is done.
                if (entities.get(0).getDistance() != 0) {
                    SortUtils.mergeSortBusinessEntitiesByDistance(entities);
                    bringAdToTop();
                }
                recyclerView.setAdapter(new PostsAdopter(getActivity(), entities, -2, progressBar, null));
                recyclerView.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Locking the drawer closed stops it from being swiped open, so it opens only through the
     * filter button; openDrawer still works in that mode.
     */
    private void setUpLeftDrawer(View inflate) {
        leftDrawerView = (LeftDrawer) inflate.findViewById(R.id.leftDrawer);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, leftDrawerView);
        // Both sorts work in place on `entities` and notify the existing adapter. A null or empty
        // list does nothing, and the drawer stays open in that case.
        leftDrawerView.setFilterListener(new FilterListener() {
            @Override
            public void onFilterRate() {
                if (entities != null && !entities.isEmpty()) {
                    SortUtils.mergeSortBusinessEntitiesByRate(entities);
                    bringAdToTop();
                    recyclerView.getAdapter().notifyDataSetChanged();
                    drawerLayout.closeDrawers();
                }
            }

            @Override
            public void onFilterDistance() {
                if (entities != null && !entities.isEmpty() && entities.get(0).getDistance() != 0) {

                    SortUtils.mergeSortBusinessEntitiesByDistance(entities);
                    bringAdToTop();
                    recyclerView.getAdapter().notifyDataSetChanged();
                    drawerLayout.closeDrawers();
                }
            }
        });
    }

    /**
     * Moves the first advertised business to index 0, so [A, B, Ad, C] becomes [Ad, A, B, C]; only
     * the first ad is moved. The break is needed because changing the list inside a for-each loop
     * would throw ConcurrentModificationException on the next step.
     */
    private void bringAdToTop() {
        for (BusinessEntity businessEntity : entities) {
            if (businessEntity.isAd()) {
                entities.remove(businessEntity);
                if (entities.isEmpty()) {
                    entities.add(businessEntity);
                } else {
                    entities.add(0, businessEntity);
                }
                break;
            }
        }
    }

    /**
     * Keeps the near-me button; doProperSearch reads its visibility to tell whether a near-me
     * search is active.
     */
    private void setUpNearMeButton(View inflate) {
        nearMeButton = inflate.findViewById(R.id.near_me_button_app_bar_after_search);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences.getBoolean("near me", false);
    }

    /**
     * Sets a back arrow and installs the toolbar as the support action bar, which needs the host
     * activity to be an AppCompatActivity. The title text gets the custom typeface across its
     * whole length.
     */
    private void setUpToolbar() {
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        SpannableString title = new SpannableString("رویداد");
        title.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(title);
    }

    /**
     * Opens MapsActivity with two boolean extras, "ispost" and "searchKey".
     */
    private void setUpShowResultOnMapButton() {
        mapResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MapsActivity.class);
                intent.putExtra("ispost", true);
                intent.putExtra("searchKey", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the drawer at the END edge on APIs above 17 and at START below that, then hides the
     * keyboard so it does not cover the drawer.
     */
    private void setUpFilterButton() {
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1)
                    drawerLayout.openDrawer(Gravity.END);
                else
                    drawerLayout.openDrawer(Gravity.START);
                Util.hideInputMethod(v);
            }
        });
    }

    /**
     * Voice search: a click starts the recognizer and sends an analytics event.
     */
    private void setUpVoiceSearch(View inflate) {
        View speakButton = inflate.findViewById(R.id.btnSpeak);
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
                tracker.send(new HitBuilders.EventBuilder()
                        .setAction(getString(R.string.click))
                        .setCategory("Search")
                        .setLabel("Voice Search Clicked")
                        .build());
            }

            /**
             * Showing google speech input dialog
             */
            private void promptSpeechInput() {
                // Free-form recognition in Persian ("fa"); request code 26 is the one
                // onActivityResult handles.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
                try {
                    startActivityForResult(intent, 26);
                } catch (ActivityNotFoundException a) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(),
                                getString(R.string.speech_not_supported),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Receiving speech input
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 26 with RESULT_OK and data, the top recognition result fills the search
        // box without starting a search, and the user still presses search. A cancelled or empty
        // result shows a retry toast. Both outcomes are tracked.
        switch (requestCode) {
            case 26: {
                if (resultCode == Activity.RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    searchEditText.setText(result.get(0));
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.search))
                            .setLabel("Voice Search Content:" + result.get(0))
                            .build());
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), R.string.didnt_catch_that_try_again, Toast.LENGTH_LONG).show();
                    }
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.search))
                            .setLabel("Voice Search: voice wasn't clear")
                            .build());
                }
                break;
            }

        }
    }

    /**
     * Reads the current event and the analytics tracker before the views are built. The event can
     * be null, which keeps setUpViews from wiring the page. The cast needs the application to be
     * MiveroApplication.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        miveRoManager = MiveRoManager.getInstance(getContext());
        eventEntity = miveRoManager.getEvent();
        tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId; the progress bar and list are
        // looked up on that view.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar_add_photo_dialog);
        setUpRecyclerView(inflate);
        return inflate;
    }

    /**
     * Plain vertical list; its adapter is replaced after each result.
     */
    private void setUpRecyclerView(View inflate) {
        recyclerView = (RecyclerView) inflate.findViewById(R.id.businessRecycler);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }


    /**
     * Adds new categories to the drawer filter list, updates the count badge, and rebuilds the
     * drawer adapter. Picking a category runs doProperSearch with its id and closes the drawer.
     */
    public void updateFilters(ArrayList<CategoryEntity> arrayList) {

        // New categories are appended to the ones already held, not swapped in, so the badge shows
        // the running total.
        // A category counts once by its id: each result is parsed into new objects.
        for (CategoryEntity categoryEntity : arrayList) {
            boolean held = false;
            for (CategoryEntity filterCat : filterCats)
                held |= TextUtils.equals(filterCat.getId(), categoryEntity.getId());
            if (!held)
                filterCats.add(categoryEntity);
        }
        filterCount.setText(String.valueOf(filterCats.size()));

        FilterSubCategoriesAdopter adopter = new FilterSubCategoriesAdopter(filterCats, getActivity());
        adopter.setOnSubCategoryFiltered(new OnSubCategoryFiltered() {
            @Override
            public void onFilter(CategoryEntity categoryEntity) {
                doProperSearch(categoryEntity.getId());
                drawerLayout.closeDrawers();
            }
        });
        leftDrawerView.getRecyclerView().setAdapter(adopter);

    }

    /**
     * Near-me search: hides the near-me button, which switches doProperSearch to the location
     * branch, and asks for both location permissions. If granted, it searches at once when a
     * location is known, or else starts location updates and searches on the first fix. If
     * refused, the button comes back and a toast explains why.
     */
    public void searchNearMe() {
        nearMeButton.setVisibility(View.INVISIBLE);
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
        new Permissive.Request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .whenPermissionsGranted(new PermissionsGrantedListener() {
                    @Override
                    public void onPermissionsGranted(String[] permissions) {

                        if (miveRoManager.getMyLocation() != null)
                            searchNearByBusinesses(miveRoManager);
                        else waitUntilLocationBeReady();
                    }

                    // Registers for location updates, shows progress, and stores a listener that
                    // runs the search when onLocationChanged delivers a fix.
                    private void waitUntilLocationBeReady() {
                        startLocationFinding();
                        progressBar.setVisibility(View.VISIBLE);
                        if (getContext() != null) {
                            Toast.makeText(getContext(), R.string.finding_your_location, Toast.LENGTH_SHORT).show();
                        }
                        onLocationFoundListener = new OnLocationFoundListener() {
                            @Override
                            public void onLocationFound() {
                                searchNearByBusinesses(miveRoManager);
                            }
                        };
                    }
                })
                .whenPermissionsRefused(new PermissionsRefusedListener() {
                    @Override
                    public void onPermissionsRefused(String[] permissions) {
                        nearMeButton.setVisibility(View.VISIBLE);

                        if (getContext() != null) {
                            Toast.makeText(getContext(), R.string.location_permission_error, Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .execute(getActivity());
    }

    /**
     * Needs a stored location, since getMyLocation is dereferenced. Sends latitude, longitude,
     * "10000", the event id, "50" and the cached session, in that order. The result goes through
     * handlePostResult, so the filter categories are updated too, and the distance toggle is
     * shown.
     */
    public void searchNearByBusinesses(final MiveRoManager miveRoManager) {
        new SearchNearByBusinesses(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String s) {
                if (getActivity() == null)
                    return;
                handlePostResult(s);
                miveRoManager.putToCache("searchKey", s);
                leftDrawerView.getDistanceToggleButton().setVisibility(View.VISIBLE);
            }
        }, getContext()).execute(String.valueOf(miveRoManager.getMyLocation().getLatitude()),
                String.valueOf(miveRoManager.getMyLocation().getLongitude()),
                "10000",
                eventEntity.getId(),
                "50",
                miveRoManager.getCache("session"));

        progressBar.setVisibility(View.GONE);
    }

    /**
     * Loads the event's businesses only when the network is up and nothing has loaded yet; coming
     * back to a fragment that already has results does not reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SettingsUtils.isNetworkAvailable(getContext()) && entities == null) {
            setUpEvents();
        }
    }

    /**
     * locationManager is set only once location finding has started, so updates are removed only
     * in that case.
     */
    @Override
    public void onDestroy() {
        if (locationManager != null)
            removeLocationManagerUpdates();
        super.onDestroy();
    }

    /**
     * The id is taken from the event, or from the "rouhani" intent extra when there is no event.
     * The request is sent only when an event exists, with the id, "50" and "0".
     */
    public void setUpEvents() {
        progressBar.setVisibility(View.VISIBLE);
        String rouhaniData;
        if (eventEntity == null)
            rouhaniData = getActivity().getIntent().getStringExtra("rouhani");
        else rouhaniData = eventEntity.getId();
        if (eventEntity != null)
            new EventBusinessGetter(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                    if (getActivity() == null)
                        return;
                    handlePostResult(s);
                    MiveRoManager.getInstance(getContext()).putToCache("searchKey", s);
                }
            }, getContext()).execute(rouhaniData, "50", "0");
    }

    /**
     * Hides progress and, for a non-null result, parses the businesses, collects their distinct
     * categories for the drawer, and shows the list with a new adapter. A null result leaves the
     * list as it was.
     */
    public void handlePostResult(String result) {
        progressBar.setVisibility(View.GONE);
        if (result == null) {
            getString(R.string.api_null);
        } else {
            if (entities != null)
                entities.clear();
            entities = new ArrayList<>();

            entities = JsonParser.parseBusinessResults(result);


            // Rebuilt for each result, so only the current result's categories reach
            // updateFilters; duplicates are dropped here by CategoryEntity.equals and again there
            // by id.
            postsCats.clear();
            postsCats = new ArrayList<>();
            for (BusinessEntity businessEntity : entities) {

                if (!postsCats.contains(businessEntity.getCategory()))
                    postsCats.add(businessEntity.getCategory());


            }

            updateFilters(postsCats);

            recyclerView.setAdapter(new PostsAdopter(getActivity(), entities, -2, progressBar, null));
        }
    }

    /**
     * Stores the fix in MiveRoManager, runs any pending near-me search, then stops updates, so
     * only the first fix is used.
     */
    @Override
    public void onLocationChanged(Location location) {
        MiveRoManager.getInstance(getContext()).setMyLocation(location);
        if (onLocationFoundListener != null) {
            onLocationFoundListener.onLocationFound();
        }
        removeLocationManagerUpdates();
    }

    /**
     * Does nothing when detached or when neither location permission is held; removeUpdates is
     * called only with a permission in place.
     */
    private void removeLocationManagerUpdates() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (notIsPermitted(activity)) return;
        locationManager.removeUpdates(this);
    }

    /**
     * True only when both fine and coarse location are denied; holding either one returns false.
     */
    private boolean notIsPermitted(FragmentActivity activity) {
        return ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Required by LocationListener; status changes need no action here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Required by LocationListener; no action.
     */
    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * Required by LocationListener; no action.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Search for a chosen sub-category. While the near-me button is visible, EventBusinessFilterer
     * is used with "50", "0", the event id and the sub-category id. Otherwise the location search
     * runs again with the stored location.
     */
    private void doProperSearch(String subCategoryId) {
        progressBar.setVisibility(View.VISIBLE);
        MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
        if (nearMeButton.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
            new EventBusinessFilterer(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                    if (getActivity() == null)
                        return;
                    handlePostResult(s);
                    MiveRoManager.getInstance(getContext()).putToCache("searchKey", s);
                }
            }, getContext()).execute("50", "0", eventEntity.getId(), subCategoryId);
        } else searchNearByBusinesses(miveRoManager);
    }

    /**
     * Needs fine or coarse permission; without either, nothing is registered. Up to three
     * registrations can be made on this listener, and the first fix from any of them goes to
     * onLocationChanged, which removes them all.
     */
    private void startLocationFinding() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
            Criteria criteria = new Criteria();
            // Takes the best enabled provider with no constraints and asks for updates at the
            // smallest allowed time and distance, so the first fix comes as soon as possible.
            String bestProvider = locationManager.getBestProvider(criteria, true);

            if (bestProvider != null)
                locationManager.requestLocationUpdates(bestProvider, 0, 0, this);
            else Toast.makeText(getContext(), R.string.no_location_provider, Toast.LENGTH_SHORT).show();

            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // 1000 * 60 = 60000 ms, so network updates come at most once a minute and after 50
                // m of movement.
                long MIN_TIME_BW_UPDATES = 1000 * 60;
                float MIN_DISTANCE_CHANGE_FOR_UPDATES = 50;
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this
                );
            }

            // GPS is registered when the device has the provider at all, even if it is switched
            // off; 1000 * 60 * 5 = 300000 ms, or five minutes.
            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {

                long MIN_TIME_BW_UPDATES = 1000 * 60 * 5;
                float MIN_DISTANCE_CHANGE_FOR_UPDATES = 50;

                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this
                );

            }
        }
    }


}
