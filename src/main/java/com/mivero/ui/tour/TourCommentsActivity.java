/*
 * Lists a tour's comments a batch at a time and lets the user add one. onCreate registers the
 * activity as the presenter's view, loads the first 20 comments and attaches an endless-scroll
 * listener that fetches 20 more starting from the current item count. Adding a comment starts
 * TourAddCommentActivity. When that returns RESULT_OK, the list is emptied and reloaded from the
 * start, and the result is passed on to this activity's caller.
 */
package com.mivero.ui.tour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TourRateEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.tour.adapter.TourCommentsAdapter;
import com.google.gson.Gson;

import app.base.BaseActivity;
import util.Toasts;
import app.tour.details.TourCommentsPresenter;
import app.tour.details.TourCommentsView;
import app.scroll.EndlessScrollListener;
import app.tour.detail.ActivityCallbacks;

import java.util.Objects;

public class TourCommentsActivity extends BaseActivity implements TourCommentsView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;


    public TourCommentsPresenter presenter;

    public static final int INITIAL_PAGE = 0;

    public String tourId;

    public TourRateEntity tourRateEntity;

    public TourCommentsAdapter commentsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_comments);

        ButterKnife.bind(this, getWindow().getDecorView());

        setupToolbar(toolbar);

        // presenter must already be non-null here; this class does not assign it.
        presenter.view = this;

        commentsAdapter = new TourCommentsAdapter();
        rvList.setAdapter(commentsAdapter);

        tourId = getIntent().getStringExtra("tourId");
        tourRateEntity = new Gson().fromJson(getIntent().getStringExtra("tourRateEntity"), TourRateEntity.class);

        // The rateCount extra defaults to 0 and is formatted into the tour_comments string.
        toolbar.setTitle(getString(R.string.tour_comments, getIntent().getIntExtra("rateCount", 0)));

        presenter.loadComments(INITIAL_PAGE, 20, tourId);


        // rv_list must already have a LinearLayoutManager, or this cast fails.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The first argument is the number of items already loaded, used as the start;
                // after the first 20, the next call asks for items from 20. The request goes
                // straight to the repository with a CommentsCallback built on the presenter.
                presenter.repository.getTourComments(totalItemsCount, 20, tourId, new TourCommentsPresenter.CommentsCallback(presenter));
            }
        });

        commentsAdapter.profileListener = new ActivityCallbacks(this, 2);
    }

    @Override
    public void onDestroy() {
        presenter.view = null;
        super.onDestroy();
    }

    @OnClick(R.id.btn_add_comment)
    public void onAddComment() {
        String id = tourId;
        TourRateEntity tourRateEntity1 = tourRateEntity;
        // Throws if appComponent is null before the add-comment screen is opened.
        Objects.requireNonNull(appComponent);

        // TourAddCommentActivity reads this extra back with Gson, so TourRateEntity.toString()
        // must produce the entity's JSON form. tourRateEntity must be non-null here.
        startActivityForResult(new Intent(this, TourAddCommentActivity.class)
                .putExtra("tourRateEntity", tourRateEntity1.toString())
                .putExtra("tourId", id), 23);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, as long as the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            // The old rows are removed before reloading from 0, so the fresh first batch is not
            // appended after them.
            commentsAdapter.rates.clear();
            commentsAdapter.notifyDataSetChanged();
            presenter.loadComments(0, 20, tourId);
            progressBar.show();
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onRequestStart() {
        progressBar.hide();
        Toasts.showError(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onFailure(int errorCode, BaseResponse response) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {
        progressBar.hide();
        Toasts.showError(this, getString(R.string.error_server));
    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }
}
