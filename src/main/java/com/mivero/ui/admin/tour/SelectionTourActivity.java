/*
 * Lets an admin pick tours from a paged, searchable list and returns the picked tours to the
 * caller as a JSON string extra named "entities". The caller's current selection arrives as JSON
 * under the same key and seeds the adapter, and tours come in pages of 20. showTours appends or
 * replaces the adapter's rows. The isSearching and searchQuery fields decide whether scrolling and
 * refreshing go through loadTours or searchTours; the delayed tasks posted from the search box are
 * the only code that sets them. presenter must be non-null by the time onCreate runs, which links
 * it to this view.
 */
package com.mivero.ui.admin.tour;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.scroll.EndlessScrollListener;
import app.tour.presenter.SelectionTourPresenter;
import app.tour.presenter.SelectionTourView;
import util.Toasts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.adapter.AdminSelectToursAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SelectionTourActivity extends BaseActivity
    implements SelectionTourView, SwipeRefreshLayout.OnRefreshListener {

  public static final int INITIAL_OFFSET = 0;

  @BindView(R.id.rv_list)
  public RecyclerView rvList;

  @BindView(R.id.progress)
  public ContentLoadingProgressBar progressBar;

  @BindView(R.id.swipeRefreshLayout)
  public SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.et_search)
  public EditText etSearch;

  @BindView(R.id.rl_no_content)
  public View rlNoContent;

  public AdminSelectToursAdapter adapter;

  public SelectionTourPresenter presenter;

  public String searchQuery = "";

  public boolean isSearching = false;

  public SelectionTourActivity() {
    adapter = new AdminSelectToursAdapter();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_selection_tour);
    ButterKnife.bind(this, getWindow().getDecorView());
    presenter.view = this;
    rvList.setAdapter(adapter);
    presenter.loadTours(INITIAL_OFFSET, 20, true);

    // The TypeToken keeps the generic element type, so Gson builds TourEntity objects rather than
    // plain maps.
    Type type = new TypeToken<ArrayList<TourEntity>>() {}.getType();

    ArrayList<TourEntity> entities =
        new Gson().fromJson(getIntent().getStringExtra("entities"), type);
    adapter.selectedTours = entities;
    rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
      @Override
      public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
        // Lists shorter than 10 items never page further. Otherwise the loaded item count is the
        // next offset: with 40 rows loaded, the next request starts at 40.
        if (totalItemsCount < 10) return;
        // Paging follows the current mode. Search pages use the stored searchQuery, not the live
        // text of the field.
        if (isSearching) {
          presenter.searchTours(searchQuery, totalItemsCount, 20,
              new ArrayList<>(), false);
        } else {
          presenter.loadTours(totalItemsCount, 20, false);
        }
      }
    });
    swipeRefreshLayout.setOnRefreshListener(this);
  }

  @Override
  public void onDestroy() {
    // Clearing presenter.view drops the presenter's reference to this activity before it is
    // destroyed.
    presenter.view = null;
    super.onDestroy();
  }

  @OnClick
  public void onSubmitClick() {
    // An empty selection keeps the screen open and sets no result.
    if (adapter.selectedTours.size() > 0) {
      Intent intent = new Intent();
      intent.putExtra("entities", new Gson().toJson(adapter.selectedTours));
      setResult(Activity.RESULT_OK, intent);
      finish();
    }
  }

  @Override
  public void onRequestStart() {
    progressBar.hide();
    Toasts.showMessage(this, getString(R.string.check_your_internet));
  }

  @Override
  public void onRequestFinish() {

  }

  /**
   * With clearData false, rows are appended: if 20 rows exist and 20 arrive,
   * notifyItemRangeInserted(20, 20) announces rows 20 to 39. A null list still clears when asked
   * and still updates the empty-state view.
   */
  public void showTours(ArrayList<TourEntity> entities, boolean clearData) {
    swipeRefreshLayout.setRefreshing(false);
    if (clearData) {
      adapter.clearTours();
    }
    if (entities != null) {
      int size = adapter.tours.size();
      adapter.tours.addAll(entities);
      adapter.notifyItemRangeInserted(size, entities.size());
    }
    // The empty view follows the adapter's total item count after this change, not the size of the
    // page just received.
    if (adapter.getItemCount() == 0) {
      rlNoContent.setVisibility(View.VISIBLE);
    } else {
      rlNoContent.setVisibility(View.GONE);
    }
    progressBar.hide();
  }

  public void showErrorMessage(int code, int errorResId) {
    progressBar.hide();
    Toasts.showMessage(this, getString(errorResId));
  }

  // the search or reload runs after a short delay
  @OnTextChanged
  public void onSearchTextChanged(Editable editable) {
    // One or two characters do nothing. Three or more start a search, and an empty box reloads the
    // unfiltered list.
    if (editable.toString().length() > 2) {
      String query = editable.toString();
      // query is captured when the task is posted, so the task searches the text as it was then.
      // Each qualifying edit posts its own task with a 700 ms delay, and each task sets
      // isSearching and searchQuery when it runs.
      new Handler().postDelayed(() -> {
        isSearching = true;
        searchQuery = query;
        presenter.searchTours(query, INITIAL_OFFSET, 20, new ArrayList<>(), true);
      }, 700);
    } else if (editable.toString().length() == 0) {
      new Handler().postDelayed(() -> {
        isSearching = false;
        searchQuery = "";
        presenter.loadTours(INITIAL_OFFSET, 20,true);
      }, 700);
    }
  }

  @Override
  public void onCancel() {
    progressBar.hide();
    Toasts.showMessage(this, getString(R.string.error_server));
  }

  @Override
  public void onEmpty(BaseResponse response) {

  }

  @Override
  public void onProgress() {

  }

  @Override
  public void onSuccess2(BaseResponse response) {

  }

  @Override
  public void onFailure(int code, BaseResponse response) {

  }

  @Override
  public void onRetry() {

  }

  /**
   * Refresh restarts from offset 0 in whichever mode is active. It clears the rows first, so the
   * first page replaces them.
   */
  @Override
  public void onRefresh() {
    swipeRefreshLayout.setRefreshing(true);
    adapter.clearTours();
    if (isSearching) {
      presenter.searchTours(searchQuery, INITIAL_OFFSET, 20, new ArrayList<>(), true);
    } else {
      presenter.loadTours(INITIAL_OFFSET, 20, true);
      rlNoContent.setVisibility(View.GONE);
    }
  }

  @Override
  public void onResponseCode(int responseCode, BaseResponse response) {

  }
}
