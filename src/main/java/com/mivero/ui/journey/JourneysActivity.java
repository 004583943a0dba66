/*
 * Shows a paged list of journeys in one of four modes chosen from the launching intent: a check-in
 * passed as JSON, a user id, a region passed as JSON, or none, which gives top journeys with label
 * and region filters. onCreate picks the mode, wires adapter listeners for it and asks the
 * presenter for the first page. Results come back through presenter handlers into showJourneys,
 * and scrolling requests further pages at an offset equal to the loaded item count. The static
 * helpers take the activity as an argument and drive dialogs, deletions and the story viewer.
 * onResume re-sorts the loaded journeys by locally seen stories and registers for share events,
 * and onPause undoes the registration.
 */
package com.mivero.ui.journey;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.LabelEntity;
import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.common.ShareEntityEvent;
import com.mivero.ui.common.dialog.ShareSheetFragment;
import com.mivero.ui.home.adapter.RegionsAdapter;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import com.mivero.ui.journey.adapter.LabelsAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.ListPlaceHolderView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import app.base.BaseActivity;

import app.journey.DeleteResponseHandler;
import app.journey.JourneysLoadedHandler;
import app.journey.JourneysPresenter;
import app.journey.JourneysView;
import app.journey.RegionsLoadedHandler;

import app.scroll.EndlessScrollListener;

import app.listeners.DialogDismissListener;

import app.ui.listener.DismissDialogListener;
import app.ui.listener.JourneyDialogClickListener;

import listeners.CancelDialogListener;
import app.listeners3.ConfirmRemoveClickListener;


import journeys.RegionClickListener;
import journeys.JourneysEvteRio;
import journeys.JourneysAddTopListener;
import journeys.JourneysOpenListener;
import journeys.JourneysDetailCallbacks;
import journeys.JourneysOptionsCallbacks;
import journeys.JourneysTopOptionsListener;
import journeys.JourneysMoreCallbacks;
import journeys.JourneysDeleteCallbacks;

