/*
 * Shows the user's notification list with pull to refresh, a shimmer while loading, an update dot,
 * an access badge and an entry to pending requests. onCreateView binds the views, wires the
 * adapter's listeners and asks the presenter to load notifications. The presenter reports back
 * through the NotificationView methods, several of which are empty. The requests screen is opened
 * with a request code, and onActivityResult checks that code before it reloads the request count.
 * The visibility recorded by setUserVisibleHint decides whether attaching or resuming hides the
 * unseen badge on the host MainActivity.
 */
package com.mivero.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.common.VersionEntity;
import com.mivero.domainv2.entities.enums.UpdatePriority;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.notification.adapter.NotificationAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import app.base.BaseFragment;
import app.media2.ImageUtils;
import app.notification.NotificationPresenter;
import app.notification.NotificationView;
import app.notification.RequestsCountCallback;

import util.Toasts;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationFragment extends BaseFragment implements NotificationView {

    public static final int INITIAL_COUNT = 0;

    @BindView(R.id.rv_notifications)
    public RecyclerView rvNotifications;

    @BindView(R.id.refresh)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.iv_menu)
    public ImageView ivMenu;

    @BindView(R.id.iv_subscription_type)
    public ImageView ivSubscriptionType;

    @BindView(R.id.iv_update_dot)
    public ImageView ivUpdateDot;

    @BindView(R.id.placeholder)
    public LinearLayout placeholder;

    @BindView(R.id.tv_count)
    public TextView tvCount;

    @BindView(R.id.rl_request)
    public View rlRequests;

    @BindView(R.id.ll_offline)
    public View llOffline;

    @BindView(R.id.sl_notification)
    public ShimmerFrameLayout slNotification;

    public NotificationAdapter adapter = new NotificationAdapter();

    /**
     * Set only by setUserVisibleHint and read by onAttach and onResume.
     */
    public boolean userVisible = false;
    /**
     * updatePlaceholder reads its size, and a null action from the adapter empties it before
     * reloading.
     */
    public ArrayList<NotificationEntity> notifications = new ArrayList<>();

    public NotificationPresenter presenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The count is reloaded only when the requests screen returns RESULT_OK, which it does
        // after an adapter action or on back with changes. A cancelled return leaves the count as
        // it is.
        if (requestCode == ConstRequest.REQUEST_REQUEST && resultCode == Activity.RESULT_OK) {
            if (presenter != null) {
                presenter.profileRepository.getRequestsCount(new RequestsCountCallback(presenter));
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, v);
        // Set before any load, so that the presenter's callbacks reach this fragment.
        presenter.view = this;
        // The dot marks an important or critical update, or an available competition.
        VersionEntity version = presenter.prefsRepository.getVersion();
        // With no stored version, the dot depends only on a stored competition. Otherwise && binds
        // before ||, so the dot shows when the version exceeds the constant and the priority is
        // IMPORTANT or CRITICAL, or when a competition exists. For example, an IMPORTANT version
        // not above the constant, with no competition, gives GONE.
        ivUpdateDot.setVisibility((version == null ? presenter.prefsRepository.getCompetition() != null
                : presenter.prefsRepository.getVersion().getVersion() > 3146026 && (version.getPriority() == UpdatePriority.IMPORTANT
                || version.getPriority() == UpdatePriority.CRITICAL) || presenter.prefsRepository.getCompetition() != null)
                ? View.VISIBLE : View.GONE);

        rvNotifications.setAdapter(adapter);
        adapter.activity = getActivity();
        adapter.fragment = this;
        adapter.prefsRepository = presenter.prefsRepository;
        adapter.dismissListener = () -> getActivity().finish();
        // Only a null notification has an effect: it drops the local list and reloads. Any other
        // value is ignored.
        adapter.notificationActionListener = notification -> {
            if (notification==null){
                notifications.clear();
                presenter.loadNotifications();
            }
        };
        adapter.callbackListener = position -> {
        };
        adapter.commentListener = data -> {
        };
        adapter.shareListener = data -> {
        };
        adapter.likeListener = data -> {
        };

        // The adapter is emptied and the shimmer started before the first load, so that only the
        // shimmer is visible while that load runs.
        adapter.clear();
        slNotification.setVisibility(View.VISIBLE);
        slNotification.startShimmer();
        presenter.loadNotifications();

        refreshLayout.setOnRefreshListener(() -> presenter.loadNotifications());
        com.bumptech.glide.Glide.with(getActivity()).load(presenter.prefsRepository.getImage()).apply(ImageUtils.avatarOptions()).into(ivMenu);

        Drawable drawable = null;

        // The cached allAccess JSON is parsed only when the cache returns something other than its
        // empty default. Without it the drawable stays null, and the badge image is cleared below.
        if (!presenter.prefsRepository.getStringCache("allAccess", "").equals("")){
            AccessExpirationResponse accessExpirationResponse =
                    new Gson().fromJson(presenter.prefsRepository.getStringCache("allAccess", ""), AccessExpirationResponse.class);
            drawable = presenter.connectivity.getAccessBadgeDrawable(accessExpirationResponse);
        }


        if (getActivity()!=null){
            ivSubscriptionType.setImageDrawable(drawable);
        }

        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // on tap.
        ivMenu.setOnClickListener(v1 -> ((MainActivity) getActivity()).openDrawer());

        return v;
    }

    @OnClick(R.id.rl_request)
    public void onRequestListClick() {
        ComponentActivity activity = getActivity();
        // Throws NullPointerException before the screen starts if the inherited navigator was
        // never set.
        Objects.requireNonNull(navigator);
        // The request code lets onActivityResult recognise the result of this screen.
        activity.startActivityForResult(new Intent(activity, RequestActivity.class), ConstRequest.REQUEST_REQUEST);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (userVisible && getActivity() != null) {
            ((MainActivity) getActivity()).hideUnseenBadge();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userVisible && getActivity() != null) {
            ((MainActivity) getActivity()).hideUnseenBadge();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRequestStart() {
        // getString throws IllegalStateException when the fragment is not attached to a context,
        // and the catch keeps a late callback from crashing.
        try {
            Toasts.showMessage(getActivity(), getString(R.string.check_your_internet));
            refreshLayout.setRefreshing(false);
            updatePlaceholder();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {
        try {
            Toasts.showMessage(getActivity(), getString(R.string.error_server));
            refreshLayout.setRefreshing(false);
            updatePlaceholder();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the callbacks above, this has no catch, so it must be called while the fragment is
     * attached.
     */
    public void showInternetError() {
        Toasts.showMessage(getActivity(), getString(R.string.check_your_internet));
        refreshLayout.setRefreshing(false);
        updatePlaceholder();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored for onAttach and onResume. Only becoming visible sets the application's current
        // tag.
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            MiveroApplication.currentTag = "NotificationFragment";
        }
    }

    @Override
    public void onProgress() {

    }

    public void updatePlaceholder() {
        // An empty list shows the offline view and hides the placeholder. A non-empty list clears
        // the adapter, hides the offline view and shows the placeholder.
        if (notifications.size()==0){
            llOffline.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
        }else {
            adapter.clear();
            llOffline.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccess2(BaseResponse mResponse) {

    }

    @Override
    public void onFailure(int type, BaseResponse responseError) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }
}
