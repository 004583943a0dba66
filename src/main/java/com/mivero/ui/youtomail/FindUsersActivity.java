/*
 * Searches users so one can be picked for a new message. onCreate binds the views, sets the title,
 * hides the progress bar and shimmer and attaches the user adapter. Text edits reach
 * onSearchChanged through the binding class. Queries over 3 characters are searched after 700 ms.
 * Shorter ones clear the list and request an unfiltered first page of 20. Scrolling past 20 loaded
 * users asks the presenter for more with the current searchQuery, and addUsers appends each page.
 */
package com.mivero.ui.youtomail;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.scroll.EndlessScrollListener;
import app.tour.detail.DialogCallbacks;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.search.adapter.SearchUserAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

import conversations.UserSearchPresenter;
import conversations.UserSearchCallback;
import conversations.UserSearchView;

import javax.inject.Inject;

public class FindUsersActivity extends BaseActivity implements UserSearchView {

  @Inject
  public UserSearchPresenter presenter;

  @BindView(R.id.progress)
  public ContentLoadingProgressBar progressBar;

  @BindView(R.id.rv_list)
  public RecyclerView rvList;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.sl_friends)
  public ShimmerFrameLayout slFriends;

  @BindView(R.id.et_search)
  public EditText etSearch;
  public String searchQuery = "";

  public SearchUserAdapter userAdapter = new SearchUserAdapter();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_find_users);
    ButterKnife.bind(this, getWindow().getDecorView());
    setupToolbar(toolbar);
    presenter.view = this;
    toolbar.setTitle("ارسال پیام جدید");
    // Both loading indicators start hidden; the progress bar shows again only when another page is
    // requested.
    progressBar.hide();
    slFriends.stopShimmer();
    slFriends.setVisibility(View.GONE);

    rvList.setAdapter(userAdapter);
    userAdapter.clickListener = new DialogCallbacks(this);

    rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Fewer than 20 loaded users means no further page is requested; with 20 the call becomes
        // findUsers(searchQuery, 20).
        if (totalItemsCount < 20) return;
        progressBar.show();
        presenter.findUsers(searchQuery, totalItemsCount);
      }
    });
  }


  @OnTextChanged(R.id.et_search)
  public void onSearchChanged(Editable editable) {
    // Longer queries are searched after a 700 ms pause; shorter ones reset the list
    if (editable.toString().length() > 3) {
      String query = editable.toString();
      new Handler().postDelayed(new androidx.camera.view.q_2(
          this, query, editable, 6), 700);
    } else {
      // The list is emptied and the query reset before the unfiltered request, so its first 20
      // results are not appended to old matches.
      userAdapter.clearItems();
      searchQuery = "";
      presenter.repository.searchUsers("", 0, 20, new UserSearchCallback(presenter));
    }
  }

  /**
   * Appends a page of found users and hides the paging progress.
   */
  public void addUsers(java.util.ArrayList<com.mivero.domainv2.entities.common.UserEntity> users) {
    // Hides the paging progress shown in onLoadMore and appends the users, so a page adds to the
    // rows already shown.
    progressBar.hide();
    userAdapter.addItems(users);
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
}
