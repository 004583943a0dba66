/*
 * Shows a paged monthly leaderboard with the same layout, adapter and flow as the friends board:
 * onCreateView inflates and binds once, registers with MonthlyBoardPresenter and requests offset
 * 0, a bottom-of-scroll listener requests further pages, and row taps open profiles. It also sets
 * the empty-list text once. The presenter's view is set in onCreateView and onResume and cleared
 * in onPause. The error callbacks show a toast and stop the host LeaderActivity's refresh.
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

import app.leader.LeaderboardView;
import app.leader.MonthlyBoardPresenter;

import util.Toasts;

public class FragmentMonthlyLeader extends FragmentLeader implements LeaderboardView {

    /**
     * Assigned from outside; it is dereferenced unchecked in onCreateView, onPause and onResume.
     */
    public MonthlyBoardPresenter presenter;
    @BindView(R.id.rv_board)
    public RecyclerView rvBoard;
    @BindView(R.id.ll_all)
    public View llAll;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.rl_main)
    public View rlMain;
    @BindView(R.id.rl_empty)
    public View rlEmpty;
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
     * The friends adapter is reused here; being a field, its entries outlive the view and its
     * count drives paging.
     */
    public FriendsBoardAdapter boardAdapter = new FriendsBoardAdapter();
    public static final int INITIAL_OFFSET = 0;
    public boolean isRequesting;
    public boolean hasMoreItems;
    public View rootView;

    @Override
    public void reload() {
        boardAdapter.clear();
        // Before the view exists slLeader is null and showLoading throws, as does a null
        // presenter; the catch prints the trace, leaving only the cleared list.
        try {
            showLoading();
            presenter.loadMonthlyBoard(0, 20);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs once per instance: the cached rootView is returned unchanged on later calls.
        if (null == rootView) {
            // Same layout as the friends board; it must also hold tv_empty, which this class's
            // binding requires.
            View view = inflater.inflate(R.layout.fragment_leader_friends, null);
            this.rootView = view;
            ButterKnife.bind(this, view);

            presenter.view = this;

            rvBoard.setAdapter(boardAdapter);

            // Skips the first request when the adapter already holds entries.
            if (boardAdapter.getItemCount() == 0) {
                showLoading();
                presenter.loadMonthlyBoard(INITIAL_OFFSET, 20);
            }
            boardAdapter.clickListener = entry -> { int position = boardAdapter.entities.indexOf(entry);
                // Both branches open the same user id; position 0 just skips the stored-id
                // comparison.
                if (position == 0) {
                    openUserProfile(boardAdapter.getBaseModel(position));
                } else {
                    // Requires a non-null entry and user at this position; the chain is
                    // dereferenced directly.
                    if (boardAdapter.getBaseModel(position).getUser().getId().equals(new com.mivero.domainv2.SharedPrefsRepository(getActivity()).getMyUserId())) {
                        openUserProfile(boardAdapter.getBaseModel(position));
                    } else {
                        navigator.openProfile(getActivity(), boardAdapter.getBaseModel(position).getUser().getId());
                    }
                }
            };


            // The cast selects NestedScrollView's overload, since the lambda would equally fit
            // View's listener type.
            nsvBoard.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (c, scrollX, scrollY, oldscrollX, oldscrollY) -> {
                // Load the next page once the board is scrolled to the bottom
                if (scrollY == c.getChildAt(0).getMeasuredHeight() - c.getMeasuredHeight()) {

                    // Fires only at the exact bottom; isRequesting is set before the call so
                    // repeated bottom events send nothing more while it stays true.
                    if (!isRequesting && hasMoreItems) {
                        isRequesting = true;
                        // Further pages go through loadMonthlyBoard with the entries shown so
                        // far as offset: the rows and the first page's three on the podium, e.g.
                        // offset 40 after two pages.
                        presenter.loadMonthlyBoard(boardAdapter.getItemCount() + 3, 20);
                    }
                }
            });

            // Done once, inside the first-build block, so the text stays until something else
            // changes it.
            tvEmpty.setText(R.string.there_are_no_posts_in_this_list_yet);
        }
        return rootView;
    }

    public final void openUserProfile(BoardEntity boardEntity) {
        // Expects an entry with a user; getUser().getId() is dereferenced unchecked.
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
     * errorCode is a string resource id passed to getString; the cast needs a LeaderActivity host.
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
     * This and the other empty-bodied callbacks below change nothing when the presenter fires
     * them.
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
