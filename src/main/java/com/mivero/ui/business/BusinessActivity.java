/*
 * Shows one business's page: a header with rating, address and phone, a map marker, a check-in
 * feed with media and journeys, feature scores and an options menu, with data requested through
 * the presenter's repositories. onCreate binds the views, wires the feed adapter and its
 * listeners, starts the map and calls loadBusiness, which reads either a "business-id" extra or a
 * short code from a link whose path contains "/b/". bindBusiness stores the entity in business and
 * requests check-ins, media, journeys and features, and bindBusinessDetails, which reads business,
 * fills the detail rows. Many handlers return early while business or businessDetails is still
 * null. EventBus events drive the check-in upload banner and a feed reload.
 */
package com.mivero.ui.business;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.BusinessDetailsEntity;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.FeatureMode;
import com.mivero.domainv2.entities.enums.FilterType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.checkin.CheckinPreparedEvent;
import com.mivero.domainv2.events.checkin.CheckinProgressEvent;
import com.mivero.domainv2.events.checkin.CheckinSentEvent;
import com.mivero.domainv2.events.checkin.FailCheckinEvent;
import com.mivero.domainv2.events.checkin.StartCheckinProcessEvent;
import com.mivero.domainv2.events.common.AddCommentEvent;
import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.profile.adapter.ProfileMediaAdapter;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import app.base.BaseActivity;
import app.listeners4.ActionClickListener;
import app.dispatch2.ActivityDismissListener;
import bundles.BundleFactory;
import androidx.core.content.res.ResourcesCompat;
import dates.DateFormatter;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.social.action.Utils;
import lifecycle.KeyboardVisibilityUtils;
import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;
import formatting.DurationFormatter;
import util.Toasts;
import app.model.types.ReportReason;
import app.scroll.EndlessScrollListener;
import app.callbacks2.NewestSortTask;
import app.callbacks2.ViewRunnable;
import app.media2.ImageUtils;

import app.business.callbacks.ActivityHost;
import app.business.callbacks.FavoriteCallback;
import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.CheckinsCallback;
import logic.FeaturesCallback;
import app.business.callbacks.JourneysCallback;
import app.business.callbacks.LikeCallback;
import app.business.callbacks.BusinessRefreshCallback;
import logic.ReportCallback;
import app.business.callbacks.ReviewCheckCallback;
import logic.ShortCodeCallback;
import app.business.callbacks.SingleJourneyCallback;
import app.business.callbacks.BusinessFeaturesCallback;
import app.business.callbacks.UserScoresCallback;
import app.business.callbacks.SuccessOnlyCallback;
import logic.UsersCallback;

import business.actions.AppBarOffsetListener;
import business.actions.BusinessCheckinListener;
import business.actions.BusinessCommentListener;
import business.actions.DismissListener;
import business.actions.BusinessDialogClickListener;
import business.actions.BusinessJourneyDeleteListener;
import business.actions.BusinessJourneyMenuListener;
import business.actions.BusinessPartiesListener;
import business.actions.BusinessRatingListener;
import business.actions.BusinessFeedCallbacks;
import business.actions.BusinessCommentListener2;
import business.actions.BusinessUserJourneyListener;
import business.actions.JourneyShareListener;
import business.actions.MediaAdapterListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through ActivityHost and as the map-ready callback; onPause sets
 * presenter.view to null and onResume calls presenter.attach again, so the presenter only has a
 * view while the activity is resumed.
 */
public class BusinessActivity extends BaseActivity implements ActivityHost, OnMapReadyCallback {
    public static final int DEFAULT_VALUE = 0;

    public static final int defaultValue = 0;

    @BindView(R.id.ll_feature)
    public View llFeature;