import util.Toasts;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JourneysActivity extends BaseActivity implements JourneysView {

    /**
     * Start offset for the loaders. Load-more passes the already loaded item count in the same
     * argument, so 0 requests the first items.
     */
    public static final int INITIAL_PAGE = 0;
    public static final int initMarker = 0;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_journeys)
    public RecyclerView rvJourneys;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_labels)
    public RecyclerView rvLabels;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rv_regions)
    public RecyclerView rvRegions;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_filters)
    public View llFilters;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btn_regions)
    public Button btnRegions;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.placeholder)
    public ListPlaceHolderView placeholder;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.sl_journey)
    public ShimmerFrameLayout slJourney;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cta_regions)
    public CallToActionLayout ctaRegions;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Dereferenced in onCreate without being created there, so it must be assigned before onCreate
     * runs. Its view field is then pointed back at this activity.
     */
    public JourneysPresenter presenter;
    public JourneysAdapter journeysAdapter = new JourneysAdapter();
    public LabelsAdapter labelsAdapter;
    public RegionsAdapter regionsAdapter;
    /**
     * onCreate sets at most one of these three. Whichever is non-null selects the mode for every
     * later load, checked as user first, then region, then checkinEntity.
     */
    public CheckinEntity checkinEntity;
    public UserEntity user;
    public RegionEntity region;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journeys);
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);

        // Lets the presenter and its handlers deliver results to this activity. onDestroy clears
        // it again.
        this.presenter.view = this;

        // Extras are checked in this order and only the first one present is used.
        if (getIntent().hasExtra("checkinEntity")) {
            String json = getIntent().getStringExtra("checkinEntity");
            checkinEntity = new Gson().fromJson(json, CheckinEntity.class);
            toolbar.setTitle(getString(R.string.add_to_journey));
        } else if (getIntent().hasExtra("userId")) {
            user = new UserEntity();
            user.setId(getIntent().getStringExtra("userId"));
            user.setUsername(getIntent().getStringExtra("username"));
            toolbar.setTitle(user.getUsername());
        } else if (getIntent().hasExtra("region")) {
            region = new RegionEntity();
            String json = getIntent().getStringExtra("region");
            region = new Gson().fromJson(json, RegionEntity.class);
            toolbar.setTitle(region.getLocalName());
        }

        rvJourneys.setAdapter(journeysAdapter);
        // Loads the next page whenever the endless scroll listener asks, using the same mode order
        // as the first load.
        rvJourneys.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvJourneys.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging starts only once at least 20 items, one full page, are loaded. With 20
                // items the next request starts at offset 20 for 20 more. A first page of 15 never
                // triggers paging.
                if (totalItemsCount > 19) {
                    progressBar.show();
                    if (user != null) {
                        presenter.journeyRepository.getUserJourneys(user.getId(), totalItemsCount, 20, new JourneysLoadedHandler(presenter, false));
                    } else {
                        if (region != null) {
                            // Label ids exist only in the default mode, where labelsAdapter is
                            // created, so null is passed otherwise.
                            presenter.loadTopJourneys(totalItemsCount, 20, false, region.getCode(), labelsAdapter != null ? labelsAdapter.getSelectedIds() : null);
                        } else if (checkinEntity != null) {
                            presenter.loadJourneys(totalItemsCount, 20);
                        } else {
                            presenter.loadTopJourneys(totalItemsCount, 20, false, null, labelsAdapter != null ? labelsAdapter.getSelectedIds() : null);
                        }
                    }
                }
            }
        });
        // The progress bar is for later pages. The shimmer layout stands in while the first page
        // loads, and showJourneys hides both.
        progressBar.hide();
        this.journeysAdapter.setUserPrefs(presenter.prefsRepository);
        slJourney.setVisibility(View.VISIBLE);
        slJourney.startShimmer();
        // Each mode installs its own listener objects on the adapter. The check-in mode sets only
        // itemLongClickListener and leaves the other listeners as the adapter has them.
        if (user != null) {
            presenter.journeyRepository.getUserJourneys(user.getId(), INITIAL_PAGE, 20, new JourneysLoadedHandler(presenter, false));
            journeysAdapter.itemLongClickListener = new JourneysMoreCallbacks(this);
            journeysAdapter.setUserPrefs(presenter.prefsRepository);
            journeysAdapter.addClickListener = new JourneysMoreCallbacks(this);
            journeysAdapter.coverLongClickListener = new JourneysAddTopListener(this);
            journeysAdapter.itemClickListener = new JourneysDetailCallbacks(this);
            journeysAdapter.coverClickListener = new JourneysTopOptionsListener(this);
            journeysAdapter.profileClickListener = new JourneysOpenListener(this, 1);

        } else if (region != null) {
            presenter.loadTopJourneys(INITIAL_PAGE, 20, true, region.getCode(), null);
            journeysAdapter.itemLongClickListener = new JourneysEvteRio(this);
            journeysAdapter.setUserPrefs(presenter.prefsRepository);
            journeysAdapter.addClickListener = new JourneysOptionsCallbacks(this);
            journeysAdapter.coverLongClickListener = new JourneysDeleteCallbacks(this);
            journeysAdapter.itemClickListener = new RegionClickListener(this);
            journeysAdapter.coverClickListener = new JourneysAddTopListener(this);
            journeysAdapter.profileClickListener = new JourneysDetailCallbacks(this);
        } else if (checkinEntity != null) {
            presenter.loadJourneys(INITIAL_PAGE, 20);
            journeysAdapter.itemLongClickListener = new RegionClickListener(this);
        } else {
            llFilters.setVisibility(View.VISIBLE);
            presenter.loadTopJourneys(INITIAL_PAGE, 20, true, null, null);
            journeysAdapter.itemLongClickListener = new JourneysTopOptionsListener(this);
            journeysAdapter.setUserPrefs(presenter.prefsRepository);
            journeysAdapter.profileClickListener = new JourneysOpenListener(this, 0);
            journeysAdapter.addClickListener = new JourneysEvteRio(this);
            journeysAdapter.coverLongClickListener = new JourneysOptionsCallbacks(this);
            journeysAdapter.itemClickListener = new JourneysDeleteCallbacks(this);

            // Label filters start with the default labels stored in the preferences
            JourneysActivity journeysView = (JourneysActivity) presenter.view;
            ArrayList<LabelEntity> defaultLabels = presenter.prefsRepository.getDefaultLabels();
            // Created only in this mode, which is why the load-more code checks labelsAdapter for
            // null.
            journeysView.labelsAdapter = new LabelsAdapter(defaultLabels, false);
            journeysView.rvLabels.setAdapter(journeysView.labelsAdapter);
            journeysView.labelsAdapter.listener = new JourneysEvteRio(journeysView);
            // Preloads regions for the device language so the regions panel has data.
            // onStatesClick refetches only while the regions adapter is missing or empty.
            presenter.businessRepository.getState(Locale.getDefault().getLanguage(), false, new RegionsLoadedHandler(presenter));
        }
        // These two are set in every mode, after the mode-specific block.
        journeysAdapter.imageCache = new RegionClickListener(this);
        journeysAdapter.imageOptions = new JourneysEvteRio(this);
    }

    /**
     * Shows a yes/no dialog. Only the yes button's listener acts on the journey; it receives the
     * entity and its adapter position.
     */
    public static void confirmDeleteJourney(JourneysActivity activity, JourneyEntity journeyEntity, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete_journey);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DialogDismissListener.dismissJourneys);
        builder.setPositiveButton(R.string.yes, new journeys.JourneyDialogClickListener(activity, journeyEntity, position));
        builder.create().show();
    }

    /**
     * Sends a delete request for the journey id. DeleteResponseHandler reports the result to the
     * presenter.
     */
    public static void removeTopJourney(JourneysActivity activity, JourneyEntity journeyEntity, int position) {
        JourneysPresenter presenter = activity.presenter;
        presenter.journeyRepository.deleteTopJourney(journeyEntity.getId(), new DeleteResponseHandler(presenter));
    }

    /**
     * Same dialog shape as confirmDeleteJourney, but with the end-journey title and a different
     * dismiss listener. The yes listener is built with the fixed value 2.
     */
    public static void confirmEndJourney(JourneysActivity activity, JourneyEntity journeyEntity, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.end_journey);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_JOURNEYS);
        builder.setPositiveButton(R.string.yes, new JourneyDialogClickListener(activity, journeyEntity, 2));
        builder.create().show();
    }

    /**
     * Builds the queue of journeys whose stories are opened. For the user's own journey with no
     * stories it opens the journey screen instead. With stories, it queues only that journey.
     */
    public static void openJourneyStories(JourneysActivity activity, JourneyEntity journeyEntity, int position) {
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        if (journeyEntity.getOwner().getId().equals(activity.presenter.prefsRepository.getMyUserId())) {
            if (journeyEntity.getCount() == 0) {
                activity.appComponent.openJourney(activity, journeyEntity);
                return;
            }
            journeys.add(journeyEntity);
        } else {
            // For someone else's journey the queue runs from the tapped position to the end of the
            // list. If the tapped journey is fully seen, all of them are queued; otherwise only
            // those with unseen stories. Example: for [A 2/2 seen, B 1/3, C 0/1], tapping B at
            // position 1 queues [B, C], and tapping A at position 0 queues [A, B, C].
            if (journeyEntity.getSeenCount() >= journeyEntity.getCount()) {
                for (int i = position; i < activity.journeysAdapter.journeys.size(); i++) {
                    journeys.add(activity.journeysAdapter.journeys.get(i));
                }
            } else {
                // Only journeys that still have unseen stories
                for (int i = position; i < activity.journeysAdapter.journeys.size(); i++) {
                    JourneyEntity journey = activity.journeysAdapter.journeys.get(i);
                    if (journey.getSeenCount() < journey.getCount()) {
                        journeys.add(journey);
                    }
                }
            }
        }
        activity.appComponent.openStories(activity, journeys);
    }

    /**
     * Uses the delete-journey title. The yes listener gets the position plus the value 1.
     */
    public static void confirmDeleteStory(JourneysActivity activity, JourneyEntity journeyEntity, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete_journey);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, CancelDialogListener.JOURNEYS_DISMISS);
        builder.setPositiveButton(R.string.yes, new ConfirmRemoveClickListener(activity, journeyEntity, position, 1));
        builder.create().show();
    }

    /**
     * Bound to btn_regions by the view binding class rather than by an id here. It opens the
     * regions panel at once and fetches regions only when none are loaded, so the list fills in
     * when RegionsLoadedHandler returns.
     */
    @OnClick
    public void onStatesClick() {
        if (regionsAdapter == null || regionsAdapter.getItemCount() == 0) {
            presenter.businessRepository.getState(Locale.getDefault().getLanguage(), false, new RegionsLoadedHandler(presenter));
        }
        ctaRegions.open();
    }

    /**
     * With clear true the adapter's list is replaced; with false the new page is appended. Either
     * way the first-load shimmer and the paging progress bar are hidden.
     */
    public void showJourneys(ArrayList<JourneyEntity> journeys, boolean clear) {
        slJourney.setVisibility(View.GONE);
        slJourney.stopShimmer();
        if (clear) {
            journeysAdapter.clearJourneys();
        }
        journeysAdapter.addJourneys(journeys);
        progressBar.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onResume. Clearing presenter.view means the presenter no
        // longer refers to this destroyed activity.
        EventBus.getDefault().unregister(this);
        this.presenter.view = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because registration happens in onResume and ends here, share events are received only
        // while the activity is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<JourneyEntity> journeys = journeysAdapter.journeys;
        ArrayList<JourneyEntity> sorted = new ArrayList<>();
        // Skipped while the list is empty, for example on the first resume before the first page
        // arrives.
        if (journeys.size() > 0) {
            // Refresh seen counts from local stories; unseen journeys first, fully seen ones last
            ArrayList<JourneyEntity> seenJourneys = new ArrayList<>();
            // Example: A with count 3 and 3 local stories, B with count 2 and 1 local story, gives
            // [B, A]. Each group keeps its prior relative order, and showJourneys replaces the
            // adapter list with the result.
            for (int i = 0; i < journeys.size(); i++) {
                JourneyEntity journey = journeys.get(i);
                List<JourneyStoryEntity> localStories = presenter.journeyRepository.getLocalStories(journey.getId());
                journey.setSeenCount(localStories.size());
                if (localStories.size() >= journey.getCount()) {
                    seenJourneys.add(journey);
                } else {
                    sorted.add(journey);
                }
            }
            sorted.addAll(seenJourneys);
            ((JourneysActivity) presenter.view).showJourneys(sorted, true);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onProgress() {
    }

    /**
     * This and onCancel hide the placeholder and then show an error toast. onRequestFinish only
     * shows a success toast.
     */
    @Override
    public void onRequestStart() {
        placeholder.setVisibility(View.GONE);
        Toasts.showError(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCancel() {
        placeholder.setVisibility(View.GONE);
        Toasts.showError(this, getString(R.string.error_server));
    }

    @Override
    public void onRequestFinish() {
        Toasts.showSuccess(this, getString(R.string.success_do));
    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {

    }

    @Override
    public void onSelectEmpty(BaseResponse baseResponse) {

    }

    @Override
    public void onResponseCode(int requestCode, BaseResponse baseResponse) {

    }

    @Override
    public void onFailure(int requestCode, BaseResponse baseResponse) {

    }

    /**
     * Delivered on the main thread while registered. Builds the share sheet's arguments from the
     * event, storing the entity type by its enum name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnShareEntityEvent(ShareEntityEvent event) {
        ShareSheetFragment shareSheetFragment = new ShareSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", event.getId());
        bundle.putString("entity-type", event.getEntityType().name());
        bundle.putParcelable("media", event.getMedia());
        shareSheetFragment.setArguments(bundle);
        shareSheetFragment.show(getSupportFragmentManager(), shareSheetFragment.getTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reload the first page when the started screen reports success
        if (requestCode == ConstRequest.EDIT_JOURNEY && resultCode == RESULT_OK) {
            // Reloads from offset 0 for whichever mode is active. Region and default modes pass no
            // label ids here, and pass false as the third argument where onCreate passed true.
            if (user != null) {
                presenter.journeyRepository.getUserJourneys(user.getId(), INITIAL_PAGE, 20, new JourneysLoadedHandler(presenter, false));
            } else if (region != null) {
                presenter.loadTopJourneys(INITIAL_PAGE, 20, false, region.getCode(), null);
            } else if (checkinEntity != null) {
                presenter.loadJourneys(INITIAL_PAGE, 20);
            } else {
                presenter.loadTopJourneys(INITIAL_PAGE, 20, false, null, null);
            }
        }
    }

    /**
     * Back first closes the regions panel if it is open, and leaves the screen only when the panel
     * is already closed.
     */
    @Override
    public void onBackPressed() {
        if (ctaRegions.isOpen()) {
            ctaRegions.close();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Drops the region filter. It sets the regions button to a fixed text, clears region and
     * reloads top journeys from offset 0 with the currently selected labels.
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        btnRegions.setText("دنبال سفرنامه استان خاصی هستی؟");
        region = null;
        presenter.loadTopJourneys(INITIAL_PAGE, 20, true, null, labelsAdapter.getSelectedIds());
        tvCancel.setVisibility(View.GONE);
    }
}
