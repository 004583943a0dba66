/*
 * Shows pending conversation requests, using the same list adapter as the conversation list.
 * onCreate binds the views, sets this activity as the presenter's view, builds the adapter from
 * the stored user id and asks the presenter for the first page. Scrolling then fetches further
 * pages straight from the repository. setConversations appends each page. Pull-to-refresh clears
 * the list and starts again from 0. A request handled in an opened conversation comes back as a
 * result and its row is removed. The presenter's view is cleared before super.onDestroy.
 */
package com.mivero.ui.youtomail;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.scroll.EndlessScrollListener;
import app.tour.detail.ScreenCallbacks;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.youtomail.adapter.ConversationListAdapter;

import conversations.ConversationRequestsPresenter;
import conversations.ConversationRequestsLoadedCallback;
import conversations.ConversationRequestsView;

import javax.inject.Inject;

public class ConversationsRequestActivity extends BaseActivity implements ConversationRequestsView, SwipeRefreshLayout.OnRefreshListener {
  public static final int defaultPage = 0;

  @Inject
  public ConversationRequestsPresenter presenter;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.progress)
  public ContentLoadingProgressBar progressBar;

  @BindView(R.id.refresh)
  public SwipeRefreshLayout refresh;

  @BindView(R.id.rv_list)
  public RecyclerView rvList;

  public ConversationListAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_conversation_request);
    ButterKnife.bind(this, getWindow().getDecorView());
    presenter.view = this;
    setupToolbar(toolbar);
    toolbar.setTitle(R.string.requests);
    adapter = new ConversationListAdapter(presenter.prefs.getMyUserId());
    adapter.listener = new ScreenCallbacks(this);
    rvList.setAdapter(adapter);
    presenter.loadConversations(0);
    rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Paging starts only once at least 20 items are shown; with 20 items the next request
        // starts from 20, while with 12 items no request is made.
        if (totalItemsCount > 19) {
          progressBar.show();
          // The current item count is the first argument, and true is the flag the conversation
          // list passes as false; results return through a callback built around the presenter.
          presenter.repository.getConversations(totalItemsCount, 20, true,
              new ConversationRequestsLoadedCallback(presenter));
        }
      }
    });
    refresh.setOnRefreshListener(this);
  }

  /**
   * Appends a loaded page of requests; the list is cleared before a reload.
   */
  public void setConversations(java.util.ArrayList<com.mivero.domainv2.entities.common.youtomail.ConversationEntity> conversations) {
    progressBar.hide();
    refresh.setRefreshing(false);
    adapter.addConversations(conversations);
  }

  @Override
  public void onProgress() {
  }

  @Override
  public void onResponseCode(int responseCode, BaseResponse response) {

  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onRequestFinish() {
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onEmpty(BaseResponse response) {
  }

  @Override
  public void onRetry() {
  }

  @Override
  public void onSuccess2(BaseResponse response) {
  }

  @Override
  public void onFailure(int errorMessage, BaseResponse response) {
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // EDIT_CONVERSATION returns the position of a handled request, which is removed from the list.
    if (resultCode == RESULT_OK && requestCode == ConstRequest.EDIT_CONVERSATION && data != null) {
      // A missing "position" extra reads as 0, which removes the first row; the position must be a
      // valid index in the list.
      int position = data.getExtras().getInt("position");
      adapter.conversations.remove(position);
      // notifyItemRemoved is sent after the list change so the RecyclerView animates the same row
      // that was removed.
      adapter.notifyItemRemoved(position);
    }
  }

  @Override
  public void onDestroy() {
    // The view is cleared before super.onDestroy, so the presenter no longer reaches this screen
    // during teardown.
    presenter.view = null;
    super.onDestroy();
  }

  @Override
  public void onRefresh() {
    // Clearing first lets the reloaded page from 0 replace the rows instead of being appended to
    // them.
    if (adapter.conversations.size() != 0) {
      adapter.conversations.clear();
      adapter.notifyDataSetChanged();
    }
    presenter.loadConversations(0);
  }
}
