/*
 * Hosts the competition leaderboard screen. It binds its layout once, hands itself to the
 * presenter as its view and asks the presenter for the competition; when a competition is already
 * stored and the board is empty, it also asks for the board's first page. Board rows go to
 * FriendsBoardAdapter, and tapping one opens that user's profile through navigator. The
 * presenter's view reference points here from creation and while resumed, and is cleared on pause.
 * Some error callbacks show a toast and tell the hosting LeaderActivity to stop refreshing; reload
 * empties the board and asks for the competition again.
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
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.leader.LeaderActivity;
import com.mivero.ui.leader.adapter.CompetitionsAdapter;
import com.mivero.ui.leader.adapter.FriendsBoardAdapter;

import app.leader.CompetitionView;
import app.leader.CompetitionPresenter;

import app.dispatch2.ActivityDismissListener;

import util.Toasts;

public class FragmentCompetitionLeader extends FragmentLeader implements
        CompetitionView {
    /**
     * Board pages are counted from zero; this is the page requested when the screen first opens.
     */
    public static final int FIRST_PAGE_INDEX = 0;
    @BindView(R.id.rv_board) public RecyclerView rvBoard;
    @BindView(R.id.rv_board_pre) public RecyclerView rvBoardPre;
    @BindView(R.id.ll_all) public View llAll;
    @BindView(R.id.rl_no_game) public View rlNoGame;
    @BindView(R.id.rl_empty) public View rlEmpty;
    @BindView(R.id.rl_main) public View rlMain;
    @BindView(R.id.rl_first) public View rlFirst;
    @BindView(R.id.rl_second) public View rlSecond;
    @BindView(R.id.rl_third) public View rlThird;
    @BindView(R.id.tv_first) public TextView tvFirst;
    @BindView(R.id.tv_first_name) public TextView tvFirstName;
    @BindView(R.id.tv_first_score) public TextView tvFirstScore;
    @BindView(R.id.tv_second) public TextView tvSecond;
    @BindView(R.id.tv_second_name) public TextView tvSecondName;
    @BindView(R.id.tv_second_score) public TextView tvSecondScore;
    @BindView(R.id.tv_third) public TextView tvThird;
    @BindView(R.id.tv_third_name) public TextView tvThirdName;
    @BindView(R.id.tv_third_score) public TextView tvThirdScore;
    @BindView(R.id.tv_rank) public TextView tvRank;
    @BindView(R.id.tv_score) public TextView tvScore;
    @BindView(R.id.tv_name) public TextView tvName;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.iv_first) public ImageView ivFirst;
    @BindView(R.id.iv_second) public ImageView ivSecond;
    @BindView(R.id.iv_third) public ImageView ivThird;
    @BindView(R.id.iv_profile) public ImageView ivProfile;
    @BindView(R.id.nsv_board) public NestedScrollView nsvBoard;
    public View rootView;
    public CompetitionPresenter presenter;
    public CompetitionEntity competition;
    public boolean isLoading;
    public boolean hasLoadedData;
    /** A competition is stored and its board is shown; isLastPage: the board's last page came. */
    public boolean hasCompetition;
    public boolean isLastPage;
    /**
     * The adapter is created with the fragment, so it and its rows last as long as this fragment
     * instance, across view recreations.
     */
    public FriendsBoardAdapter boardAdapter = new FriendsBoardAdapter();
    public CompetitionsAdapter competitionsAdapter = new CompetitionsAdapter();
    public boolean dataRequested = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and bound only once per fragment instance, and later calls return the
        // kept rootView, so the setup below, including the presenter calls, runs only on the first
        // call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_leader_competition, null);
            ButterKnife.bind(this, rootView);
            // presenter must already be assigned here, since it is dereferenced without a check;
            // the view is attached before any request is made.
            presenter.view = this;
            rvBoard.setAdapter(boardAdapter);
            presenter.loadCompetition();
            // The first board page is requested only when no rows are shown yet and a competition
            // is known. With competition still null, the loading indicator is hidden and no board
            // request is sent.
            if (boardAdapter.getItemCount() == 0 && competition != null && !dataRequested) {
                showLoading();
                // first page, 20 entries
                presenter.loadCompetitionBoard(competition.getId(), FIRST_PAGE_INDEX, 20);
            } else {
                hideLoading();
            }
            // Taps on board rows arrive here with the row's entry.
            boardAdapter.clickListener = this::openUserProfile;
            nsvBoard.setOnScrollChangeListener(new ActivityDismissListener(this, 17));
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the reference means the presenter holds no pointer to this fragment between
        // pause and resume.
        presenter.view = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.view = this;
    }

    /**
     * message is a string resource id resolved with getString. This method and the callbacks below
     * cast the host to LeaderActivity, so the fragment must be attached to one.
     */
    public void showErrorMessage(int errorCode, int message) {
        Toasts.showToast(getActivity(), getString(message));
        ((LeaderActivity) getActivity()).stopRefreshing();
    }

    @Override
    public void onRequestStart() {
        Toasts.showToast(getActivity(), R.string.no_internet_and_try_again);
        ((LeaderActivity) getActivity()).stopRefreshing();
    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onResponseCode(int errorCode, BaseResponse t) {
    }

    @Override
    public void onFailure(int errorCode, BaseResponse errorResponse) {
    }

    @Override
    public void onEmpty(BaseResponse response) {
    }

    @Override
    public void onCancel() {
        Toasts.showToast(getActivity(), R.string.error_server);
        ((LeaderActivity) getActivity()).stopRefreshing();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void reload() {
        // With no presenter, nothing is cleared and the board keeps its rows.
        if (presenter != null) {
            // The board is emptied before the loading indicator appears; only the competition is
            // requested again here.
            boardAdapter.clear();
            showLoading();
            presenter.loadCompetition();
        }
    }

    public final void openUserProfile(BoardEntity boardEntity) {
        // The profile is chosen by the user id of the tapped entry.
        navigator.openProfile(getActivity(), boardEntity.getUser().getId());
    }

    /**
     * The generated view binding wires this up and wraps it in a debouncing click listener.
     */
    @OnClick(R.id.btn_info)
    public void onInfoClick() {
        navigator.showInfo(getActivity());
    }
}
