/*
 * Shows the current user's journeys in a dialog list. The first twenty come from the journey
 * repository of the injected presenter, and more are requested as the list scrolls. onCreateView
 * sets this dialog as the presenter's view, wires the adapter and scroll listener, and starts the
 * first request at offset 0, so the presenter must be set before the view is created. The add
 * button closes the dialog and asks the host's check-in presenter for the user's current journey;
 * cancel only closes. Every JourneysView callback here has an empty body, so the dialog does not
 * react to request results itself.
 */
package com.mivero.ui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.common.adapter.DialogJourneyAdapter;

import admin.slider.ActionDispatcher;

import app.account2.JourneysCallback;
import app.account2.JourneysPresenter;
import app.account2.JourneysView;

import app.checkin.CheckinPresenter;
import app.checkin.JourneyCallback;

import app.ui.listener.AddCheckinTagSearchListener;

import app.scroll.EndlessScrollListener;

import com.mivero.ui.ImprovedDialogFragment;

public class JourneysDialog extends ImprovedDialogFragment implements JourneysView {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tv_no_content)
    public TextView tvNoContent;
    /**
     * Created with the fragment and attached to rvList in onCreateView, where its journeyListener
     * is also set.
     */
    public DialogJourneyAdapter journeyAdapter = new DialogJourneyAdapter();
    public interface Host {

    }

    public interface Callback {
    }
    /**
     * Must be assigned before onCreateView, which dereferences it with no null check.
     */
    public JourneysPresenter presenter;

    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_add)
    public void onAddClick() {
        // The dialog closes before the lookup starts, so the result of getUserCurrentJourney goes
        // to the check-in presenter through JourneyCallback, not to this dialog.
        dismiss();
            // Assumes host is an AddCheckinTagSearchListener; any other host, or a null one, throws
            // here.
            CheckinPresenter checkinPresenter = ((AddCheckinTagSearchListener) host).activity.presenter;
            checkinPresenter.journeyRepository.getUserCurrentJourney(checkinPresenter.prefs.getMyUserId(), new JourneyCallback(checkinPresenter));

    }


    /**
     * Host and Callback declare no methods, so these fields only carry references; host is read by
     * onAddClick after dismissal.
     */
    public Host host;
    public Callback callback;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.journeys_dialog, container, false);
        ButterKnife.bind(this, view);
        // The dialog becomes the presenter's view before any request is issued.
        presenter.view = this;
        rvList.setAdapter(journeyAdapter);
        journeyAdapter.journeyListener = new ActionDispatcher(this, 9);
        // First page: offset 0, up to 20 journeys.
        presenter.journeyRepository.getUserJourneys(presenter.prefsRepository.getMyUserId(), 0, 20, new JourneysCallback(presenter));

        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // A first page holds at most 20 items, so fewer than 20 loaded means the list has
                // ended and nothing more is asked for. With 20 loaded, the next request starts at
                // offset 20; with 40 loaded, at 40.
                if (totalItemsCount > 19) {
                    presenter.journeyRepository.getUserJourneys(presenter.prefsRepository.getMyUserId(), totalItemsCount, 20, new JourneysCallback(presenter));
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }
}
