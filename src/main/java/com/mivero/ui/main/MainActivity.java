/*
 * Runs the app's main screen: a five-page pager of feed fragments, a side drawer, a comment bar,
 * and two prompts shown after a check-in (a call to action, then a rating panel). onCreate builds
 * the pager, wires the drawer and tab clicks, starts session and access refreshes through the
 * injected coordinator, then passes the launch intent to onNewIntent, which turns notification and
 * purchase payloads into navigation. Back presses, activity results and the go-to methods read
 * pager.getCurrentItem() and cast pagerAdapter.getItem(index) to a fixed fragment type for each
 * index, so the page order must match those casts. EventBus delivery is live only between onResume
 * and onPause.
 */
package com.mivero.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.NotificationMode;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.ShowMainPageTutorial;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.domainv2.events.common.ShareEntityEvent;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.common.dialog.BuyResultDialog;
import com.mivero.ui.common.dialog.ShareSheetFragment;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.top.TopFragment;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import app.databinding.MainDrawerBinding;

import app.base.BaseActivity;
import app.base.ClickActionListener;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import app.main.callbacks.AccessExpirationCallback;
import app.main.callbacks.CheckinFeaturesCallback;
import app.main.callbacks.JourneyCallback;
import app.main.callbacks.DefaultLabelsCallback;
import app.main.callbacks.MainCoordinator;
import app.main.callbacks.MainHost;
import app.main.callbacks.ReviewCheckCallback;

import org.greenrobot.eventbus.ThreadMode;

import app.callbacks2.MultiCallback;
import app.callbacks2.DelegatingListener;
import app.callbacks2.CallbackDispatcher;

import app.dispatch2.CommentListener;

import runnables.ScrollRunnable;

import tasks.TokenFailureListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.tour.detail.DynamicToursFragment;

import app.feed.HomePagerAdapter;

import app.listeners3.AppCallbacks;

import keyboard.KeyboardEvents;

import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.ClickDispatcher2;


import mainlisteners.PermissionResultCallback;
import mainlisteners.RatingChangeListener;

import util.Toasts;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

import intro.IntroView;
import introshape.FocusArea;
import introshape.HighlightShape;
import introgravity.InfoGravity;
import app.hint.prefs.HintPreferences;
import target.ViewTarget;
import introlisteners.TutorialEndListener;
import tutorial.ShowNextTutorialListener;

public class MainActivity extends BaseActivity implements MainHost {
    public static final int defaultState = 0;

    public static final int NONE = 0;

    /**
     * Bound by ButterKnife in onCreate. Its current index decides which fragment gets back presses
     * and forwarded results, and which bottom tab is styled as active.
     */
    @BindView(R.id.pager)
    public ViewPager pager;
    /**
     * Holds the text built in showRatePrompt, filled from the please_rate_here string.
     */
    @BindView(R.id.tvText)
    public TextView tvText;
    /**
     * Title of the rating panel, set in onSubmitClick from businessName.
     */
    @BindView(R.id.tvTextFeature)
    public TextView tvTextFeature;
    /**
     * Opened by OnAddCommentEvent. Its userImage and sendListener are replaced on every event, so
     * only the latest event's CommentListener handles a send.
     */
    @BindView(R.id.taAddComment)
    public AddCommentBar taAddComment;
    /**
     * First post-check-in prompt. showRatePrompt shows it, and the submit and cancel buttons hide
     * it.
     */
    @BindView(R.id.taAfterCheckin)
    public CallToActionLayout taAfterCheckin;
    /**
     * Cleared to 0 and given a new RatingChangeListener each time showRatePrompt runs.
     */
    @BindView(R.id.rbScore)
    public RatingBar rbScore;
    /**
     * Second prompt, shown by onSubmitClick after the first is hidden. Closed by the accept button
     * or by ivCancel.
     */
    @BindView(R.id.taRateCheckin)
    public CallToActionLayout taRateCheckin;
    /**
     * Shows business features through featureAdapter, which is attached in onCreate.
     */
    @BindView(R.id.rvFeature)
    public RecyclerView rvFeature;

    public MainDrawerBinding binding;
    /**
     * Created in onCreate with the support fragment manager. Index 1 is cast to TopFragment, 2 to
     * DynamicToursFragment, 3 to ExplorerFragment and 4 to DynamicHomeFragment throughout this
     * class.
     */
    public HomePagerAdapter pagerAdapter;
    /**
     * Set up in onCreate and attached to rvFeature. It is filled elsewhere, through the
     * coordinator's callbacks.
     */
    public CheckinFeatureAdapter featureAdapter;

    // for rate prompt
    public String businessName = "";
    /**
     * Starts as "" together with businessName. Both are overwritten only when showRatePrompt gets
     * a non-empty id, and onSubmitClick sends businessId to getFeaturesOfBusiness.
     */
    public String businessId = "";

    /**
     * Field-injected coordinator. onCreate reads it at once, so it must be set before onCreate's
     * body runs. onCreate then points presenter.host back at this activity, and onResume and
     * onActivityResult cast host to MainActivity.
     */
    @Inject
    public MainCoordinator presenter;

