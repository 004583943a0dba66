/*
 * A screen for writing a comment and rating on a tour, prefilled from a TourRateEntity passed as
 * JSON in the intent. onCreate binds the views with ButterKnife and registers the activity as the
 * presenter's view. The add button checks the text, sends it with the rating through the
 * presenter's repository using CommentSavedCallback, and clears the form. onDestroy detaches the
 * view again.
 */
package com.mivero.ui.tour;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TourRateEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.views.LoadingTextButton;
import com.google.gson.Gson;

import app.base.BaseActivity;
import util.Toasts;
import app.tour.details.AddCommentView;
import app.tour.details.CommentSavedCallback;
import app.tour.details.TourHolder;

public class TourAddCommentActivity extends BaseActivity implements AddCommentView {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.progress)
    public ProgressBar progressBar;
    @BindView(R.id.et_add_comment)
    public EditText etAddComment;
    @BindView(R.id.rb_add_comment)
    public RatingBar rbAddComment;
    @BindView(R.id.btn_add_comment)
    public LoadingTextButton btnAddComment;

    public TourHolder presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_add_comment);

        ButterKnife.bind(this, getWindow().getDecorView());

        setupToolbar(toolbar);

        // presenter must already be non-null here; this class does not assign it.
        presenter.view = this;

        tourId = getIntent().getStringExtra("tourId");
        // Both extras are required. Gson's fromJson on a null string yields null, and the next
        // lines dereference the entity.
        tourRateEntity = new Gson().fromJson(getIntent().getStringExtra("tourRateEntity"), TourRateEntity.class);

        etAddComment.setText(tourRateEntity.getComment());
        rbAddComment.setRating((float) tourRateEntity.getRate());

    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate, so the presenter no longer holds this
        // destroyed activity.
        presenter.view = null;
        super.onDestroy();
    }

    @OnClick(R.id.btn_add_comment)
    public void onAddCommentClick() {
        // isEmpty does not trim, so text made only of spaces passes this check.
        if (etAddComment.getText().toString().isEmpty()) {
            etAddComment.setError(getString(R.string.please_fill_field));
            etAddComment.requestFocus();
            return;
        }
        btnAddComment.setLoading(true);
        // The rating is truncated to an int; for example, 3.5 stars is sent as 3.
        presenter.repository.addComment(etAddComment.getText().toString(), (int) (rbAddComment.getRating()), tourId, new CommentSavedCallback(presenter));
        // The form is reset right after the request is sent, before any result arrives.
        rbAddComment.setRating(0f);
        etAddComment.setText("");
    }

    public String tourId;


    public TourRateEntity tourRateEntity;

    @Override
    public void onRequestStart() {
        progressBar.setVisibility(View.GONE);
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
        progressBar.setVisibility(View.GONE);
        Toasts.showError(this, getString(R.string.error_server));
    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }
}
