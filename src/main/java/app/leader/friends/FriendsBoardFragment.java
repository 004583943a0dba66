/*
 * Shows a friends leaderboard in a list. When the adapter is empty, it shows a shimmer and asks
 * the presenter for page 0 with a size of 20. The inflated binding is kept across onCreateView
 * calls, so the view, adapter and scroll and click listeners are set up once per fragment. The
 * presenter's view field points at this fragment on creation and resume and is cleared on pause,
 * so presenter results reach it only while it is resumed. No-internet and server errors show a
 * toast and tell the hosting LeaderActivity to hide its loading state.
 */
package app.leader.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.leader.LeaderActivity;
import com.mivero.ui.leader.adapter.FriendsBoardAdapter;
import com.mivero.ui.leader.fragment.FragmentLeader;

import app.databinding.ProfileBinding;

import app.leader.BoardPresenter;
import app.leader.BoardView;

import util.Toasts;

import app.dispatch2.ClickRouter;

import admin.slider.ActionDispatcher;

public class FriendsBoardFragment extends FragmentLeader implements BoardView {
    public static final int INITIAL_PAGE = 0;

    /**
     * Must be assigned before onCreateView runs, since it is dereferenced there without a null
     * check.
     */
    public BoardPresenter presenter;
    public ProfileBinding binding;
    /**
     * Created with the fragment rather than the view, so its items outlive view re-creation.
     */
    public FriendsBoardAdapter friendsAdapter = new FriendsBoardAdapter();
    public boolean isLoadingMore;
    public boolean isRefreshing;
    public boolean isLastPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_leader_friends, null, false);
            presenter.view = this;
            binding.listView.setAdapter(friendsAdapter);
            // An adapter that already holds items, for example after returning to this fragment,
            // skips both the shimmer and the first load.
            if (friendsAdapter.getItemCount() == 0) {
                binding.shimmerView.startShimmer();
                binding.shimmerView.setVisibility(View.VISIBLE);
                presenter.loadBoard(0, 20);
            }
            // Both dispatchers receive this fragment and a fixed code; the code values belong to
            // those dispatcher classes.
            friendsAdapter.clickListener = new ActionDispatcher(this, 13);
            binding.scrollView.setOnScrollChangeListener(new ClickRouter(this, 10));
        }
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.view = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.view = this;
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {

    }

    @Override
    public void onFailure(int failureTypeCallback, BaseResponse response) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onNoInternet() {
        // The host must be a LeaderActivity, or the cast below fails; the same holds in
        // onServerError and showErrorMessage.
        Toasts.showMessage(getActivity(), R.string.no_internet_and_try_again);
        ((LeaderActivity) getActivity()).hideLoading();
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onServerError() {
        Toasts.showMessage(getActivity(), R.string.error_server);
        ((LeaderActivity) getActivity()).hideLoading();
    }

    @Override
    public void reload() {
        // With no presenter, reload does nothing; otherwise the list is emptied and page 0 is
        // requested again with a size of 20.
        if (presenter != null) {
            friendsAdapter.clear();
            showLoading();
            presenter.loadBoard(0, 20);
        }
    }

    /**
     * responseCode is not read; only the message resource is shown.
     */
    public void showErrorMessage(int responseCode, int message) {
        Toasts.showText(getActivity(), getString(message));
        ((LeaderActivity) getActivity()).hideLoading();
    }

    public final void openUserProfile(BoardEntity entity) {
        navigator.showUserProfile(getActivity(), entity.getUser().getId());
    }
}