    /**
     * Looked up by R.id.drawer in onCreate and null before that. onNewIntent is first called after
     * this lookup, so its closeDrawer call has a view to act on.
     */
    public DrawerLayout drawerLayout;

    /**
     * Opens the comment bar for an {@link AddCommentEvent} posted from this activity.
     *
     * @param event the comment event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnAddCommentEvent(AddCommentEvent event) {
        // EventBus hands the event to every registered subscriber, so the activity check keeps
        // other screens' comment events from opening this bar.
        if (event.getActivity() instanceof MainActivity) {
            // Resize mode makes the window shrink for the keyboard, which keeps the comment bar
            // visible above it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            taAddComment.reset();
            taAddComment.getEtAddComment().requestFocus();
            taAddComment.open(event.getDef(), true);
            CommentListener listener = new CommentListener(this, event);

            // Posted only after the bar has been reset, focused and opened. ScrollRunnable
            // receives this activity and 8, and runs 100 ms later on the edit text's handler.
            taAddComment.getEtAddComment().postDelayed(new ScrollRunnable(this, 8), 100);
            taAddComment.userImage = presenter.prefs.getImage();
            taAddComment.sendListener = listener;
        }
    }

    /**
     * On page 3 this scrolls the explorer list to the top; on any other page it switches to page
     * 3. Open panels are closed first in both cases.
     */
    public void goToExplorer() {
        closeOpenPanels();

        if (pager.getCurrentItem() == 3) {
            ExplorerFragment fragment = (ExplorerFragment) pagerAdapter.getItem(3);
            // The adapter is null until the explorer has data, and scrolling an empty list is
            // skipped. So a repeat tap does nothing before the first load.
            if (fragment.checkinsAdapter != null) {
                if (fragment.checkinsAdapter.getItemCount() > 0) {
                    fragment.rvCheckins.smoothScrollToPosition(0);
                }
            }
        } else {
            pager.setCurrentItem(3);
        }
    }

