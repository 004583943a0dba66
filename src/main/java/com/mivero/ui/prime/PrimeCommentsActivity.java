/*
 * Shows the reviews of one prime in a paged list. onCreate reads the prime id from the "id" extra,
 * attaches this view to the presenter and asks for the first page at offset 0. An endless scroll
 * listener then requests later pages, using the number of loaded items as the offset.
 * Pull-to-refresh clears the adapter and reloads from offset 0. Most view callbacks are empty.
 */
package com.mivero.ui.prime;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;

import app.databinding.SwipeListBinding;

import app.base.BaseActivity;

import app.ui.adapter.ReviewAdapter;

import app.prime2.PrimeCommentsView;
import app.prime2.PrimeCommentsPresenter;

import app.scroll.EndlessScrollListener;

public class PrimeCommentsActivity extends BaseActivity implements PrimeCommentsView, SwipeRefreshLayout.OnRefreshListener {
  public ReviewAdapter adapter = new ReviewAdapter();

  public String primeId;

  public SwipeListBinding binding;
  public PrimeCommentsPresenter presenter;

  @Override
  public void onCancel() {

  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onResponseCode(int code, BaseResponse response) {

  }

  @Override
  public void onProgress() {

  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onEmpty(BaseResponse response) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_prime_comments, null, false);
    setContentView(binding.getRoot());
    // presenter must be non-null here, because this class never assigns it.
    presenter.view = this;
    setFinishOnClick(binding.headerImage);
    primeId = getIntent().getStringExtra("id");
    binding.refreshLayout.setOnRefreshListener(this);
    binding.recyclerList.setAdapter(adapter);
    // The first page is requested before the scroll listener is added, with the same primeId that
    // later pages use.
    presenter.loadReviews(primeId, 0);
    binding.recyclerList.addOnScrollListener(new EndlessScrollListener(((LinearLayoutManager) binding.recyclerList.getLayoutManager())) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // With fewer than 10 items loaded, no further page is requested. With 10 loaded, the next
        // request starts at offset 10, and with 20 it starts at 20.
        if (totalItemsCount < 10) {
          return;
        }
        presenter.loadReviews(primeId, totalItemsCount);
      }
    });

  }



  @Override
  public void onSuccess2(BaseResponse response) {

  }

  @Override
  public void onFailure(int code, BaseResponse response) {

  }

  @Override
  public void onRefresh() {
    // The adapter is cleared before the offset-0 reload, so the list does not show the old rows
    // followed by a second copy of the first page.
    binding.refreshLayout.setRefreshing(true);
    adapter.clearReviews();
    presenter.loadReviews(primeId, 0);
  }

}
