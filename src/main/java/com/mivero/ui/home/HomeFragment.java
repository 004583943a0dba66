/*
 * Hosts the home feed screen: a paged list of friends' check-ins with an inserted suggestions row,
 * a side drawer, a bottom sheet of likers or tagged people, and a bar that tracks a check-in being
 * sent. User actions go from the adapter callbacks to the HomePresenter or the navigator, and the
 * presenter answers through the HomeContract.View callbacks. Check-in upload progress arrives as
 * EventBus events, which are registered while the view is built and unregistered in onDestroy. The
 * adapter count and suggestionRowShown are shared state: paging offsets, first-page side effects
 * and suggestion placement all depend on them.
 */
package com.mivero.ui.home;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.di.modules.utils.Navigator;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.SuggestionEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.checkin.CheckinPreparedEvent;
import com.mivero.domainv2.events.checkin.CheckinProgressEvent;
import com.mivero.domainv2.events.checkin.CheckinSentEvent;
import com.mivero.domainv2.events.checkin.FailCheckinEvent;
import com.mivero.domainv2.events.checkin.StartCheckinProcessEvent;
import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.enums.ReportType;
import com.mivero.presenter.home.HomeContract;
import com.mivero.presenter.home.HomePresenter;
import com.mivero.services.CheckinService;
import app.scroll.EndlessScrollListener;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.splash.SplashActivity;
import com.mivero.utils.Analytics;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.CustomToast;
import com.mivero.views.PlayableRecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment
        implements MainFeedAdapter.OnProfileClickListener, HomeContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    public static int LOCATION_REQUEST = 12;
    public static boolean IS_PLAYING = false;
    private View rootView;
    public DrawerLayout drawer;
    public MainFeedAdapter mainFeedAdapter;

    @Inject
    HomePresenter presenter;
    @BindView(R.id.pb_checkin)
    ProgressBar pbCheckin;

    @BindView(R.id.ll_sending)
    View llSending;
    @BindView(R.id.rv_parties)
    RecyclerView rvParties;
    @BindView(R.id.tv_sending)
    TextView tvSending;
    @BindView(R.id.progress)
    ContentLoadingProgressBar progressBar;
    @BindView(R.id.rv_checkins)
    public PlayableRecyclerView rvCheckins;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.cta_parties)
    public CallToActionLayout ctaParties;
    @BindView(R.id.ll_offline)
    public View llOffline;
    private FriendsAdapter friendsAdapter;
    private boolean feedEmptyRefresh = false;
    /**
     * True while the synthetic suggestions row is part of the feed items.
     */
    private boolean suggestionRowShown = false;


    /**
     * The lint suppression covers passing Gravity.START to openDrawer; the drawer field is public
     * so other classes can reach it.
     */
    @SuppressLint("WrongConstant")
    private void configNavbar(View view) {
        drawer = view.findViewById(R.id.drawer);

        view.findViewById(R.id.iv_menu).setOnClickListener(v -> drawer.openDrawer(Gravity.START));
    }



    /**
     * The arguments bundle is empty, but it is set so the fragment always has non-null arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * The adapter is built here rather than in onCreateView so the loaded feed outlives view
     * recreation. The presenter is used directly, so it must already be injected before this runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // The screen width in pixels is passed to the adapter together with the autoplay setting
        // read from the presenter.
        android.graphics.Point screenSize = new android.graphics.Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        mainFeedAdapter = new MainFeedAdapter(screenSize.x, presenter.getAutoPlay());
        presenter.onCreate();



    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is cached, so binding, navbar setup, presenter attachment and EventBus
        // registration run once per fragment instance; later calls return the same view. This
        // keeps the single register call paired with the unregister in onDestroy.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            ButterKnife.bind(this, rootView);
            configNavbar(rootView);
            presenter.takeView(this);
            EventBus.getDefault().register(this);
            rvCheckins.setActivity(getActivity());
            rvCheckins.setAdapter(mainFeedAdapter);
            rvParties.setAdapter(friendsAdapter);
            rvCheckins.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvCheckins.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // A full first page holds 20 items. A count of 19 or less means the feed ended
                    // before filling a page, so no further page is requested. The offset is the
                    // number of check-ins already loaded, the suggestions row left out.
                    int loadedCount = suggestionRowShown ? totalItemsCount - 1 : totalItemsCount;
                    if (loadedCount > 19) {
                        progressBar.show();
                        presenter.retrieveFriendsCheckins(loadedCount, 20);
                    }
                }
            });

            refreshLayout.setOnRefreshListener(this);
            mainFeedAdapter.setMyId(presenter.getMyUserId());
            mainFeedAdapter.setActivity(getActivity());
            mainFeedAdapter.setOnProfileClickListener(this::onItemProfileClick);
            mainFeedAdapter.setOnGoClickListener(this::onItemGoClick);
            mainFeedAdapter.setOnSeeAllClickListener(this::onSeeAllClick);
            mainFeedAdapter.setOnPlaceClickListener(this::onPlaceClick);
            mainFeedAdapter.setOnReportClickListener(onReportClickListener);
            mainFeedAdapter.setOnLikeClickListener(onLikeClickListener);
            mainFeedAdapter.setOnMoreClickListener(onMoreClickListener);
            mainFeedAdapter.setOnMentionClickListener(this::onMentionClick);
            mainFeedAdapter.setOnHashtagClickListener(this::onHashtagClick);
            mainFeedAdapter.setOnHyperLinkClickListener(this::onHyperLinkClick);
            mainFeedAdapter.setOnItemClickListener(this::onItemGoClick);
            mainFeedAdapter.setOnPeopleClickListener(this::onPeopleClick);
            mainFeedAdapter.setOnLikersClickListener(this::onLikersClick);
            mainFeedAdapter.setOnDeleteClickListener(this::onDeleteClick);
            mainFeedAdapter.setOnEditClickListener(this::onEditClick);
            mainFeedAdapter.setOnFollowClickListener((position, userEntity) -> onFollowClick(userEntity));
            mainFeedAdapter.setOnRemoveSuggestClickListener((position, userEntity) -> onRemoveSuggestClick(userEntity));
            // The first page is requested only when the adapter is empty; a fragment that already
            // holds items shows them without reloading.
            if (mainFeedAdapter.getItemCount() == 0) {
                progressBar.show();
                presenter.retrieveFriendsCheckins(0, 20);
            }
            // May open the contact-sync dialog each time the view is first built.
            showSyncContactAlert();


        }




        return rootView;
    }

    private void onFollowClick(UserEntity userEntity) {
        presenter.followUser(userEntity);
    }

    private void onHashtagClick(String hashtag) {
        navigator.toCheckins(getActivity(), QueryType.HASHTAG, SortType.DATE, "", "",
                hashtag, new ArrayList<>(), 0, false, "", 0, 0, 0.0, 0.0);

    }

    private void onEditClick(CheckinEntity checkinEntity, int position) {
        navigator.toEditCheckin(getActivity(), checkinEntity.getId(), position);

    }

    private void onDeleteClick(int position, CheckinEntity checkinEntity) {
        presenter.deleteCheckin(position, checkinEntity);
    }

    private void onDeleteClick(CheckinEntity checkinEntity, int position) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.delete_checkin_title)
                .setMessage(R.string.are_you_sure)
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    presenter.deleteCheckIn(checkinEntity.getId(), position);
                }).create().show();
    }

    /**
     * Shows likers in the bottom sheet and pages them 20 at a time by offset. For example, after
     * 20 likers have loaded, scrolling requests offset 20; a list of 19 or fewer ends paging.
     */
    private void onLikersClick(CheckinEntity checkin) {
        // Each open replaces the adapter and the scroll listener of an earlier open.
        ctaParties.show();
        friendsAdapter = new FriendsAdapter();
        friendsAdapter.setOnProfileClickListener(this::onItemProfileClick);
        rvParties.setAdapter(friendsAdapter);
        presenter.getLikers(0, checkin.getId());
        rvParties.clearOnScrollListeners();
        rvParties.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvParties.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Fewer than 20 loaded items means the first page was short, so there are no more
                // likers to fetch.
                if (totalItemsCount < 20) {
                    return;
                }
                presenter.getLikers(totalItemsCount, checkin.getId());

            }
        });
    }

    /**
     * The tagged users come from the check-in itself, so no request is made; clearing the scroll
     * listeners stops a likers pager from an earlier open from firing on this list.
     */
    private void onPeopleClick(CheckinEntity checkin) {
        ctaParties.show();
        ArrayList<UserEntity> mUsers = new ArrayList<>();
        for (MinimalUserEntity shared : checkin.getSharedWithUsers()) {
            mUsers.add(shared.getUser());
        }
        friendsAdapter = new FriendsAdapter();
        friendsAdapter.setOnProfileClickListener(this::onItemProfileClick);
        rvParties.setAdapter(friendsAdapter);
        rvParties.clearOnScrollListeners();
        friendsAdapter.addNewItems(mUsers);

    }


    private void onHyperLinkClick(String webLink) {
        navigator.toHyperLink(getActivity(),webLink);
    }

    private void onMentionClick(String userName) {
        navigator.toProfileByUsername(getActivity(), userName);


    }

    /**
     * Handles validation and report actions coming from feed items.
     */
    private MainFeedAdapter.OnReportClickListener onReportClickListener = new MainFeedAdapter.OnReportClickListener() {

        @Override
        public void onValidationClick(CheckinEntity item, int valid) {
            // The item is updated in place after the request is sent, so the row shows the new
            // validation without reloading the feed.
            presenter.validations(item.getId(), valid);
            item.setValidation(valid);

        }

        @Override
        public void onReportClick(CheckinEntity item, ReportType reportType, String reportText) {
            presenter.report(reportText, item.getId(), reportType, EntityType.CHECK_IN);

        }
    };

    private MainFeedAdapter.OnLikeClickListener onLikeClickListener = new MainFeedAdapter.OnLikeClickListener() {
        @Override
        public void onLikeClick(CheckinEntity item) {
            presenter.like(item.getId());
        }

        @Override
        public void onUnLikeClick(CheckinEntity item) {
            presenter.unlike(item.getId());
        }
    };

    /**
     * Delete asks for confirmation through the dialog overload taking (entity, position); edit
     * from this menu does nothing.
     */
    private MainFeedAdapter.OnMoreClickListener onMoreClickListener = new MainFeedAdapter.OnMoreClickListener() {
        @Override
        public void onDeleteClick(CheckinEntity checkinEntity, int position) {
            HomeFragment.this.onDeleteClick(checkinEntity, position);
        }

        @Override
        public void onEditClick(CheckinEntity checkinEntity) {

        }
    };

    @Override
    public void onServerError() {
        progressBar.hide();
        refreshLayout.setRefreshing(false);
        CustomToast.danger(getActivity(), getString(R.string.error_server));
    }

    /**
     * A timeout may arrive after the fragment is detached, when getString would throw, so the
     * callback returns early without context.
     */
    @Override
    public void onTimeOutError() {
        if (getContext() == null)
            return;
        progressBar.hide();
        refreshLayout.setRefreshing(false);
        CustomToast.danger(getActivity(), getString(R.string.check_your_internet));
        // The offline layout appears only if the feed is still empty.
        showOfflineLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainFeedAdapter != null)
            mainFeedAdapter.pauseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The emptiness check runs before the page is added, so it is true only for the first page
     * after creation or a refresh. That page also sends any draft check-in and requests
     * suggestions, which is how the suggestions row returns after each refresh.
     */
    @Override
    public void onCheckinsReceived(ArrayList<CheckinEntity> checkins) {
        if (mainFeedAdapter.getItemCount() == 0) {
            presenter.sentDraftCheckin();
            presenter.retrieveSuggestions(0, 20);
        }
        refreshLayout.setRefreshing(false);
        mainFeedAdapter.addNewItems(checkins);
        progressBar.hide();
        llOffline.setVisibility(View.GONE);
    }

    /**
     * Only error code 2007 logs the user out; any other client error just ends the refresh
     * spinner.
     */
    @Override
    public void onClientError(int statusCode, int errorCode) {
        if (errorCode == 2007) {
            presenter.logOut();
        }
        refreshLayout.setRefreshing(false);
    }

    /**
     * The token is refreshed only when the response has a code and that code is not 2007.
     */
    @Override
    public void onForbiddenError(BaseResponse Response) {
        if (!(Response.getCode() == null || Response.getCode() == 2007))
            presenter.refreshToken();
        refreshLayout.setRefreshing(false);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP together with finishAffinity closes every activity of this task
     * before the splash screen runs.
     */
    @Override
    public void onLogOut() {
        Intent resultIntent = new Intent(getActivity(), SplashActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(resultIntent);
        getActivity().finishAffinity();

    }

    /**
     * When the upload reports a finished check-in, the presenter is told so it can finish the
     * send.
     */
    @Subscribe
    public void sentCheckinDone(CheckinSentEvent event) {
        presenter.sentCheckin(event.item);
    }



    @OnClick(R.id.ll_messaging)
    void onMessagingClick() {
        new Navigator().toConversationList(getActivity());


    }

    /**
     * The sending bar is hidden and the feed reloaded so the new check-in appears.
     */
    @Override
    public void onCheckInDone(String place) {
        CustomToast.info(getActivity(), getString(R.string.succes_offline_checkin, place));
        llSending.setVisibility(View.GONE);
        onRefresh();
    }

    @Override
    public void onCheckInDoneWithoutPlace() {
        onRefresh();
        progressBar.show();
        llSending.setVisibility(View.GONE);
    }

    /**
     * Resetting the progress to 0 makes the next check-in start from an empty bar.
     */
    @Subscribe
    public void onCheckinFailure(FailCheckinEvent event) {
        llSending.setVisibility(View.GONE);
        CustomToast.danger(getActivity(), "مشکلی در حاضری شما پیش آمد و در پیش نویس ها ذخیره شد");
        pbCheckin.setProgress(0);


    }

    @Subscribe
    public void onUploadFailure(UploadFailureEvent uploadFailureEvent) {
        llSending.setVisibility(View.GONE);
        CustomToast.danger(getActivity(), "مشکلی در حاضری شما پیش آمد");
        pbCheckin.setProgress(0);


    }

    @Subscribe
    public void onCheckinPreparedEvent(CheckinPreparedEvent event) {
        Log.d("EVENT_BUS", "subscribe checkin prepared on do fragment");
    }

    /**
     * Scrolling is skipped when the feed is empty, since there is no position 0 to reach.
     */
    @Override
    public void gotoTop() {
        if (mainFeedAdapter != null && mainFeedAdapter.getItemCount() > 0)
            rvCheckins.smoothScrollToPosition(0);

    }

    @Override
    public void onLocationPermissionDenied() {

    }

    @Override
    public void onProfileClick(UserEntity userEntity) {
        new Navigator().toProfile(getActivity(), userEntity.getId());
    }

    /**
     * CheckinService.checkins is a static list; when it holds no pending check-ins, any sending
     * bar left visible from an earlier upload is hidden.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (CheckinService.checkins.size() == 0) {
            llSending.setVisibility(View.GONE);
        }
    }

    /**
     * Videos are paused before the fragment leaves the foreground so playback does not continue
     * off screen.
     */
    @Override
    public void onPause() {
        if (mainFeedAdapter != null)
            mainFeedAdapter.pauseAllVideos();
        super.onPause();
    }

    private void onItemProfileClick(UserEntity entity) {
        navigator.toProfile(getActivity(), entity.getId());
    }

    private void onSeeAllClick() {
        navigator.toFindFriends(getActivity());
    }

    private void onPlaceClick(CheckinEntity item) {
        navigator.toBusiness(getActivity(), item.getBusiness().getId());
    }

    private void onItemGoClick(CheckinEntity checkinEntity, int position) {
        navigator.toCheckinByResult(getActivity(), checkinEntity.getId(), false, position);
    }

    private void onRemoveSuggestClick(UserEntity userEntity) {
        presenter.removeSuggestion(userEntity);

    }

    /**
     * Clearing the adapter also resets suggestionRowShown, so the paging offset in onLoadMore
     * starts over without subtracting a row. The first page reloads from offset 0, and
     * onCheckinsReceived then sees an empty adapter and requests suggestions again.
     */
    @Override
    public void onRefresh() {
        if (mainFeedAdapter != null) {
            mainFeedAdapter.clear();
            suggestionRowShown = false;
            mainFeedAdapter.pauseAllVideos();
            presenter.retrieveFriendsCheckins(0, 20);
        }
    }


    /**
     * The dialog shows only while the presenter reports it has not been answered yet. Either
     * answer saves that it was answered, so it is not asked again; only yes starts a contact sync.
     */
    private void showSyncContactAlert() {
        if (!presenter.checkShowContactPermissionDialog()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.get_contact_permission_title))
                    .setMessage(getString(R.string.get_contact_permission_desc))
                    .setNegativeButton(R.string.no, (dialog, which) -> {
                        dialog.dismiss();
                        presenter.saveContactPermission();
                    })
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        dialog.dismiss();
                        presenter.syncContact();
                        presenter.saveContactPermission();
                    }).create().show();
        }
    }

    /**
     * The sending bar text names the business when the check-in has one and uses a generic text
     * otherwise.
     */
    @Subscribe
    public void onCheckinStart(StartCheckinProcessEvent event) {
        llSending.setVisibility(View.VISIBLE);
        if (event.item.getBusiness() == null) {
            tvSending.setText(getString(R.string.sending_checkin_without_place));

        } else {
            tvSending.setText(getString(R.string.sending_checkin, event.item.getBusiness().getName()));

        }
    }

    @Subscribe
    public void onCheckinProgress(CheckinProgressEvent event) {
        pbCheckin.setProgress(event.progress);
    }

    /**
     * A position of -1 or less means the item was not found, so nothing is removed.
     */
    @Override
    public void onCheckinRemoved(int position) {
        if (position > -1)
            mainFeedAdapter.remove(position);
    }

    @Override
    public void onCheckinRemovedFail() {

    }


    @Override
    public void onrefreshTokenReceived() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Schedule the splash screen and kill the process so the app restarts with the new token
        Intent intenet = new Intent(getActivity(), SplashActivity.class);
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code before
        // creating this one, so only one restart is scheduled.
        PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(), 123456, intenet, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
        System.exit(0);
    }

    /**
     * The suggestions row is an empty CheckinEntity placeholder inserted into the feed. With more
     * than 5 check-ins it goes at index 5; otherwise at the end. For example, with 3 items it is
     * inserted at index 3.
     */
    @Override
    public void onSuggetsionReceived(ArrayList<SuggestionEntity> suggestions) {
        if (suggestions.size() > 0) {
            suggestionRowShown = true;
            if (mainFeedAdapter.getItemCount() > 5) {
                mainFeedAdapter.addSuggestion(suggestions);
                mainFeedAdapter.addNewItem(new CheckinEntity(), 5);

            } else {
                mainFeedAdapter.addSuggestion(suggestions);
                mainFeedAdapter.addNewItem(new CheckinEntity(), mainFeedAdapter.getItemCount());
            }
        } else {
            // An empty feed with no suggestions triggers one delayed refresh after 3000 ms.
            // feedEmptyRefresh is never reset, so this retry happens at most once per fragment
            // instance.
            if (mainFeedAdapter.getItemCount() == 0 && !feedEmptyRefresh) {
                progressBar.show();
                feedEmptyRefresh = true;
                new Handler().postDelayed(this::onRefresh, 3000);

            }
        }
    }

    /**
     * Hidden pages pause their videos; a visible page records the screen name in analytics.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (mainFeedAdapter != null)
                mainFeedAdapter.pauseAllVideos();
        } else {
            Analytics.getAnalytics().setCurrentScreen(getActivity(), HomeFragment.class.getSimpleName(), HomeFragment.class.getSimpleName());
        }
    }

    /**
     * Pages of likers are appended to whichever FriendsAdapter the last likers open created.
     */
    @Override
    public void onLikersReceived(ArrayList<UserEntity> users) {
        friendsAdapter.addNewItems(users);
    }

    /**
     * The offline layout is shown only when there is no feed content to display; otherwise it is
     * hidden.
     */
    @Override
    public void showOfflineLayout() {
        llOffline.setVisibility(mainFeedAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

}
