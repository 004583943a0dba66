/*
 * Lists businesses for one label, fetched in pages through the injected BusinessRepoWrapper, which
 * reports back to this activity through its feedCache field. onCreate registers the activity and
 * shows the shimmer placeholder. It then requests offset 0, and each scroll-end event requests the
 * next page with the current item count as the offset. Tapping a business row opens
 * BusinessActivity for that id. The feedCache link is cleared in onDestroy.
 */
package com.mivero.ui.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.adapter.ResidencesAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.base.BaseActivity;
import app.scroll.EndlessScrollListener;

import app.business.callbacks.ResidenceBusinessesView;
import app.business.callbacks.BusinessRepoWrapper;

import util.Toasts;

import javax.inject.Inject;

public class ResidenceBusinessesActivity extends BaseActivity implements ResidenceBusinessesView {

  public final static int DEFAULT_OFFSET = 0;

  @BindView(R.id.rv_list) public RecyclerView rvList;
  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.progress) public ContentLoadingProgressBar progressBar;
  @BindView(R.id.sl_top_businesses) public ShimmerFrameLayout slTopBusinesses;

  public ResidencesAdapter adapter = new ResidencesAdapter();

  @Inject public BusinessRepoWrapper presenter;

  /**
   * Overwritten in onCreate by the "labels" extra, which becomes -1 when that extra is absent.
   */
  public int labelId = 31;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_top_businesses);
    ButterKnife.bind(this, getWindow().getDecorView());

    setupToolbar(toolbar);

    // Must be set before the first getBusinessesOfLabels call, so that responses reach this view.
    presenter.feedCache = this;

    rvList.setAdapter(adapter);

    final String regionCode = getIntent().getStringExtra("regionCode");
    final String regionName = getIntent().getStringExtra("regionName");

    labelId = getIntent().getIntExtra("labels", -1);

    toolbar.setTitle(getString(R.string.residences));

    slTopBusinesses.setVisibility(View.VISIBLE);
    slTopBusinesses.startShimmer();

    presenter.getBusinessesOfLabels(DEFAULT_OFFSET, labelId);

    // Only entries of type BUSINESS open a screen; other entity types are ignored.
    adapter.listener = (type, businessId, position) -> {
      if (EntityType.BUSINESS == type) {
        Intent intent = new Intent(this, BusinessActivity.class);
        intent.putExtra("business-id", businessId);
        startActivity(intent);
      }
    };

    rvList.addOnScrollListener(
        new EndlessScrollListener(((LinearLayoutManager) rvList.getLayoutManager())) {
          @Override
          public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
            // Each end-of-list event requests the page at the current item count: with 20 rows
            // loaded, this asks for offset 20. No in-flight flag is checked here.
            presenter.getBusinessesOfLabels(totalItemCount, labelId);
          }
        });
  }

  @Override public void onDestroy() {
    // Cleared so that responses arriving after destruction are not delivered to this activity.
    presenter.feedCache = null;
    super.onDestroy();
  }

  @Override public void onRequestStart() {
    progressBar.hide();

    Toasts.showMessage(this, getString(R.string.check_your_internet));
  }

  @Override public void onRequestFinish() {

  }

  @Override public void onProgress() {

  }

  @Override public void onEmpty(BaseResponse baseResponse) {
  }

  @Override public void onRetry() {

  }

  @Override public void onResponseCode(int statusCode, BaseResponse baseResponse) {
  }

  @Override public void onSuccess2(BaseResponse baseResponse) {

  }

  @Override public void onFailure(int statusCode, BaseResponse baseResponse) {

  }

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onCancel() {
    progressBar.hide();
    Toasts.showMessage(this, getString(R.string.error_server));
  }
}
