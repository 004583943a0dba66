/*
 * Shows a paged list of blocks on a screen whose toolbar icon finishes the activity. onCreate
 * inflates the layout through data binding and links the presenter to this view. It then asks the
 * presenter's repository for the first 20 blocks. Further pages of 20 are requested as the list
 * scrolls, each through a new BlockListCallback built from the presenter and its view. presenter
 * must be set before onCreate runs; the view callbacks below have empty bodies.
 */
package com.mivero.ui.block;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.databinding.ListBinding3;
import app.dispatch2.MultiCallbackHandler;
import app.listeners3.AppCallbacks;
import app.scroll.EndlessScrollListener;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.block.adapter.BlocksAdapter;

import blocks.BlockListCallback;
import blocks.BlocksPresenter;
import blocks.BlocksView;

public class BlocksActivity extends BaseActivity implements BlocksView {

  public static final int INITIAL_OFFSET = 0;

  public ListBinding3 binding;

  public BlocksAdapter adapter;

  public BlocksPresenter presenter;

  public BlocksActivity() {
    this.adapter = new BlocksAdapter();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A null parent with attachToParent false inflates a detached tree, which setContentView then
    // installs as the whole content.
    binding = (ListBinding3) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_blocks, null, false);
    setContentView(binding.getRoot());
    setFinishOnClick(binding.toolbarBinding.icon);
    binding.toolbarBinding.title.setText(getString(R.string.blocks_list));
    presenter.view = this;
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager()) {
      @Override
      public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
        // Only scrolling past at least 20 loaded items triggers a request. That request uses
        // the loaded item count as its offset, so it asks for the blocks after those loaded.
        if (totalItemsCount > 19){
          binding.loadingBar.show();
          presenter.repository.getBlockList(totalItemsCount, 20,
              new BlockListCallback(presenter, presenter.view));
        }
      }
    });
    // The loading bar is hidden even though the first request follows right away; only requests
    // for later pages show it.
    binding.loadingBar.hide();
    // The callback receives presenter.view, so this call must stay after the assignment that sets
    // it to this activity.
    presenter.repository.getBlockList(INITIAL_OFFSET, 20,
        new BlockListCallback(presenter, presenter.view));
    // Both adapter listeners receive this activity and are set after the first request has been
    // sent.
    adapter.profileListener = new MultiCallbackHandler(this, 3);
    adapter.blockListener = new AppCallbacks(this, 4);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This runs after super.onDestroy. BlockListCallback objects created earlier keep the view
    // they were given.
    presenter.view = null;
  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onSuccess2(BaseResponse response) {

  }

  @Override
  public void onFailure(int code, BaseResponse response) {

  }

  @Override
  public void onRequestFinish() {

  }

  @Override
  public void onResponseCode(int responseCode, BaseResponse response) {

  }

  @Override
  public void onEmpty(BaseResponse response) {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onProgress() {

  }

  @Override
  public void onRetry() {

  }
}
