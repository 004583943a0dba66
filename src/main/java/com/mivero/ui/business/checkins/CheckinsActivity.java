/*
 * Shows a paged feed of check-ins chosen by a query (user, hashtag, business, nearby or all) that
 * arrives in the launching intent. handleIntent reads the query and seeds the feed from a JSON
 * list in the intent, and a scroll listener then asks the presenter for more pages. The presenter
 * answers through the CheckinsContract.View callbacks, which append results, remove deleted rows
 * or show errors. A bottom sheet lists likers or shared-with users. Positions touched by likes,
 * reports, validations and deletes are collected and returned to the caller when the activity
 * closes.
 */
package com.mivero.ui.business.checkins;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.enums.ReportType;
import com.mivero.presenter.checkin.CheckinsContract;
import com.mivero.presenter.checkin.CheckinsPresenter;
import app.scroll.EndlessScrollListener;
import com.mivero.ui.common.BaseActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.utils.Analytics;
import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;
import app.model.types.ReportReason;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.CustomToast;
import com.mivero.views.TopActionLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class CheckinsActivity extends BaseActivity implements CheckinsContract.View {

    private FriendsAdapter friendsAdapter;

    @Inject
    CheckinsPresenter presenter;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    MainFeedAdapter feedAdapter;
    @BindView(R.id.progress)
    ContentLoadingProgressBar progressBar;
    @BindView(R.id.ta_layout)
    TopActionLayout taLayout;

    //for get checkins
    private String userId = "";
    private String businessId = "";
    private String hashTag = "";
    LatLng location = new LatLng(0, 0);
    private int minDistance = 0;
    private int maxDistance = 0;
    /**
     * Page size for the general query; hashtag requests use a literal 20 instead.
     */
    private int limit = 20;
    private String metaTag = "";
    private boolean onlyMedia = false;
    private SortType sortType = SortType.DATE;
    private QueryType queryType = QueryType.USER;
    ArrayList<CheckinEntity> checkinEntities = new ArrayList<>();

    /**
     * Returned to the caller as the "position" extra when leaving, so the caller can refresh those
     * rows.
     */
    ArrayList<Integer> changedPositions = new ArrayList<>();
    /**
     * Start index from the "position" extra. The like, unlike, report and validation callbacks
     * also record this value in changedPositions.
     */
    private int position = 0;
    /**
     * Set only by hashtag results. It starts false, so hashtag paging waits until a result reports
     * more.
     */
    boolean hasMore = false;

    @BindView(R.id.rv_parties)
    RecyclerView rvParties;
    @BindView(R.id.cta_parties)
    public CallToActionLayout ctaParties;


    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        Analytics.setCurrentScreen(this, "checkins page");
        ButterKnife.bind(this);
        configBackButton();
        // The view is attached before the adapter is built, because the adapter takes the user id,
        // autoplay flag and repository from the presenter.
        presenter.takeView(this);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        feedAdapter = new MainFeedAdapter(presenter.getMyUserId(), "CheckinsActivity", this, size.x, size.y, presenter.getAutoPlay(), presenter.repository);
        rvList.setAdapter(feedAdapter);

        // Must run after feedAdapter exists, because it seeds the adapter and sets
        // profileListener. It must also run before the scroll setup, which branches on the
        // queryType it reads.
        handleIntent();
        feedAdapter.detailListener = (checkinEntity, position) -> onItemClick(checkinEntity, position);
        feedAdapter.likesListener = checkinEntity -> onPeopleClick(checkinEntity);
        feedAdapter.favoriteListener = checkinEntity -> onLikersClick(checkinEntity);
        feedAdapter.likeCallback = onLikeClickListener;
        feedAdapter.dislikeListener = onReportClickListener;
        feedAdapter.placeListener = checkinEntity -> onPlaceClick(checkinEntity);
        // Row actions go through onMoreClickListener, which asks for confirmation and records the
        // position.
        feedAdapter.itemActionListener = (checkinEntity, position) -> onMoreClickListener.onDeleteClick(checkinEntity, position);

        RecyclerView.OnScrollListener onScrollListener;
        // Hashtag paging continues only while hasMore is true. The other queries page only once at
        // least 20 items are loaded, using the item count as the offset: 20 loaded asks for offset
        // 20, while 15 loaded stops.
        if (queryType == QueryType.HASHTAG) {

            onScrollListener = new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (hasMore) {
                        progressBar.show();
                        presenter.retrieveHashtagCheckins(hashTag, 20, totalItemsCount);
                    }
                }
            };
        } else {
            onScrollListener = new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                    if (totalItemsCount < 20)
                        return;

                    progressBar.show();
                    presenter.getCheckinsQuery(userId, businessId, hashTag, location, minDistance, maxDistance, limit, totalItemsCount, metaTag, onlyMedia, sortType, queryType);
                }
            };
        }
        rvList.addOnScrollListener(onScrollListener);

        // A hashtag feed always fetches from offset 0, even if the intent seeded items. Other
        // queries fetch only when the intent supplied no check-ins.
        if (queryType == QueryType.HASHTAG) {
            presenter.retrieveHashtagCheckins(hashTag, 20, 0);
            progressBar.show();
        } else if (feedAdapter.getItemCount() == 0) {
            presenter.getCheckinsQuery(userId, businessId, hashTag, location, minDistance, maxDistance, limit, feedAdapter.getItemCount(), metaTag, onlyMedia, sortType, queryType);
            progressBar.show();
        }

        // friendsAdapter is still unset here; onLikersClick and onPeopleClick install one when the
        // sheet opens.
        rvParties.setAdapter(friendsAdapter);
    }

    @Override
    protected void onDestroy() {
        // Detaches the view before teardown so late presenter results are not delivered to a
        // destroyed activity.
        presenter.dropView();
        super.onDestroy();
    }

    private void handleIntent() {
        // The queryType extra must be present, since the switch below cannot take a null enum.
        queryType = (QueryType) getIntent().getSerializableExtra("queryType");
        sortType = (SortType) getIntent().getSerializableExtra("sortType");
        userId = getIntent().getStringExtra("userId");
        hashTag = getIntent().getStringExtra("hashtag");
        businessId = getIntent().getStringExtra("business-id");
        // Missing coordinates default to 0, 0.
        location = new LatLng(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
        minDistance = getIntent().getIntExtra("minDistance", 0);
        maxDistance = getIntent().getIntExtra("maxDistance", 0);
        position = getIntent().getIntExtra("position", 0);
        metaTag = getIntent().getStringExtra("metaTag");
        onlyMedia = getIntent().getBooleanExtra("onlyMedia", false);
        // The TypeToken keeps the generic element type, so Gson builds CheckinEntity objects
        // rather than maps.
        Type type = new TypeToken<ArrayList<CheckinEntity>>() {
        }.getType();
        checkinEntities = new Gson().fromJson(getIntent().getStringExtra("checkins"), type);
        onCheckinsResult(checkinEntities);
        // Jumps to the entry that was tapped in the caller, after the seed list is in the adapter.
        if (position > 0)
            rvList.scrollToPosition(position);
        // USER is the only case that leaves profileListener unset, so profile taps do nothing in
        // that mode.
        switch (queryType) {
            case USER:
                taLayout.setTitleText(getString(R.string.checkins));
                break;
            case HASHTAG:
                taLayout.setTitleText("#" + hashTag);
                feedAdapter.profileListener = user -> onItemProfileClick(user);
                break;
            case BUSINESS:
                taLayout.setTitleText(getString(R.string.checkins));
                feedAdapter.profileListener = user -> onItemProfileClick(user);
                break;
            case NEARBY:
                taLayout.setTitleText(getString(R.string.nearby));
                feedAdapter.profileListener = user -> onItemProfileClick(user);
                break;
            case ALL:
                taLayout.setTitleText(getString(R.string.for_you));
                feedAdapter.profileListener = user -> onItemProfileClick(user);
                break;
        }
    }

    private CheckinShareCallback onReportClickListener = new CheckinShareCallback() {
        @Override
        public void onCheckinShared(CheckinEntity checkinEntity, ReportReason reason, String value) {
            // Maps the reason onto ReportType by constant name; a reason with no same-named
            // ReportType makes valueOf throw IllegalArgumentException.
            presenter.report(value, checkinEntity.getId(), ReportType.valueOf(reason.name()), EntityType.CHECK_IN);
            changedPositions.add(position);
        }

        public void onValidationClick(CheckinEntity checkinEntity, int score) {
            presenter.validations(checkinEntity.getId(), score);
            // Updates the entity in place, so the row shows the new score without waiting for the
            // server.
            checkinEntity.setValidation(score);
            changedPositions.add(position);
        }
    };
    private OnMoreClickListener onMoreClickListener = new OnMoreClickListener() {
        @Override
        public void onDeleteClick(CheckinEntity entity, int position) {
            // The position is recorded as soon as the dialog opens, whether or not the user
            // confirms.
            CheckinsActivity.this.onDeleteClick(entity, position);
            changedPositions.add(position);
        }

        @Override
        public void onEditClick(CheckinEntity entity) {

        }
    };

    /** The feed row's delete and edit menu actions. */
    interface OnMoreClickListener {
        void onDeleteClick(CheckinEntity entity, int position);

        void onEditClick(CheckinEntity entity);
    }

    private void onDeleteClick(CheckinEntity checkinEntity, int position) {

        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_checkin_title)
                .setMessage(R.string.are_you_sure)
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    // The presenter passes the same position back through onCheckinRemoved once
                    // the delete completes.
                    presenter.deleteCheckIn(checkinEntity.getId(), position);
                })
                .create().show();
    }

    private void onEditClick(CheckinEntity checkinEntity, int position) {
        navigator.toEditCheckin(this, checkinEntity.getId(), position);
    }

    private void onItemClick(CheckinEntity checkinEntity, int position) {
        navigator.toCheckinByResult(this, checkinEntity.getId(), false, position);
    }

    private void onItemProfileClick(UserEntity user) {
        navigator.toProfile(this, user.getId());
    }

    private void onLikersClick(CheckinEntity checkinEntity) {
        // Each open replaces the sheet adapter and the scroll listener of an earlier open.
        ctaParties.show();
        friendsAdapter = new FriendsAdapter();
        friendsAdapter.listener = profile -> onItemProfileClick(profile);
        rvParties.setAdapter(friendsAdapter);

        // The first likers page starts at offset 0. Later pages use the loaded count as the
        // offset, but only once 20 or more are shown.
        presenter.getLikers(0, checkinEntity.getId());
        rvParties.clearOnScrollListeners();
        rvParties.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvParties.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (totalItemsCount < 20)
                    return;
                presenter.getLikers(totalItemsCount, checkinEntity.getId());
            }
        });
    }

    private void onPeopleClick(CheckinEntity checkinEntity) {
        ctaParties.show();
        ArrayList<UserEntity> users = new ArrayList<>();
        // Shared-with users come from the entity itself, so no request or paging is needed.
        // Clearing scroll listeners stops an earlier likers pager from firing against this list.
        if (checkinEntity.getSharedWithUsers() != null)
            for (MinimalUserEntity userEntity : checkinEntity.getSharedWithUsers())
                users.add(userEntity.getUser());
        friendsAdapter = new FriendsAdapter();
        friendsAdapter.listener = user -> onItemProfileClick(user);
        rvParties.setAdapter(friendsAdapter);
        rvParties.clearOnScrollListeners();
        friendsAdapter.addUsers(users);
    }

    private void onPlaceClick(CheckinEntity checkinEntity) {
        // Check-ins with no business do nothing when the place is tapped.
        if (checkinEntity.getBusiness() != null) {
            navigator.toBusiness(this, checkinEntity.getBusiness().getId());
        }
    }

    private CheckinToggleCallback onLikeClickListener = new CheckinToggleCallback() {
        @Override
        public void onCheckinToggled(CheckinEntity entity, boolean liked) {
            presenter.like(entity.getId());
            changedPositions.add(position);
        }

        @Override
        public void onCheckinRemoved(CheckinEntity entity) {
            presenter.unlike(entity.getId());
            changedPositions.add(position);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check-in detail screen reports a deletion by returning the row's position, and that
        // row is dropped here and recorded for the caller.
        if (requestCode == ConstRequest.DELETE_CHECKIN_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra("position")) {
                    feedAdapter.removeEntity(data.getIntExtra("position", -1));
                    changedPositions.add(data.getIntExtra("position", -1));
                }
            }
        }
    }

    @Override
    public void onCheckinReported() {

    }

    @Override
    public void onBookmarked(String bookmarkId) {

    }

    @Override
    public void onCheckinRemoved(int position) {
        // Negative positions are ignored.
        if (position > -1)
            feedAdapter.removeEntity(position);
    }

    @Override
    public void onCheckinRemovedFail() {

    }

    @Override
    public void onCheckinsResult(ArrayList<CheckinEntity> checkins) {
        progressBar.hide();
        feedAdapter.addEntities(checkins, false);
    }

    @Override
    public void onClientError(int code, int resId) {
        progressBar.hide();
        CustomToast.danger(this,getString(resId));
    }

    @Override
    public void onHashtagCheckinsResult(ArrayList<CheckinEntity> resultCheckins, boolean hasMore) {
        progressBar.hide();
        // Stored for the next scroll so the hashtag pager knows whether to request again.
        this.hasMore = hasMore;
        feedAdapter.addEntities(resultCheckins, false);
    }

    @Override
    public void onLikersReceived(ArrayList<UserEntity> users) {
        // Appends to whichever sheet adapter the latest onLikersClick installed.
        friendsAdapter.addUsers(users);
    }

    @Override
    public void onNoInternetError() {
        progressBar.hide();
        CustomToast.danger(this,getString(R.string.check_your_internet));
    }

    @Override
    public void onPause() {
        if (feedAdapter != null) {
            // Stops playing media so nothing keeps playing while the screen is hidden.
            feedAdapter.pauseAllMedia();
        }
        super.onPause();
    }

    @Override
    public void onServerError() {
        progressBar.hide();
        CustomToast.danger(this,getString(R.string.error_server));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sheet. Only a second press leaves the activity, and RESULT_OK
        // with the positions is set only when something changed.
        if (ctaParties.isShow())
            ctaParties.hide();
        else {


            if (changedPositions.size() > 0) {
                Intent intent = new Intent();
                intent.putIntegerArrayListExtra("position", changedPositions);
                setResult(RESULT_OK, intent);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onTimeOutError() {
        progressBar.hide();
        CustomToast.danger(this,getString(R.string.check_your_internet));
    }
}
