/*
 * Shows a paged friends leaderboard: onCreateView inflates and binds the layout once, registers
 * itself as the presenter's view and requests offset 0, and a scroll listener requests the next
 * offset each time the scroll view reaches its bottom. Row taps open that user's profile through
 * the navigator. The presenter's view is set in onCreateView and onResume and cleared in onPause.
 * The error callbacks show a toast and stop the host LeaderActivity's refresh.
 */
package com.mivero.ui.leader.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.leader.LeaderActivity;
import com.mivero.ui.leader.adapter.FriendsBoardAdapter;

import app.leader.FriendsBoardPresenter;
import app.leader.FriendsView;

import util.Toasts;

public class FragmentFriendsLeader extends FragmentLeader implements FriendsView {

    /**
     * Assigned from outside; onCreateView, onPause and onResume dereference it unchecked, so it
     * must be set before any of them runs.
     */
    public FriendsBoardPresenter presenter;
    @BindView(R.id.rv_board)
    public RecyclerView rvBoard;
    @BindView(R.id.ll_all)
    public View llAll;
    @BindView(R.id.rl_empty)
    public View rlEmpty;
    @BindView(R.id.rl_main)
    public View rlMain;
    @BindView(R.id.tv_first)
    public TextView tvFirst;
    @BindView(R.id.tv_first_score)
    public TextView tvFirstScore;
    @BindView(R.id.tv_first_name)
    public TextView tvFirstName;
    @BindView(R.id.iv_first)
    public ImageView ivFirst;
    @BindView(R.id.rl_first)
    public View rlFirst;
    @BindView(R.id.tv_second)
    public TextView tvSecond;
    @BindView(R.id.tv_second_score)
    public TextView tvSecondScore;
    @BindView(R.id.tv_second_name)
    public TextView tvSecondName;
    @BindView(R.id.iv_second)
    public ImageView ivSecond;
    @BindView(R.id.rl_second)
    public View rlSecond;
    @BindView(R.id.tv_third)
    public TextView tvThird;
    @BindView(R.id.tv_third_score)
    public TextView tvThirdScore;
    @BindView(R.id.tv_third_name)
    public TextView tvThirdName;
    @BindView(R.id.iv_third)
    public ImageView ivThird;
    @BindView(R.id.rl_third)
    public View rlThird;
    @BindView(R.id.tv_rank)
    public TextView tvRank;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_profile)
    public ImageView ivProfile;
    @BindView(R.id.nsv_board)
    public NestedScrollView nsvBoard;
    /**
     * Lives with the fragment, not the view; its item count drives both the first-load check and
     * the paging offset.
     */
    public FriendsBoardAdapter boardAdapter = new FriendsBoardAdapter();
    public static final int INITIAL_OFFSET = 0;
    /**
     * Together with hasMoreItems this gates the bottom-of-scroll request; both start false, so no
     * further page is requested until hasMoreItems becomes true.
     */
    public boolean isRequesting;
    public boolean hasMoreItems;
    /**
     * Once set, later onCreateView calls return it without inflating, binding or requesting again.
     */
    public View rootView;

    @Override
    public void reload() {
        // Clearing first makes reload restart paging at offset 0; with no presenter it only clears
        // the list and shows the shimmer.
        boardAdapter.clear();
        showLoading();
        if (null != presenter)
            presenter.loadFriendsBoard(0, 20);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (null == rootView) {
            View view = inflater.inflate(R.layout.fragment_leader_friends, null);
            this.rootView = view;
            ButterKnife.bind(this, view);

            presenter.view = this;

            rvBoard.setAdapter(boardAdapter);

            if (boardAdapter.getItemCount() == 0) {
                showLoading();
                presenter.loadFriendsBoard(INITIAL_OFFSET, 20);
            }
            boardAdapter.clickListener = entry -> { int position = boardAdapter.entities.indexOf(entry);
                // Position 0 goes straight to openUserProfile, skipping the null checks the other
                // rows get.
                if (position == 0) {
                    openUserProfile(boardAdapter.getBaseModel(position));
                } else {
                    if (null != boardAdapter && null != boardAdapter.getBaseModel(position) && null != boardAdapter.getBaseModel(position).getUser()) {
                        // Both outcomes open the same user id; the match against the stored id
                        // only picks openUserProfile or a direct navigator call.
                        if (boardAdapter.getBaseModel(position).getUser().getId().equals(new com.mivero.domainv2.SharedPrefsRepository(getActivity()).getMyUserId())) {
                            openUserProfile(boardAdapter.getBaseModel(position));
                        } else {
                            navigator.openProfile(getActivity(), boardAdapter.getBaseModel(position).getUser().getId());
                        }
                    }
                }
            };


            // The cast picks NestedScrollView's own overload; the five-argument lambda would also
            // fit View's listener type, making the call ambiguous.
            nsvBoard.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (c, scrollX, scrollY, oldscrollX, oldscrollY) -> {
                // Load the next page once the board is scrolled to the bottom
                if (scrollY == c.getChildAt(0).getMeasuredHeight() - c.getMeasuredHeight()) {
                    // The test above holds only at the exact bottom, e.g. 2400 px of content in a
                    // 1600 px viewport fires at scrollY 800; setting isRequesting first blocks
                    // further requests while it stays true.
                    if (!isRequesting && hasMoreItems) {
                        isRequesting = true;
                        // The next offset counts the rows and the first page's three on the
                        // podium, so with 17 rows loaded the next request starts at 20.
                        presenter.loadFriendsBoard(boardAdapter.getItemCount() + 3, 20);
                    }
                }
            });
        }
        return rootView;
    }

    /**
     * Expects an entry with a user; getUser().getId() is dereferenced unchecked.
     */
    public final void openUserProfile(BoardEntity boardEntity) {
        navigator.openProfile(getActivity(), boardEntity.getUser().getId());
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

    /**
     * errorCode is a string resource id passed to getString; the cast requires a LeaderActivity
     * host, else ClassCastException.
     */
    public void showErrorMessage(int code, int errorCode) {
        Toasts.showText(getActivity(), getString(errorCode));
        ((LeaderActivity) getActivity()).stopRefreshing();
    }

    @Override
    public void onRequestStart() {
        Toasts.showMessage(getActivity(), R.string.no_internet_and_try_again);
        ((LeaderActivity) getActivity()).stopRefreshing();
    }

    /**
     * This and the other empty-bodied callbacks below leave the screen unchanged when the
     * presenter fires them.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {
        Toasts.showMessage(getActivity(), R.string.error_server);
        ((LeaderActivity) getActivity()).stopRefreshing();
    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onFailure(int actionCode, BaseResponse response) {

    }

    @Override
    public void onResponseCode(int actionCode, BaseResponse response) {

    }
}