    /**
     * Opens the drawer with animation, then tells the FragmentNav at R.id.nav_fragment to show its
     * menu. The cast assumes that container holds a FragmentNav.
     */
    public void openDrawer() {
        // The gravity value used here is Gravity.START. The drawer must have a child with start
        // gravity; otherwise this throws IllegalArgumentException.
        // openDrawer throws IllegalArgumentException itself when no drawer has START gravity.
        {
            drawerLayout.openDrawer(GravityCompat.START, true);
            Fragment navFragment = getSupportFragmentManager().findFragmentById(R.id.nav_fragment);
            ((FragmentNav) navFragment).presenter.showMenu();
        }
    }
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    new PermissionResultCallback(this)
            );

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
     * skip this whole method. When the system says a rationale should be shown, no request is made
     * here.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))  {

                } else {
                    // Directly ask for the permission
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null);
                }
            }
        }
    }


    /**
     * Method called when an activity is done that we started for a result.
     *
     * @param requestCode Request code attached to the intent
     * @param resultCode  Result code of the fired up activity
     * @param data        Data returned by activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the framework can still deliver results for requests that fragments
        // started themselves. The branches below then pick handling by request code.
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 34 with RESULT_OK the session is refreshed with true; onCreate's first
        // refresh passes false.
        if (requestCode == 34) {
            if (resultCode == RESULT_OK) {
                presenter.refreshSession(true);

            }

        } else {

            // getCount() - 2 is index 3 when the adapter has five pages, so a new check-in lands
            // on the explorer. The refresh at the end of this branch then sees an
            // ExplorerFragment.
            if (requestCode == ConstRequest.ADD_CHECKIN_REQUEST) {
                if (resultCode == RESULT_OK) {
                    pager.setCurrentItem(pagerAdapter.getCount() - 2);
                    // data is used without a null check, so a RESULT_OK here relies on the caller
                    // returning an intent. With no business id, showRatePrompt("", "", "") returns
                    // at its empty-id check, so no prompt appears.
                    if (data.hasExtra("business-id") && data.getStringExtra("business-id") != null) {
                        presenter.businessRepository.getBusinessReview(data.getStringExtra("business-id"),
                                new ReviewCheckCallback(presenter, data));
                    } else {
                        ((MainActivity) presenter.host).showRatePrompt("", "", "");
                    }

                    // update checkins for exploration
                    if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof ExplorerFragment) {
                        ((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).onRefresh();
                    }
                }
            } else if (requestCode == ConstRequest.EDIT_CHECKIN_ACTIVITY && resultCode == RESULT_OK) {
                // Editing a business check-in only shows a toast. Otherwise the current page is
                // refreshed if it is home, top or explorer, and any other page is left alone.
                if (data.hasExtra("business-id")) {
                    Toasts.show(this, "در حال بروزرسانی");
                } else {
                    if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof DynamicHomeFragment)
                        ((DynamicHomeFragment) pagerAdapter.getItem(pager.getCurrentItem())).onRefresh();
                    else if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof TopFragment)
                        ((TopFragment) pagerAdapter.getItem(pager.getCurrentItem())).onRefresh();
                    else if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof ExplorerFragment)
                        ((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).onRefresh();
                }
            } else if (requestCode == ConstRequest.DELETE_CHECKIN_ACTIVITY) {
                if (resultCode == RESULT_OK) {
                    if (data.hasExtra("position")) {
                    } else {
                    }
                }
            } else if (requestCode == ConstRequest.REQUEST_REQUEST) {
                // REQUEST_REQUEST results reach the current fragment only when it is a
                // NotificationFragment and the result is RESULT_OK.
                if (resultCode == RESULT_OK) {
                    if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof NotificationFragment) {
                        pagerAdapter.getItem(pager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
                    }
                }
            } else if (requestCode != ConstRequest.QUICK_CHECKIN_REQUEST && requestCode != ConstRequest.ADD_JOURNEY_REQUEST) {
                // Any request code not matched above is forwarded to the fragment on the current
                // page, whatever its result code. Quick check-in and new journeys are held back so
                // that the branch below can handle them.
                pagerAdapter.getItem(pager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
            } else if (resultCode == RESULT_OK) {
                // goToExplorer switches to page 3 first, so the cast on the next line assumes the
                // Explorer fragment is current by then. This branch runs only for quick check-in
                // or a new journey with RESULT_OK.
                goToExplorer();
                ((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).onRefresh();
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        // send back button to fragments inside main pager

        try {
            // Each page first uses the back press on its own state and returns early: open panels,
            // then scroll position. On pages 0 to 3 an unused press falls through to switch to the
            // last page. For example, on page 1 with no panel open and the list at offset 0, back
            // moves to getCount() - 1, index 4 with five pages.
            switch (pager.getCurrentItem()) {
                case 4:
                    // While home is loaded, rlFabMain is clicked on every back press before the
                    // drawer and panel checks, the same toggle closeOpenPanels uses.
                    if (((DynamicHomeFragment) pagerAdapter.getItem(pager.getCurrentItem())).hasLoaded) {
                        ((DynamicHomeFragment) pagerAdapter.getItem(pager.getCurrentItem())).rlFabMain.callOnClick();
                    }

                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawer(GravityCompat.START); // Close Drawer
                        return;
                    } else if (!((DynamicHomeFragment) pagerAdapter.getItem(pager.getCurrentItem())).ctaParties.isShowing()) {
                        // A scrolled home list takes one press to reach the top. A second press at
                        // offset 0, with the drawer closed and ctaParties hidden, goes to super
                        // and leaves the activity.
                        if (((DynamicHomeFragment) pagerAdapter.getItem(pager.getCurrentItem())).binding.recyclerView.computeVerticalScrollOffset() > 0) {
                            ((DynamicHomeFragment) pagerAdapter.getItem(pager.getCurrentItem())).scrollToTop();
                            return;
                        }
                        super.onBackPressed();
                        return;
                    } else {
                        ((DynamicHomeFragment) pagerAdapter.getItem(pager.getCurrentItem())).ctaParties.hide();
                        return;
                    }
                // Order on the top page: the parties panel, then the comment bar, then scroll
                // position. Only one of these is handled per press.
                case 1:
                    if (((TopFragment) pagerAdapter.getItem(pager.getCurrentItem())).ctaParties.isShowing()) {
                        ((TopFragment) pagerAdapter.getItem(pager.getCurrentItem())).ctaParties.hide();
                        return;
                    } else if (((TopFragment) pagerAdapter.getItem(pager.getCurrentItem())).taAddComment.getVisibility() == View.VISIBLE) {
                        ((TopFragment) pagerAdapter.getItem(pager.getCurrentItem())).taAddComment.close();
                        return;
                    } else if (((TopFragment) pagerAdapter.getItem(pager.getCurrentItem())).rvCheckins.computeVerticalScrollOffset() > 0) {
                        TopFragment fragment = (TopFragment) pagerAdapter.getItem(pager.getCurrentItem());
                        // Even when the adapter is null or empty the press is used up by the
                        // return below, so the page does not change.
                        if (fragment.checkinsAdapter != null) {
                            if (fragment.checkinsAdapter.getItemCount() > 0) {
                                fragment.rvCheckins.smoothScrollToPosition(0);
                            }
                        }
                        return;
                    }
                    break;
                // A scrolled tour list is scrolled to the top. At offset 0 the search is cleared
                // and control falls through to switch to the last page.
                case 2:
                    if (((DynamicToursFragment) pagerAdapter.getItem(pager.getCurrentItem())).binding.recyclerView.computeVerticalScrollOffset() > 0) {
                        DynamicToursFragment fragment = (DynamicToursFragment) pagerAdapter.getItem(pager.getCurrentItem());
                        if (fragment.adapter != null) {
                            if (fragment.adapter.getItemCount() > 0) {
                                fragment.binding.recyclerView.smoothScrollToPosition(0);
                            }
                        }
                        return;
                    } else {
                        ((DynamicToursFragment) pagerAdapter.getItem(pager.getCurrentItem())).clearSearch(true);
                    }
                    break;
                // Order on the explorer page: parties panel, then regions panel, then scroll
                // position.
                case 3:
                    if (((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).ctaParties.isShowing()) {
                        ((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).ctaParties.hide();
                        return;
                    } else if (((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).ctaRegions.isShowing()) {
                        ((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).ctaRegions.hide();
                        return;
                    } else if (((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).rvCheckins.computeVerticalScrollOffset() > 0) {
                        ExplorerFragment fragment = (ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem());
                        if (fragment.checkinsAdapter != null) {
                            if (fragment.checkinsAdapter.getItemCount() > 0) {
                                fragment.rvCheckins.smoothScrollToPosition(0);
                            }
                        }
                        return;
                    }
                    break;
                case 0:
                    break;
                // Any page index other than 0 to 4 uses up the press and does nothing.
                default:
                    return;
            }
            // Reached from pages 0, 1, 2 and 3 when their checks used nothing. The last page is
            // index 4, the home page these casts expect.
            pager.setCurrentItem(pagerAdapter.getCount() - 1);
        } catch (Exception e) {
            // Any exception thrown above, such as a failed cast or a view not yet created, falls
            // back to the default back behaviour.
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The content came from the binding, so ButterKnife binds against the decor view. Bound
        // fields such as pager are null before this line.
        ButterKnife.bind(this, getWindow().getDecorView());

        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Must follow setAdapter, since goToHome reads items 2 and 4 from the adapter. The pager
        // starts at index 0, so this switches to page 4.
        goToHome();

        // Set before the refresh calls below, so coordinator callbacks can reach this activity
        // through host.
        presenter.host = this;
        // The external cache is emptied only when there are no unsent check-ins; otherwise files
        // are kept. Only entries directly in the directory are deleted, and File.delete leaves a
        // non-empty subdirectory in place.
        if (presenter.alreRioRepository.getUnsentCheckins().size() == 0) {
            File cache = new File(presenter.mainActivity.getExternalCacheDir(), "");
            if (cache.isDirectory()) {
                String[] children = cache.list();
                for (int i = 0; i < children.length; i++) {
                    new File(cache, children[i]).delete();
                }
            }
        }

        presenter.refreshSession(false);
        presenter.primeRepository.getAllAccesses(new AccessExpirationCallback(presenter));
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active. onResume pushes the stored prime access value into this holder.
        presenter.accessExpiration.observe(this, new AppCallbacks(this, 14));

        featureAdapter = new CheckinFeatureAdapter();
        rvFeature.setAdapter(featureAdapter);

        // The messaging token is requested only until prefs record it as sent. The failure
        // listener is tied to this activity, so the Task API drops it when the activity stops.
        if (!presenter.prefs.getSentFirebaseToken())
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(new CallbackDispatcher(presenter, 4))
                    .addOnFailureListener(presenter.mainActivity, TokenFailureListener.INSTANCE);

        // delete ZoomTables.data only once
        SharedPreferences sharedPreferences = presenter.mainActivity.getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);
        // The preference file records a "fixed" flag, so ZoomTables.data in internal files is
        // deleted at most once per install. apply() writes the flag asynchronously.
        if (!sharedPreferences.contains("fixed")) {
            new File(presenter.mainActivity.getFilesDir(), "ZoomTables.data").delete();
            sharedPreferences.edit().putBoolean("fixed", true).apply();
        }

        // Only admin users fetch the default labels.
        if (presenter.prefs.isAdmin())
            presenter.socialRepository.getLabels(new DefaultLabelsCallback(presenter));

        // Hide keyboard on root
        hideCurrentKeyboard();

        // Keyboard show and hide events go to a MultiCallback built with this activity and
        // selector 9.
        KeyboardEvents.setListener(this, new MultiCallback(this, 9));

        taAddComment.setOnChangeStateListener(new DelegatingListener(this, 15));

        // Assigned before onNewIntent runs below, because the buyResult path there closes this
        // drawer.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);

        // Each drawer or tab item gets a dispatcher built with this activity and an integer
        // selector. What each selector does lives in those dispatcher classes.
        binding.menuLibrary.setOnClickListener(
                new ClickDispatcher2(this, 5));

        binding.menuHome.setOnClickListener(
                new ClickDispatcher(this, 9));

        binding.menuLogout.setOnClickListener(
                new ActionClickListener(this, 7));
        binding.menuSettings.setOnClickListener(new ClickActionListener(this, 6));

        binding.menuProfile.setOnClickListener(new
                app.ui.clicks.ClickDispatcher(this, 4));

        // handle notification click
        onNewIntent(getIntent());
        // Runs after the launch intent is handled, so notification navigation happens before any
        // permission dialog.
        requestNotificationPermission();


        // Only the close event does anything: it tells the nav fragment's presenter that the
        // drawer has closed.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View view) {
            }

            @Override
            public void onDrawerClosed(View view) {
                // Assumes R.id.nav_fragment holds a FragmentNav, the same cast openDrawer makes.
                FragmentNav fragmentNav = (FragmentNav) getSupportFragmentManager()
                        .findFragmentById(R.id.nav_fragment);
                fragmentNav.presenter.onDrawerClosed();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Activity.getIntent() is not updated by onNewIntent unless setIntent is called, so these
        // logs read the launch intent while the checks below read the intent passed in.
        Log.d("configPager-onNewIntent", "has page:" + getIntent().hasExtra("page"));
        Log.d("configPager-onNewIntent", "has notif:" + getIntent().hasExtra("notificationEntity"));
        // Only a page extra equal to 4 starts notification handling, and it moves the pager to
        // index 0, not 4.
        if (intent.hasExtra("page")) {
            if (intent.getIntExtra("page", 0) == 4) {
                closeOpenPanels();
                pager.setCurrentItem(0);
                if (intent.hasExtra("notificationEntity")) {
                    Gson gson = new Gson();
                    // The notification arrives as a JSON string extra, and Gson maps it onto
                    // NotificationEntity.
                    NotificationEntity notificationEntity = gson.fromJson(intent.getStringExtra("notificationEntity")
                            , NotificationEntity.class);
                    // For broadcasts a non-empty link wins and opens as a URL. Only without a link
                    // is the entity type used to choose a screen.
                    if (notificationEntity.getNotificationType() == NotificationMode.BROADCAST) {
                        if (notificationEntity.getLink() != null && !notificationEntity.getLink().equals("")) {
                            appComponent.openUrl(this, notificationEntity.getLink());
                        } else {
                            if (notificationEntity.getExtra().getEntityType() == EntityType.TOUR) {
                                // A null or empty tour id falls back to the tours page through
                                // onTourClick.
                                if (notificationEntity.getExtra().getEntityId() != null && !notificationEntity.getExtra().getEntityId().equals(""))
                                    appComponent.openTourWithType(this, notificationEntity.getExtra().getEntityId(), TourType.DOMESTIC_PACKAGE);
                                else
                                    onTourClick();
                            } else if (notificationEntity.getExtra().getEntityType() == EntityType.CHECK_IN) {
                                // Started with DELETE_CHECKIN_ACTIVITY as the request code, so its
                                // result comes back through that branch of onActivityResult.
                                startActivityForResult(new Intent(this, BroadcastCheckinsActivity.class)
                                                .putExtra("checkinId", notificationEntity.getExtra().getEntityId()),
                                        ConstRequest.DELETE_CHECKIN_ACTIVITY);
                            } else if (notificationEntity.getExtra().getEntityType() == EntityType.BUSINESS) {
                                appComponent.openBusiness(this, notificationEntity.getExtra().getEntityId());
                            } else if (notificationEntity.getExtra().getEntityType() == EntityType.USER) {
                                appComponent.openProfile(this, notificationEntity.getExtra().getEntityId());
                            } else if (notificationEntity.getExtra().getEntityType() == EntityType.JOURNEY) {
                                // The journey is fetched asynchronously, and JourneyCallback
                                // handles opening it once the response arrives.
                                presenter.journeyRepository.getJourney(notificationEntity.getExtra().getEntityId(),
                                        new JourneyCallback(presenter));
                            } else if (notificationEntity.getExtra().getEntityType() == EntityType.COMPETITION) {
                                appComponent.openCompetitionInfo(this);
                            } else if (notificationEntity.getExtra().getEntityType() == EntityType.COLLECTION) {
                                appComponent.openCollection(this, notificationEntity.getExtra().getEntityId());
                            } else if (notificationEntity.getExtra().getEntityType() == EntityType.PRIME) {
                                // Only a null id falls back to the prime list; an empty string is
                                // passed on to openSinglePrime.
                                if (notificationEntity.getExtra().getEntityId() != null)
                                    appComponent.openSinglePrime(this, notificationEntity.getExtra().getEntityId());
                                else
                                    appComponent.openPrimes(this);
                            } else if (notificationEntity.getExtra().getEntityType() == EntityType.APP_PAGE) {
                                // The entity id names an in-app page. An id matching no case does
                                // nothing, though the pager has already moved to index 0.
                                switch (notificationEntity.getExtra().getEntityId()) {
                                    case "explore_page":
                                        goToTop();
                                        break;
                                    case "page_immigration_home":
                                        appComponent.openMigrations(this);
                                        break;
                                    case "page_friends_feed":
                                        goToExplorer();
                                        break;
                                    case "tour_list_page":
                                        onTourClick();
                                        break;
                                    case "page_prime_home":
                                        appComponent.openPrimes(this);
                                        break;
                                    case "resort_list_page":
                                        appComponent.openResidenceBusinesses(this, 31);
                                        break;
                                    case "page_leader_board":
                                        appComponent.openLeader(this, true);
                                        break;
                                    case "page_prime_plans":
                                        appComponent.openBuyPrime(this, "", "", false);
                                        break;
                                    case "page_home":
                                        goToHome();
                                        break;
                                    case "page_youtomail":
                                        appComponent.openConversationList(this);
                                        break;
                                }
                            }
                        }
                        // Returning here means a broadcast intent never reaches the buyResult
                        // handling below.
                        return;
                    } else if (notificationEntity.getNotificationType() == NotificationMode.LIKE || notificationEntity.getNotificationType() == NotificationMode.COMMENT || notificationEntity.getNotificationType() == NotificationMode.COMMENT_REPLY) {
                        // Like, comment and comment-reply notifications open the check-in by id.
                        // Other modes do nothing here and go on to the buyResult check.
                        appComponent.openCheckinById(this, notificationEntity.getExtra().getEntityId(), true);
                    }
                }
            }
        }
        // A purchase result is shown in a BuyResultDialog. Any fragment already tagged "dialog" is
        // removed in the same transaction, so at most one such dialog is shown.
        if (intent.hasExtra("buyResult")) {
            String buyResult = intent.getStringExtra("buyResult");
            String result = intent.getStringExtra("result");

            BuyResultDialog buyResultDialog = new BuyResultDialog();
            Bundle bundle = new Bundle();
            bundle.putString("buyResult", buyResult);
            bundle.putString("result", result);
            buyResultDialog.setArguments(bundle);

            FragmentTransaction ft =
                    getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // On the back stack, so a back press pops the dialog; DialogFragment.show commits this
            // transaction.
            ft.addToBackStack(null);
            // Create and show the dialog.
            buyResultDialog.show(ft, "dialog");

            // Only an "ok" result refreshes prime accesses and closes the drawer. Other results
            // just show the dialog.
            if (intent.getStringExtra("buyResult").equals("ok")) {
                presenter.primeRepository.getAllAccesses(new AccessExpirationCallback(presenter));
                drawerLayout.closeDrawer(GravityCompat.START); // Close Drawer
            }
        }
    }

    @OnPageChange(R.id.pager)
    public void onPageChange(int pageNumber) {
        // Each page sets one icon to its active drawable and one label to the primary colour, and
        // resets the rest. Pairs: 0 is iconProfile with labelSettings, 1 is iconSettings with
        // labelLogout, 2 is iconSearch with labelVersion, 3 is iconHome with labelHome. Page 4
        // uses setHomeTabActive.
        switch (pageNumber) {
            case 0:
                binding.iconSettings.setImageResource(R.drawable.ic_search);
                binding.iconHome.setImageResource(R.drawable.ic_explorer);
                binding.iconSearch.setImageResource(R.drawable.ic_tour);
                binding.iconBookmarks.setImageResource(R.drawable.ic_home);
                binding.iconProfile.setImageResource(R.drawable.ic_notification_active);
                binding.labelSettings.setTextColor(getResources().getColor(R.color.primary));
                binding.labelLogout.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelHome.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelVersion.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelLibrary.setTextColor(getResources().getColor(R.color.text_details));
                break;
            case 1:
                binding.iconSettings.setImageResource(R.drawable.ic_search_active);
                binding.labelLogout.setTextColor(getResources().getColor(R.color.primary));
                binding.iconHome.setImageResource(R.drawable.ic_explorer);
                binding.iconSearch.setImageResource(R.drawable.ic_tour);
                binding.iconBookmarks.setImageResource(R.drawable.ic_home);
                binding.iconProfile.setImageResource(R.drawable.ic_notification);
                binding.labelHome.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelVersion.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelSettings.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelLibrary.setTextColor(getResources().getColor(R.color.text_details));
                break;
            case 2:
                binding.iconSettings.setImageResource(R.drawable.ic_search);
                binding.iconHome.setImageResource(R.drawable.ic_explorer);
                binding.iconBookmarks.setImageResource(R.drawable.ic_home);
                binding.iconSearch.setImageResource(R.drawable.ic_tour_active);
                binding.labelVersion.setTextColor(getResources().getColor(R.color.primary));
                binding.iconProfile.setImageResource(R.drawable.ic_notification);
                binding.labelLogout.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelHome.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelSettings.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelLibrary.setTextColor(getResources().getColor(R.color.text_details));
                break;
            case 3:
                binding.iconSettings.setImageResource(R.drawable.ic_search);
                binding.iconHome.setImageResource(R.drawable.ic_explorer_active);
                binding.labelHome.setTextColor(getResources().getColor(R.color.primary));
                binding.iconBookmarks.setImageResource(R.drawable.ic_home);
                binding.iconSearch.setImageResource(R.drawable.ic_tour);
                binding.iconProfile.setImageResource(R.drawable.ic_notification);
                binding.labelLogout.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelVersion.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelSettings.setTextColor(getResources().getColor(R.color.text_details));
                binding.labelLibrary.setTextColor(getResources().getColor(R.color.text_details));
                break;
            case 4:
                setHomeTabActive();
                break;
        }
    }

    /*Enable the tour for the user*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ShowMainPageTutorial event) {

        // Hints are anchored to these two tab icons, so the icons must already be laid out.
        ImageView homeIcon = binding.iconHome;
        ImageView settingsIcon = binding.iconSettings;
        FocusArea shapeSize = FocusArea.MINIMUM;

        // the first hint
        IntroView.Builder builderDef = new IntroView.Builder(this)
                .enableAnimation(false)
                .showIcon(true)
                .setInfoText(getString(R.string.ACTIVITY_TAB_ICON))
                .setTextColor(Color.BLACK)
                .setTarget(new ViewTarget(homeIcon))
                .setTutorialId("MAIN_EXPLORER")
                .setShape(HighlightShape.CIRCLE)
                .setFocusArea(FocusArea.ALL)
                .setInfoGravity(InfoGravity.TOP_LEFT);

        // the second hint, shown after the first one
        IntroView.Builder builderDef2 = new IntroView.Builder(this)
                .enableAnimation(false)
                .showIcon(true)
                .setInfoText(getString(R.string.EXPLORER_TAB_ICON))
                .setTextColor(Color.BLACK)
                .setTarget(new ViewTarget(settingsIcon))
                .setTutorialId("MAIN_SEARCH")
                .setShape(HighlightShape.CIRCLE)
                .setFocusArea(FocusArea.ALL)
                .setInfoGravity(InfoGravity.TOP_LEFT);

        // When the first hint ends, its ShowNextTutorialListener shows the second builder, so the
        // hints run in order.
        builderDef.setListener(new ShowNextTutorialListener(builderDef2));

        TutorialEndListener finalDef = new TutorialEndListener();
        builderDef2.setListener(finalDef);

        // If the explorer hint is already recorded as shown, the first hint is skipped and only
        // the second is shown.
        if (new HintPreferences(this).isShown("MAIN_EXPLORER")) {
            builderDef2.show();
        } else {
            builderDef.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-zero unseen count is shown as a number in labelProfile, formatted with the default
        // locale; zero hides the badge. host is this activity, set in onCreate.
        if (presenter.notificationRepository.getUnseenNotifications().size() > 0) {
            int size = presenter.notificationRepository.getUnseenNotifications().size();
            MainActivity activity = (MainActivity) presenter.host;
            activity.binding.labelProfile.setText(String.format(Locale.getDefault(), "%d", size));
            activity.binding.labelProfile.setVisibility(View.VISIBLE);
        } else
            ((MainActivity) presenter.host).hideUnseenBadge();

        // ensure that EventBus is active
        EventBus.getDefault().register(this);

        // to know the current fragment
        MiveroApplication.currentTag = pagerAdapter.getItem(pager.getCurrentItem()).getClass().getName();

        // to update the visibility of the most visible checkin
        if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof ExplorerFragment) {
            // If the most visible check-in is also the adapter's active position, its view holder
            // is resumed. A null adapter or an off-screen holder, for which
            // findViewHolderForAdapterPosition returns null, ends in the caught
            // NullPointerException.
            ExplorerFragment fragment = (ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem());
            int index = fragment.getMostVisibleCheckinIndex();

            try {
                if (fragment.checkinsAdapter.getItemCount() > 0 && fragment.checkinsAdapter.activePosition == index) {
                    ExplorerCheckinsAdapter.CheckinViewHolder checkinViewHolder = (ExplorerCheckinsAdapter.CheckinViewHolder) fragment.rvCheckins.findViewHolderForAdapterPosition(fragment.checkinsAdapter.activePosition);
                    checkinViewHolder.resumeIfActive(index);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof TopFragment) {
            // Same resume step for the top page, which uses the same view holder type.
            TopFragment fragment = (TopFragment) pagerAdapter.getItem(pager.getCurrentItem());
            int index = fragment.getMostVisibleCheckinIndex();

            try {
                if (fragment.checkinsAdapter.getItemCount() > 0 && fragment.checkinsAdapter.activePosition == index) {
                    ExplorerCheckinsAdapter.CheckinViewHolder checkinViewHolder = (ExplorerCheckinsAdapter.CheckinViewHolder) fragment.rvCheckins.findViewHolderForAdapterPosition(fragment.checkinsAdapter.activePosition);
                    checkinViewHolder.resumeIfActive(index);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // Pushes the stored prime access value into the observed holder on every resume, so the
        // observer set in onCreate runs again.
        presenter.accessExpiration.setValue(presenter.prefs.getPrimeAllAccess());

    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick(View view) {
        // The after-check-in prompt is hidden first. Features, page 0 with 15 items, are requested
        // only with a network. The rating panel opens either way, titled with businessName.
        taAfterCheckin.hide();
        if (presenter.router.isNetworkAvailable()) {
            presenter.businessRepository.getFeaturesOfBusiness(businessId, 0, 15, new CheckinFeaturesCallback(presenter));
        }
        tvTextFeature.setText(getString(R.string.submit_comment, businessName));
        taRateCheckin.show();
    }

    /**
     * On page 2 this scrolls the tour list to the top if it has items; otherwise it switches to
     * page 2. Open panels are closed first in both cases.
     */
    public void onTourClick() {
        closeOpenPanels();

        if (pager.getCurrentItem() == 2) {
            DynamicToursFragment fragment = (DynamicToursFragment)
                    pagerAdapter.getItem(2);
            if (fragment.adapter != null) {
                if (fragment.adapter.getItemCount() > 0) {
                    fragment.binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        } else {
            pager.setCurrentItem(2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unregistering pairs with the register call in onResume. EventBus rejects a second
     * registration of the same subscriber, so each resume needs this pause in between.
     */
    @Override
    public void onPause() {
        // make sure that EventBus wont listen
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Request lifecycle callbacks from the host interface. Only onSuccess2 and onRequestFinish
     * show anything, each as a toast.
     */
    @Override
    public void onRequestStart() {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
        Toast.makeText(this, "refresh token", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {
        Toasts.show(this, getString(R.string.success_do));
    }

    @Override
    public void onProgress() {

    }


    @Override
    public void onRetry() {

    }

    @OnClick({R.id.btnAccept})
    public void onAcceptClick(View view) {

        // Only hides the rating panel; the rating itself goes to the RatingChangeListener attached
        // in showRatePrompt.
        Log.d("taRateCheckin", "hide");
        taRateCheckin.hide();
    }


    @OnClick({R.id.btnCancel})
    public void onCancelClick(View view) {
        // Dismisses the first prompt without opening the rating panel.
        taAfterCheckin.hide();
    }


    @OnClick({R.id.ivCancel})
    public void onRateHideClick(View view) {
        taRateCheckin.hide();
    }

    /**
     * Page 4 styling: iconBookmarks active and labelLibrary primary. goToHome calls this itself,
     * which covers the case where the pager is already on page 4 and no page-change callback
     * fires.
     */
    public void setHomeTabActive() {
        binding.iconSettings.setImageResource(R.drawable.ic_search);
        binding.iconHome.setImageResource(R.drawable.ic_explorer);
        binding.iconSearch.setImageResource(R.drawable.ic_tour);
        binding.iconBookmarks.setImageResource(R.drawable.ic_home_active);
        binding.labelLibrary.setTextColor(getResources().getColor(R.color.primary));
        binding.iconProfile.setImageResource(R.drawable.ic_notification);
        binding.labelLogout.setTextColor(getResources().getColor(R.color.text_details));
        binding.labelHome.setTextColor(getResources().getColor(R.color.text_details));
        binding.labelVersion.setTextColor(getResources().getColor(R.color.text_details));
        binding.labelSettings.setTextColor(getResources().getColor(R.color.text_details));
    }

    /**
     * Home's fab is toggled whenever home is loaded, while explorer's is toggled only when
     * fabMenuOpen is true. The tour search on page 2 is always cleared, whatever the current page.
     */
    public void closeOpenPanels() {
        // conditions for closing fabMenu if open
        if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof DynamicHomeFragment) {
            if (((DynamicHomeFragment) pagerAdapter.getItem(pager.getCurrentItem())).hasLoaded) {
                ((DynamicHomeFragment) pagerAdapter.getItem(pager.getCurrentItem())).rlFabMain.callOnClick();
            }
        } else if (pagerAdapter.getItem(pager.getCurrentItem()) instanceof ExplorerFragment) {
            if (((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).fabMenuOpen) {
                ((ExplorerFragment) pagerAdapter.getItem(pager.getCurrentItem())).rlFabMain.callOnClick();
            }
        }

        ((DynamicToursFragment) pagerAdapter.getItem(2)).clearSearch(true);
    }

    /**
     * Hides the unseen-notification count set in onResume.
     */
    public void hideUnseenBadge() {
        binding.labelProfile.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnShareEntityEvent(ShareEntityEvent event) {
        // The share sheet receives the entity id, the entity type as its enum name, and the media
        // as a Parcelable.
        ShareSheetFragment shareSheetFragment = new ShareSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id", event.getId());
        arguments.putString("entity-type", event.getEntityType().name());
        arguments.putParcelable("media", event.getMedia());
        shareSheetFragment.setArguments(arguments);
        shareSheetFragment.show(getSupportFragmentManager(),
                shareSheetFragment.getTag());
    }

    public void goToHome() {
        // Already on page 4, this scrolls home to the top; otherwise it switches to page 4. Either
        // way the home tab styling is applied and the tour search cleared.
        if (pager.getCurrentItem() == 4) {
            // already on home, scroll it to the top
            ((DynamicHomeFragment) pagerAdapter.getItem(4)).scrollToTop();

        } else {
            pager.setCurrentItem(4);
        }

        setHomeTabActive();
        ((DynamicToursFragment) pagerAdapter.getItem(2)).clearSearch(true);
    }


    /**
     * Closes open panels on the current page before switching to page 1.
     */
    public void goToTop() {
        closeOpenPanels();

        pager.setCurrentItem(1);
    }

    public void showRatePrompt(String businessId,
                               String businessName,
                               String userComment) {
        // An empty id returns before any state changes, so the earlier businessId and businessName
        // stay.
        if (businessId.equals("")) return;

        taAfterCheckin.show();
        this.businessId = businessId;
        this.businessName = businessName;

        // The fill value depends on whether the localized string contains "please". If it does,
        // the comment is used, or the literal "here" when the comment is null or empty. Otherwise
        // businessName is used. For example, with "please %s" and an empty comment, the text
        // becomes "please here".
        String prompt = getString(R.string.please_rate_here);
        if (prompt.contains("please")) {
            if (userComment != null && !userComment.equals("")) {
                prompt = String.format(prompt, userComment);
            } else {
                prompt = String.format(prompt, "here");
            }
        } else {
            prompt = String.format(prompt, businessName);
        }
        tvText.setText(prompt);
        // Cleared before the new listener is attached, so the reset is not reported to that
        // RatingChangeListener.
        rbScore.setRating(0);

        rbScore.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }
}