    @BindView(R.id.ll_feature23)
    public View llFeature23;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.tv_category)
    public TextView tvCategory;

    /**
     * Null until bindBusiness stores it; onMapReady, the options menu and the click handlers all
     * check it before use.
     */
    public BusinessEntity business;

    @BindView(R.id.rb_rate)
    public RatingBar rbRate;

    @BindView(R.id.rv_checkins)
    public PlayableRecyclerView rvCheckins;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.iv_businessPhoto)
    public ImageView ivBusinessPhoto;

    @BindView(R.id.tv_residence)
    public TextView tvResidence;

    @BindView(R.id.tv_countRate)
    public TextView tvCountRate;

    @BindView(R.id.iv_feature0)
    public ImageView ivFeature0;

    @BindView(R.id.iv_feature1)
    public ImageView ivFeature1;

    @BindView(R.id.iv_feature2)
    public ImageView ivFeature2;

    @BindView(R.id.iv_feature3)
    public ImageView ivFeature3;

    @BindView(R.id.tv_phoneNumber)
    public TextView tvPhoneNumber;

    @BindView(R.id.rbSetScore)
    public RatingBar pbSetScore;

    @BindView(R.id.tvScoreTitle)
    public TextView tvScoreTitle;

    @BindView(R.id.rv_parties)
    public RecyclerView rvParties;

    @BindView(R.id.pb_checkin)
    public ProgressBar pbCheckin;

    @BindView(R.id.ll_residence)
    public View rlResidence;

    @BindView(R.id.ll_phone)
    public View llPhone;

    @BindView(R.id.ll_feature0)
    public View rlFeature0;

    @BindView(R.id.ll_feature1)
    public View rlFeature1;

    @BindView(R.id.ll_feature3)
    public View rlFeature3;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.rl_noMedia)
    public View rlNoMedia;

    @BindView(R.id.cta_score)
    public CallToActionLayout ctaScore;

    @BindView(R.id.rv_features)
    public RecyclerView rvFeatures;

    @BindView(R.id.cta_parties)
    public CallToActionLayout ctaParties;

    @BindView(R.id.rl_progress)
    public View rlProgress;

    @BindView(R.id.ll_sending)
    public View llSending;

    @BindView(R.id.tv_sending)
    public TextView tvSending;

    @BindView(R.id.tvFeatureValue0)
    public TextView tvFeatureValue0;
    @BindView(R.id.tvFeatureValue1)
    public TextView tvFeatureValue1;
    @BindView(R.id.tvFeatureValue2)
    public TextView tvFeatureValue2;
    @BindView(R.id.tvFeatureValue3)
    public TextView tvFeatureValue3;
    @BindView(R.id.tvFeature0)
    public TextView tvFeature0;
    @BindView(R.id.tvFeature1)
    public TextView tvFeature1;
    @BindView(R.id.tvFeature2)
    public TextView tvFeature2;
    @BindView(R.id.tvFeature3)
    public TextView tvFeature3;
    @BindView(R.id.sl_business)
    public ShimmerFrameLayout slBusiness;
    /**
     * Passed as the "labels" argument of LabelsDialog; nothing in this class assigns it.
     */
    public ArrayList<Integer> labelIds;
    /**
     * Starts empty and is read by onScoreClick, which orders it into vote features followed by
     * score features.
     */
    public ArrayList<BusinessFeature> features = new ArrayList<>();
    public BusinessFeedAdapter feedAdapter;
    @BindView(R.id.ta_add_comment)
    public AddCommentBar taAddComment;
    /**
     * Assigned only on the "business-id" path of loadBusiness, so it stays null when the page is
     * opened from a short-code link; the reload, collection, label and sent-check-in code read it.
     */
    public String businessId;

    /**
     * Set by bindBusinessDetails; while it is null the options menu keeps its inflated defaults
     * and the phone and reserve clicks do nothing.
     */
    public BusinessDetailsEntity businessDetails;

    public FriendsAdapter friendsAdapter;

    /**
     * Holds only the most recently posted idle task, so removeCallbacks in onPause,
     * refreshCheckins and onDestroy can cancel just that one.
     */
    public Runnable scrollRunnable;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * activity, which is the main thread.
     */
    public Handler handler = new Handler();

    public BusinessPresenter presenter;

    /**
     * Null until onMapReady runs; bindBusinessDetails only adds a marker once this is set.
     */
    public GoogleMap map;

    @BindView(R.id.rvSwipe)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.collapsing_toolbar_view)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    public int currentPage = 0;

    /**
     * Last state reported by the scroll listener, one of the RecyclerView SCROLL_STATE_* values.
     */
    public int scrollState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_business);

        // Subscriber methods below need the activity registered; onDestroy unregisters it to pair
        // with this call.
        EventBus.getDefault().register(this);

        // Fills every @BindView field from the decor view; any use of those fields must come after
        // this line.
        ButterKnife.bind(this, getWindow().getDecorView());

        setSupportActionBar(toolbar);
        setupToolbar(toolbar);

        // presenter is read here with no null check, so it must already be assigned when onCreate
        // reaches this line.
        presenter.attach(this);

        // The display size in pixels is handed to the adapter as width and height; the last
        // argument is true only when the user's autoplay setting is ON.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        feedAdapter = new BusinessFeedAdapter(this, presenter.prefs.getMyUserId(), size.x, size.y, presenter.prefs.getSetting().getAutoPlay() == OnOffMode.ON);
        rvCheckins.setActivity(this);
        rvCheckins.setAdapter(feedAdapter);

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        // The adapter's listener slots are filled after construction; several slots get separate
        // instances of the same listener class.
        feedAdapter.sharedPrefs = presenter.prefs;
        feedAdapter.activity = this;
        feedAdapter.commentBarListener = new BusinessFeedCallbacks(this);
        feedAdapter.addClickListener = new BusinessFeedCallbacks(this);
        feedAdapter.likeBarSecondCallback = reportListener;
        feedAdapter.likeBarCallback = likeListener;
        feedAdapter.journeysAdapter.clickListener = new BusinessUserJourneyListener(this);
        feedAdapter.deleteListener = new BusinessCheckinListener(this);
        feedAdapter.journeyClickListener = new BusinessJourneyMenuListener(this);
        feedAdapter.reportListener = new BusinessPartiesListener(this);
        feedAdapter.likesListener = new BusinessCheckinListener(this);
        feedAdapter.actionListener = new JourneyShareListener(this);
        feedAdapter.feedActionListener = new MediaAdapterListener(this);
        feedAdapter.mediaAdderListener = new BusinessJourneyDeleteListener(this);
        feedAdapter.profileClickListener = new BusinessUserJourneyListener(this);
        feedAdapter.journeysAdapter.longClickListener = new BusinessCheckinListener(this);
        feedAdapter.placeClickListener = new BusinessJourneyMenuListener(this);
        feedAdapter.userClickListener = new BusinessPartiesListener(this);
        feedAdapter.secondLikesListener = new BusinessCheckinListener(this);
        feedAdapter.checkinActionListener = new JourneyShareListener(this);
        feedAdapter.mediaPageListener = new MediaAdapterListener(this);

        // When the adapter has no rows, a null entry is put at index 0 of its check-in list and
        // the insert is reported, alongside the progress bar.
        if (feedAdapter.getItemCount() == 0) {
            pbCheckin.setVisibility(View.VISIBLE);
            feedAdapter.checkins.add(0, null);
            feedAdapter.notifyItemInserted(0);
        }

        // Pages in more check-ins only once at least 20 items are loaded, using the current count
        // as offset and 20 as page size; with 20 items the request is offset 20, size 20, while
        // with 15 items nothing is requested.
        rvCheckins.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvCheckins.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (totalItemsCount > 19) {
                    pbCheckin.setVisibility(View.VISIBLE);
                    presenter.loadCheckIns(business.getId(), totalItemsCount, 20, false);
                }
            }
        });

        rvCheckins.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ((LinearLayoutManager) rvCheckins.getLayoutManager()).findFirstVisibleItemPosition();
            }
        });

        // Each time scrolling stops, a new task is posted to run 2000 ms later; earlier posted
        // tasks are not removed here, and only the newest is kept in scrollRunnable.
        rvCheckins.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;

                // Run the idle task a while after scrolling stops
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollRunnable = new NewestSortTask(BusinessActivity.this, 5);

                    handler.postDelayed(scrollRunnable, 2000);
                }

            }
        });

        // The progress bar shows while data loads, and pull-to-refresh stays off until the app bar
        // listener added in bindBusiness sees a fully expanded bar.
        pbCheckin.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setEnabled(false);

        loadBusiness();

        KeyboardVisibilityUtils.register(this, new BusinessJourneyDeleteListener(this));
        taAddComment.setOnChangeStateListener(new BusinessCommentListener2(this));

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    /**
     * Starts the shimmer that bindBusiness later stops; if the intent has neither a "business-id"
     * extra nor a "/b/" path, no request is made and the shimmer keeps running.
     */
    public void loadBusiness() {
        slBusiness.startShimmer();
        if (getIntent().hasExtra("business-id")) {
            businessId = getIntent().getStringExtra("business-id");

            presenter.loadBusinessDetails(businessId);
        } else if (getIntent().getData() != null && getIntent().getData().getPath() != null && getIntent().getData().getPath().contains("/b/")) {
            // The short code is the last path segment, so a path of "/b/abc" yields "abc"; only
            // this path checks the network before asking.
            String shortCode = getIntent().getData().getLastPathSegment();
            if (presenter.connectivity.isNetworkAvailable()) {
                presenter.businessRepository.getBusinessFullDetailsByShortCode(shortCode, new ShortCodeCallback(presenter, presenter.view));
            } else {
                ((BusinessActivity) presenter.view).showInternetError();
            }
        }

        // Set on every call, so a reload through loadBusiness replaces the previous refresh
        // listener.
        swipeRefreshLayout.setOnRefreshListener(new BusinessFeedCallbacks(this));
    }

    /**
     * Reads business throughout, so business must already be set by bindBusiness before this runs;
     * the details themselves are kept in businessDetails for the menu and click handlers.
     */
    public void bindBusinessDetails(BusinessDetailsEntity details) {
        businessDetails = details;

        if (business.getPrimaryTag() != null) {
            String name = business.getId();
            String llName = business.getFullName();

            presenter.getCategoryName(business.getPrimaryTag());
            // The category text comes from the presenter's lookup of the primary tag; without a
            // primary tag the category view keeps whatever text it had.
            tvCategory.setText(presenter.getCategoryName(business.getPrimaryTag()));
        }

        // Ends any pull-to-refresh spinner, since a refresh leads back here once details arrive.
        swipeRefreshLayout.setRefreshing(false);

        tvName.setText(business.getLocalName());

        // The score is multiplied by 1.0 and cast to float for the RatingBar.
        rbRate.setRating((float) (business.getScore() * 1.0));

        // The adder row sits in the adapter's header holder; without an adder it is hidden,
        // otherwise it shows the adder's name, the formatted add date and picture.
        if (details.getAdder() == null) {
            feedAdapter.otherHolder.llAdder.setVisibility(View.GONE);
        } else {
            feedAdapter.otherHolder.llAdder.setVisibility(View.VISIBLE);
            feedAdapter.otherHolder.tvAdder.setText(getString(R.string.here_added_with, details.getAdder().getUsername()));
            feedAdapter.otherHolder.tvAdder2.setText(getString(R.string.here_added_with2,
                    new DateFormatter().format(this, details.getAddDate().longValue())));
            Glide.with(this).load(details.getAdder().getPicture()).apply(ImageUtils.placeholderOptions()).into(feedAdapter.otherHolder.ivAdder);
            // Tapping the adder's picture is routed through the feed adapter with the details and
            // code 2.
            feedAdapter.otherHolder.ivAdder.setOnClickListener(new ActionClickListener(feedAdapter, details, 2));
        }

        // The description line is shown only when the text is non-null and not empty; the text is
        // set either way.
        if (business.getDescription() != null && !business.getDescription().equals("")) {
            feedAdapter.otherHolder.tvDesc.setVisibility(View.VISIBLE);
        } else {
            feedAdapter.otherHolder.tvDesc.setVisibility(View.GONE);
        }

        feedAdapter.otherHolder.tvDesc.setText(business.getDescription());

        feedAdapter.updateSubDetailsVisibility();

        // With no street address, the first region's local name is shown instead, which needs a
        // non-empty region list.
        if (business.getAddress() == null) {
            tvAddress.setText(business.getRegions().get(0).getLocalName());
        } else {
            tvAddress.setText(business.getAddress());
        }

        // The phone row shows only when the list is non-null, non-empty and its first entry is
        // neither empty nor the literal text "null"; otherwise the row is hidden and its text
        // cleared.
        if (details.getPhoneNumber() != null && details.getPhoneNumber().size() != 0 && !details.getPhoneNumber().get(0).equals("null") && !details.getPhoneNumber().get(0).equals("")) {
            tvPhoneNumber.setText(details.getPhoneNumber().get(0));
            llPhone.setVisibility(View.VISIBLE);
        } else {
            tvPhoneNumber.setText("");
            llPhone.setVisibility(View.GONE);
        }

        // If the map is not ready yet, onMapReady adds the marker later because business is set by
        // then.
        if (map != null) {
            addMarker(map, business);
        }

        // A vote count appears only for a count above zero; null or zero leaves the label empty.
        if (business.getScoreCount() != null && business.getScoreCount() > 0) {
            tvCountRate.setText(getString(R.string.vote, business.getScoreCount()));
        } else {
            tvCountRate.setText("");
        }
        // Users of the business are requested without a network check, while the top-users request
        // is skipped with an error toast when offline.
        presenter.socialRepository.getUsersOfBusiness(business.getId(), new UsersCallback(presenter));
        if (presenter.connectivity.isNetworkAvailable()) {
            presenter.businessRepository.getBusinessTopUsers(business.getId(), new UserScoresCallback(presenter));
        } else {
            ((BusinessActivity) presenter.view).showInternetError();
        }
    }

    /**
     * The check is on the event's activity type, so every registered BusinessActivity reacts to an
     * AddCommentEvent coming from any BusinessActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnAddCommentEvent(AddCommentEvent event) {
        if (event.getActivity() instanceof BusinessActivity) {
            // Resize mode makes the window shrink for the soft keyboard so the comment bar stays
            // visible above it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            taAddComment.show();
            taAddComment.getEtAddComment().requestFocus();
            taAddComment.setDefaultText(event.getDef(), true);
            // A follow-up task on the comment field runs 100 ms later, after focus and the default
            // text are applied.
            taAddComment.getEtAddComment().postDelayed(new ViewRunnable(this, 7),
                    100);
            taAddComment.userImage = presenter.prefs.getImage();
            // The send listener keeps this event, so each new AddCommentEvent replaces the target
            // of the next send.
            taAddComment.sendListener = new BusinessCommentListener(this, event);
        }
    }

    /**
     * Ends the loading shimmer, sets the toolbar title and font, stores the entity and starts the
     * dependent requests; each call also adds another app bar listener.
     */
    public void bindBusiness(final BusinessEntity entity) {
        slBusiness.stopShimmer();
        slBusiness.setVisibility(View.GONE);
        collapsingToolbarLayout.setTitle(entity.getLocalName());
        final Typeface font = ResourcesCompat.getFont(this, R.font.iransans);
        collapsingToolbarLayout.setCollapsedTitleTypeface(font);
        collapsingToolbarLayout.setExpandedTitleTypeface(font);

        // Pull-to-refresh is enabled only at offset 0, meaning the app bar is fully expanded, so a
        // pull does not fight the collapsing header.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public boolean isShow = true;
            public int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
                Utils.logDebugValue("scroll:", verticalOffset, "onScrollStateChanged");
                // The total scroll range is read once on the first callback and cached in
                // scrollRange.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar counts as collapsed when range plus offset reaches zero; with a range of
                // 600, an offset of -600 gives 0 and shows the name.
                if (scrollRange + verticalOffset <= 0) {
                    collapsingToolbarLayout.setTitle(entity.getLocalName());
                    collapsingToolbarLayout.setCollapsedTitleTypeface(font);
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
                Log.d("onScrollStateChanged", Utils.newBuilder("isShow=").append(isShow).toString());
            }
        });

        pbCheckin.setVisibility(View.GONE);
        // Stored before the requests below so later callbacks and menu code see a non-null
        // business.
        this.business = entity;

        // The first page is loaded with entity.getId(), not businessId. On the short-code path
        // businessId is never assigned by loadBusiness.
        presenter.loadCheckIns(entity.getId(), 0, 20, true);

        // The media strip is cleared before asking for the newest 6 check-ins of this business,
        // sorted by date, so stale items from an earlier bind do not remain.
        feedAdapter.otherHolder.llMedias.setVisibility(View.VISIBLE);
        ProfileMediaAdapter mediaAdapter = feedAdapter.mediaAdapter;
        mediaAdapter.checkins.clear();
        mediaAdapter.notifyDataSetChanged();
        presenter.socialRepository.getCheckinsQuery("", entity.getId(), "", 0.0, 0.0, 0, 6, 0, 0, "", true, null,
                SortType.DATE, QueryType.BUSINESS, presenter.cutoffTime, FilterType.NO_FILTER,
                new CheckinsCallback(presenter));

        // Journeys are cleared and the first 6 requested, mirroring the media strip.
        feedAdapter.journeysAdapter.clearJourneys();

        feedAdapter.otherHolder.llJourney.setVisibility(View.VISIBLE);
        presenter.journeyRepository.getJourneysOfBusiness(entity.getId(), 0, 6, new JourneysCallback(presenter));

        // Rebuilds the menu, which now has a non-null business and can show its items once details
        // exist.
        invalidateOptionsMenu();
        // Two feature requests of up to 20 items each go out: all features and the top ones, with
        // separate callbacks.
        presenter.businessRepository.getFeaturesOfBusiness(entity.getId(), 0, 20, new FeaturesCallback(presenter));
        presenter.businessRepository.getFeaturesOfBusinessTop(entity.getId(), 0, 20, new BusinessFeaturesCallback(presenter));
    }

    /**
     * Fills one feature slot with its name, a value label and its icon.
     */
    public final void bindFeature(TextView tvFeature, TextView tvFeatureValue, ImageView ivFeature, BusinessFeature entity) {
        tvFeature.setText(entity.getLocalName());
        try {
            // For SCORE features the value is the name at index score minus one, so a score of 3
            // picks index 2; any other type picks index 1 when votesResult is above zero and index
            // 0 otherwise.
            tvFeatureValue.setText(entity.getFeatureType() == FeatureMode.SCORE ? entity.getFeatureScoreNames().get(entity.getScore().intValue() - 1).getLocalName() : entity.getVotesResult() > 0 ? entity.getFeatureScoreNames().get(1).getLocalName() : entity.getFeatureScoreNames().get(0).getLocalName());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        Glide.with(this).load(ImageUtils.getImageUrl(entity.getIcon())).apply(ImageUtils.placeholderOptions()).into(ivFeature);
    }

    public void bindSuggestionsRelationship() {

    }

    /**
     * Shows an error toast and closes the page.
     */
    @Override
    public void onPageNotFound() {
        Toasts.error(this, getString(R.string.page_not_found));
        finish();
    }

    /**
     * Shows the business photo when the entity and its media name are present; otherwise the
     * no-media placeholder replaces the image view.
     */
    public void showMedia(MinimalMediaEntity entity) {
        if (entity != null && entity.getMediaName() != null) {
            String mediaName = entity.getMediaName();
            ivBusinessPhoto.setVisibility(View.VISIBLE);

            DurationFormatter.loadMedia(entity, Glide.with(ivBusinessPhoto))
                    .apply(ImageUtils.placeholderOptions())
                    .into(ivBusinessPhoto);
            rlNoMedia.setVisibility(View.GONE);
        } else {
            rlNoMedia.setVisibility(View.VISIBLE);
            ivBusinessPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Scales the marker drawable to 30 by 35 dp, centres the camera on the business at zoom 10 and
     * adds a marker titled with its name.
     */
    public final void addMarker(GoogleMap map, BusinessEntity business) {
        final Bitmap bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) getResources().getDrawable(R.drawable.marker)).getBitmap(),
                (int) ImageUtils.dpToPx(this, 30),
                (int) ImageUtils.dpToPx(this, 35),
                false);

        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        options.title(business.getName());
        options.position(business.getLatLng());
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(business.getLatLng(), 10f));
        // Markers are added and never cleared, so each call puts one more marker on the map.
        map.addMarker(options);
    }

    /**
     * Handles three request codes: added check-ins reload the feed, edits either toast or reload
     * the page, and deletions reload the details.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ConstRequest.ADD_CHECKIN_REQUEST) {
            if (resultCode == RESULT_OK) {
                // data is dereferenced without a null check, so a RESULT_OK return must carry an
                // intent; a non-null business id triggers a review check before the feed reload.
                if (data.hasExtra("business-id") && data.getStringExtra("business-id") != null) {
                    presenter.businessRepository.getBusinessReview(data.getStringExtra("business-id"), new ReviewCheckCallback(presenter, data));
                }
                feedAdapter.showLoadingPlaceholder();
                // Reloads from offset 0 using businessId after showing the adapter's loading
                // placeholder.
                presenter.loadCheckIns(businessId, 0, 20, true);
            }
        } else if (requestCode == ConstRequest.EDIT_CHECKIN_ACTIVITY) {
            // When the edit result names a business, a fixed success toast is shown; otherwise,
            // including a null intent or any result code, the whole page reloads.
            if (data != null && data.hasExtra("business-id")) {
                Toasts.success(this, "در حال بروزرسانی");
            } else {
                loadBusiness();
            }
        } else if (requestCode == ConstRequest.DELETE_CHECKIN_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                // A deletion result with a "position" extra reloads the business details and shows
                // the progress overlay.
                if (data.hasExtra("position")) {
                    presenter.loadBusinessDetails(businessId);
                    rlProgress.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reattaches because onPause cleared presenter.view.
        presenter.attach(this);

        // Resume playback of the checkin that is most visible on screen
        int maxViewIndex = -1;
        try {
            if (rvCheckins != null) {
                LinearLayoutManager layoutManager =
                        ((LinearLayoutManager)
                                rvCheckins.getLayoutManager());
                int firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition();

                // The list's on-screen rectangle is the reference that each visible row is
                // measured against.
                Rect parentRect = new Rect();
                rvCheckins.getGlobalVisibleRect(parentRect);

                if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1) {

                    int[] countIndexOfViews = new int[lastVisibleItemPosition - firstVisibleItemPosition + 1];

                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        Rect rvRect = new Rect();
                        layoutManager.findViewByPosition(i).getGlobalVisibleRect(rvRect);

                        // A row reaching past the list's bottom counts from its top to that
                        // bottom; any other row counts from the list's top to its own bottom.
                        int visibleHeight = 100;
                        if (rvRect.bottom >= parentRect.bottom) {
                            visibleHeight = parentRect.bottom - rvRect.top;
                        } else {
                            visibleHeight = rvRect.bottom - parentRect.top;
                        }

                        final int rvHeight = layoutManager.findViewByPosition(i).getHeight();
                        // With the list from 200 to 1800 and a row from 1500 to 2300 of height
                        // 800, the visible part is 300 and the share is 37; rows whose measure
                        // exceeds their height are capped at 100.
                        int percentage = 100 * visibleHeight / rvHeight;
                        percentage = percentage > 100 ? 100 : percentage;

                        if (countIndexOfViews.length > 0) {
                            countIndexOfViews[i - firstVisibleItemPosition] = percentage;
                        }
                    }

                    // maxIndex holds the highest share seen and maxValue its offset in the array;
                    // strict comparison keeps the earliest row on ties.
                    int maxIndex = 0;
                    int maxValue = -1;

                    for (int i = 0; i < countIndexOfViews.length; i++) {
                        if (countIndexOfViews[i] > maxIndex) {
                            maxIndex = countIndexOfViews[i];
                            maxValue = i;
                        }
                    }

                    // If every share was zero, maxValue stays -1 and this lands one before the
                    // first visible position.
                    maxViewIndex = firstVisibleItemPosition + maxValue;
                    Log.d("getMaxPercentageIndex", "" + maxViewIndex);
                }
            }
        } catch (ArithmeticException ex) {
            ex.printStackTrace();
        }

        if (feedAdapter != null && feedAdapter.getItemCount() > 0) {
            // Playback resumes only when the adapter's active row is the row with the largest
            // visible share.
            if (feedAdapter.activePosition > -1 && feedAdapter.activePosition == maxViewIndex) {
                BusinessFeedAdapter.CheckinViewHolder currentHolder = (BusinessFeedAdapter.CheckinViewHolder) rvCheckins.findViewHolderForAdapterPosition(feedAdapter.activePosition);
                currentHolder.playMediaAt(maxViewIndex);
            }
        }
    }

    /**
     * Without business, all eight business items are hidden; with business but no details, the
     * inflated defaults are returned unchanged.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.business_menu, menu);
        if (business == null) {
            menu.findItem(R.id.action_qrcode).setVisible(false);
            menu.findItem(R.id.action_edit_suggest).setVisible(false);
            menu.findItem(R.id.action_add_to_top).setVisible(false);
            menu.findItem(R.id.action_delete_from_top).setVisible(false);
            menu.findItem(R.id.action_delete).setVisible(false);
            menu.findItem(R.id.action_copy).setVisible(false);
            menu.findItem(R.id.action_collection).setVisible(false);
            menu.findItem(R.id.action_label).setVisible(false);
        } else {
            if (businessDetails == null) {
                return true;
            }
            menu.findItem(R.id.action_label).setVisible(true);
            menu.findItem(R.id.action_qrcode).setVisible(true);
            menu.findItem(R.id.action_edit_suggest).setVisible(true);
            // Admins get copy and collection; adding to and removing from the top list are shown
            // exclusively of each other based on the top flag.
            if (presenter.isAdmin()) {
                menu.findItem(R.id.action_copy).setVisible(true);
                menu.findItem(R.id.action_collection).setVisible(true);
            } else {
                menu.findItem(R.id.action_copy).setVisible(false);
                menu.findItem(R.id.action_collection).setVisible(false);
            }
            if (presenter.isAdmin() && !business.getTopBusiness()) {
                menu.findItem(R.id.action_add_to_top).setVisible(true);
            } else {
                menu.findItem(R.id.action_add_to_top).setVisible(false);
            }

            if (presenter.isAdmin() && business.getTopBusiness()) {
                menu.findItem(R.id.action_delete_from_top).setVisible(true);
            } else {
                menu.findItem(R.id.action_delete_from_top).setVisible(false);
            }

            // Delete is shown to the owner or an admin, but a null owner hides it even from an
            // admin.
            if (businessDetails.getOwner() == null || (
                    !businessDetails.getOwner().getId().equals(presenter.prefs.getMyUserId()) && !presenter.isAdmin()
            )
            ) {
                menu.findItem(R.id.action_delete).setVisible(false);
            } else {
                menu.findItem(R.id.action_delete).setVisible(true);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch falls through to the superclass result at the end.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_qrcode) {
            startActivity(new Intent(this, QRActivity.class).putExtra("business", business));
        } else if (id == R.id.action_edit_suggest) {
            appComponent.openEditBusiness(this, business);
        } else if (id == R.id.action_add_to_top) {
            // The top flag is changed locally before the server replies and the menu is rebuilt,
            // so the opposite action shows at once.
            String businessId = business.getId();
            presenter.businessRepository.addBusinessToTop(businessId, new FavoriteCallback(presenter));
            business.setTopBusiness(true);
            invalidateOptionsMenu();
        } else if (id == R.id.action_delete_from_top) {
            String businessId = business.getId();
            presenter.businessRepository.deleteBusinessFromTop(businessId, new BusinessRefreshCallback(presenter));
            business.setTopBusiness(false);
            invalidateOptionsMenu();
        } else if (id == R.id.action_delete) {
            // Confirmation dialog; the positive button hands off to BusinessDialogClickListener
            // with code 0.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(R.string.delete_checkin_title);
            alertDialogBuilder.setMessage(R.string.are_you_sure);
            alertDialogBuilder.setNegativeButton(R.string.no, DismissListener.dismissBusiness);
            alertDialogBuilder.setPositiveButton(R.string.yes, new BusinessDialogClickListener(this, 0));
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else if (id == R.id.action_copy) {
            // Copies the id to the system clipboard and also stores the entity as JSON in the
            // clipboard repository.
            ImageUtils.copyToClipboard(this, business.getId());
            presenter.clipboardRepository.addClipboard(new ClipboardEntity(business.getId(), EntityType.BUSINESS, business.getLocalName(),
                    new Gson().toJson(business)));
            ((BusinessActivity) presenter.view).showSuccess();
        } else if (id == R.id.action_collection) {
            CollectionItemType type = CollectionItemType.BUSINESS;
            CollectionsDialog dialog = new CollectionsDialog();
            // The collection and label dialogs take businessId, which is only set on the
            // "business-id" path, while copy uses business.getId().
            Bundle bundle = DurationFormatter.bundleOf("id", businessId);
            Utils.showCollectionsDialog(type, bundle, "entity-type", dialog, bundle);
            // Any fragment already tagged "dialog" is removed first, and the transaction goes on
            // the back stack so Back dismisses the new dialog.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment previous = getSupportFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            transaction.addToBackStack(null);
            dialog.show(transaction, "dialog");
        } else if (id == R.id.action_label) {
            EntityType type = EntityType.BUSINESS;
            LabelsDialog dialog = new LabelsDialog();
            Bundle bundle = BundleFactory.create("id", businessId, "entity-type", type);
            bundle.putIntegerArrayList("labels", labelIds);
            dialog.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment previous = getSupportFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            transaction.addToBackStack(null);
            dialog.show(transaction, "dialog");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A null journey opens the add-journey screen and closes this page; position -2 fetches the
     * journey by id and returns; -1 lists only the shared journey.
     */
    public final void openJourneys(final JourneyEntity sharedJourney, final int position) {
        if (sharedJourney == null) {
            appComponent.openAddJourney(this);
            finish();
        } else {
            final ArrayList<JourneyEntity> journeys = new ArrayList<>();
            if (position == -2) {
                String journeyId = sharedJourney.getId();
                presenter.journeyRepository.getJourney(journeyId, new SingleJourneyCallback(presenter));
                return;
            } else if (position == -1) {
                journeys.add(sharedJourney);
            } else {
                // Any other position lists the adapter's journeys from that index to the end, so
                // position 2 of 5 gives items 2, 3 and 4.
                for (int i = position; i < feedAdapter.journeysAdapter.journeys.size(); i++) {
                    journeys.add(feedAdapter.journeysAdapter.journeys.get(i));
                }
            }
            appComponent.openJourneyList(this, journeys);
        }
    }

    @Override
    public void onPause() {
        // presenter.view stays null from here until onResume attaches again.
        presenter.view = null;
        if (scrollRunnable != null) {
            // A pending idle task is cancelled so it does not run while the page is paused; media
            // in the feed is paused after the superclass call.
            handler.removeCallbacks(scrollRunnable);
        }
        super.onPause();

        if (feedAdapter != null) {
            feedAdapter.pauseAllMedia();
        }
    }

    @Override
    public void onResponse(BaseResponse response) {

    }

    @Override
    public void onResult(BaseResponse response) {

    }

    @Override
    public void onFailure(int requestCode, BaseResponse response) {

    }

    public void showInternetError() {
        Toasts.error(this, getString(R.string.check_your_internet));
    }

    @Override
    public void showNoConnection() {
        Toasts.error(this, getString(R.string.check_your_internet));
    }

    @Override
    public void showServerError() {
        Toasts.error(this, getString(R.string.error_server));
    }

    @Override
    public void showSuccess() {
        Toasts.success(this, getString(R.string.success_do));
    }

    @Override
    public void onSuccess(int requestCode, BaseResponse response) {

    }

    @Override
    public void onLoadDone() {

    }

    @Override
    public void onMapReady(GoogleMap controller) {
        // Stored so bindBusinessDetails can add the marker if details arrive later; the map
        // toolbar is turned off and taps open the full map.
        map = controller;
        controller.getUiSettings().setMapToolbarEnabled(false);
        controller.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                BusinessActivity.this.onMapClick();
            }
        });
        // If business was bound before the map became ready, its marker is added here instead.
        if (business != null) {
            addMarker(controller, business);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckinPreparedEvent(final CheckinPreparedEvent event) {
        Utils.logTimed(Utils.newBuilder("subscribe checkin prepared on do fragment "), "log", "EVENT_BUS", "subscribe checkin prepared on do fragment");
    }

    /**
     * pbCheckin is the same bar used for feed loading, so upload progress and loading share it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckinProgress(final CheckinProgressEvent event) {
        llSending.setVisibility(View.VISIBLE);
        pbCheckin.setProgress(event.progress);
    }

    /**
     * Upload and check-in failures are handled the same way: the banner is hidden, an error shown
     * and the bar reset to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFailure(final UploadFailureEvent event) {
        llSending.setVisibility(View.GONE);
        Toasts.error(this, getString(R.string.something_went_wrong));
        pbCheckin.setProgress(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckinFailure(final FailCheckinEvent event) {
        llSending.setVisibility(View.GONE);
        Toasts.error(this, getString(R.string.something_went_wrong));
        pbCheckin.setProgress(0);
    }

    /**
     * No thread mode is given, so EventBus uses its default of delivering on the posting thread;
     * this method changes views and relies on the event being posted from the main thread.
     */
    @Subscribe
    public void onCheckinStart(final StartCheckinProcessEvent event) {
        llSending.setVisibility(View.VISIBLE);
        // A check-in with no business gets the no-place text; otherwise the text includes the
        // business name.
        if (event.item.getBusiness() == null) {
            tvSending.setText(getString(R.string.sending_checkin_without_place));
        } else {
            tvSending.setText(getString(R.string.sending_checkin, event.item.getBusiness().getName()));
        }

    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void sentCheckinDone(CheckinSentEvent event) {
        Toasts.success(this, getString(R.string.your_checkin_saved_successfully));
        llSending.setVisibility(View.GONE);
        pbCheckin.setProgress(0);
        // The feed reloads only when the sent check-in belongs to this page's businessId, which is
        // null on the short-code path and then never matches.
        if (event.item.getBusiness() != null && event.item.getBusiness().getId().equals(businessId)) {
            refreshCheckins();
        }
    }

    /**
     * Cancels the pending idle task, reloads the business details and resumes media in the feed.
     */
    public final void refreshCheckins() {
        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        presenter.loadBusinessDetails(businessId);

        if (feedAdapter != null) {
            feedAdapter.resumeAllMedia();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and drops any pending idle task before the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        if (feedAdapter != null) {
            feedAdapter.resumeAllMedia();
        }
        super.onDestroy();
    }

    @OnClick(R.id.ll_phone)
    public void onPhoneClick() {
        // Does nothing without details or with an empty number list; otherwise dials the first
        // number.
        if (businessDetails == null || businessDetails.getPhoneNumber() == null || businessDetails.getPhoneNumber().size() <= 0) {
            return;
        }
        appComponent.dialPhone(this, businessDetails.getPhoneNumber().get(0));
    }

    @OnClick(R.id.cta_score)
    public void onScoreClick() {
        if (business == null) {
            return;
        }
        // Builds a fresh feature adapter on every open, with its score, tap and vote listeners
        // bound to this activity.
        CheckinFeatureAdapter checkinFeatureAdapter = new CheckinFeatureAdapter();
        checkinFeatureAdapter.scoreListener = new BusinessCommentListener2(this);
        checkinFeatureAdapter.tapListener = new ActivityDismissListener(this, 10);
        checkinFeatureAdapter.voteListener = new BusinessFeedCallbacks(this);

        rvFeatures.setAdapter(checkinFeatureAdapter);
        // Vote features first, then score features
        ArrayList<BusinessFeature> sortFeatures = new ArrayList<>();
        for (BusinessFeature feature : features) {
            if (feature.getFeatureType() == FeatureMode.VOTE) {
                sortFeatures.add(feature);
            }
        }
        for (BusinessFeature feature : features) {
            if (feature.getFeatureType() == FeatureMode.SCORE) {
                sortFeatures.add(feature);
            }
        }
        checkinFeatureAdapter.addFeatures(sortFeatures);

        // The bar is prefilled with the user's own score before the listener is attached; from the
        // second open on, the listener from the earlier open is still attached when setRating
        // runs.
        pbSetScore.setRating(business.getMyScore());
        tvScoreTitle.setText(getString(R.string.vote_this_place, business.getName()));
        ctaScore.open();
        pbSetScore.setOnRatingBarChangeListener(new BusinessRatingListener(this));
    }

    @OnClick(R.id.iv_direction)
    public void onDirectionClick(View v) {
        if (business == null) {
            return;
        }
        // Opens an external map at the business location labelled with its local name.
        appComponent.openMap(this, business.getLatLng(), business.getLocalName());
    }

    /**
     * Opens the business map screen with a one-item list holding only this business.
     */
    public void onMapClick() {
        if (business == null) {
            return;
        }

        ArrayList<BusinessEntity> items = new ArrayList<>();
        items.add(business);
        appComponent.openBusinessMap(this, items, true, true);
    }

    @Override
    public void onBackPressed() {
        // Back closes the parties panel first, then the score panel, and only then leaves the
        // page.
        if (ctaParties.isOpen()) {
            ctaParties.close();
        } else if (ctaScore.isOpen()) {
            ctaScore.close();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.btn_reserve)
    public void onReserveClick(View v) {
        // Does nothing unless the details carry a non-empty website, which is then opened.
        if (businessDetails == null || businessDetails.getWebsite() == null || businessDetails.getWebsite().equals("")) {
            return;
        }
        appComponent.openUrl(this, businessDetails.getWebsite());
    }

    @OnClick(R.id.btn_edit)
    public void onEditClick(View v) {
        if (business == null) {
            return;
        }
        appComponent.openEditBusiness(this, business);
    }

    @OnClick(R.id.btn_checkin)
    public void onCheckinClick(View v) {
        if (business == null) {
            return;
        }
        // Opens the add-check-in screen for this business with the flag true.
        appComponent.openAddCheckinForBusiness(this, true, business);
    }

    /**
     * Field initialisers run at construction, before onCreate hands this to the adapter; presenter
     * is only read when a report is made.
     */
    public CheckinShareCallback reportListener = new CheckinShareCallback() {
        @Override
        public void onCheckinShared(CheckinEntity entity, ReportReason reason, final String text) {
            // Sends the report text and reason for the check-in's id as a CHECK_IN entity.
            presenter.socialRepository.report(text, entity.getId(), reason, EntityType.CHECK_IN, new ReportCallback(presenter));
        }
    };

    public CheckinToggleCallback likeListener = new CheckinToggleCallback() {
        // Toggling always sends a like regardless of value; unliking goes through
        // onCheckinRemoved.
        @Override
        public void onCheckinToggled(CheckinEntity entity, boolean value) {
            presenter.socialRepository.like(entity.getId(), EntityType.CHECK_IN, new LikeCallback(presenter));
        }

        @Override
        public void onCheckinRemoved(CheckinEntity entity) {
            presenter.socialRepository.unlike(entity.getId(), EntityType.CHECK_IN, new SuccessOnlyCallback(presenter));
        }
    };
}
