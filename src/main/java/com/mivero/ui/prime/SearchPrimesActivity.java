/*
 * Lets the user search primes in a two-column grid. With an empty query it lists the most recent
 * primes. Once the text has at least three characters and stays unchanged for 700 ms, it runs a
 * search. Both paths fetch pages of 10, and the endless scroll listener fetches the next page from
 * whichever source searchQuery selects, using the loaded item count as the offset. Results arrive
 * through showPrimes, which appends them and toggles the empty placeholder.
 */
package com.mivero.ui.prime;

import android.content.Intent;
import android.os.Bundle;

import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.LabelsDialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.adapter.AllPrimeAdapter;

import app.databinding.SwipeListBinding2;

import app.base.BaseActivity;

import java.util.ArrayList;

import app.prime2.PrimeSearchView;
import app.prime2.PrimeSearchPresenter;
import app.prime2.SearchPrimesCallback;

import app.scroll.EndlessScrollListener;

import util.Toasts;

public class SearchPrimesActivity extends BaseActivity implements PrimeSearchView, SwipeRefreshLayout.OnRefreshListener {
  /**
   * The offset of the first page for both the most-recent listing and a search.
   */
  public static final int INITIAL_OFFSET = 0;

  public PrimeSearchPresenter presenter;
  /**
   * An empty value means paging reads the most-recent listing. The field is set only when a
   * delayed search actually fires, and reset when the input is emptied.
   */
  public String searchQuery = "";

  public SwipeListBinding2 binding;
  public AllPrimeAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search_primes, null, false);
    setContentView(binding.getRoot());
    presenter.view = this;
    setFinishOnClick(binding.emptyIcon);
    // GridLayoutManager extends LinearLayoutManager, so the cast in the scroll listener below
    // holds.
    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    DisplayMetrics displaymetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    // Example: on a 1080 px wide screen, centerWidth is 540, imageHeight is (int)(540 × 1.485) =
    // 801 and imageWidth is 520. The adapter then gets 520 × 781.
    int centerWidth = displaymetrics.widthPixels / 2;
    int imageHeight = (int) (centerWidth * 1.485);
    int imageWidth = centerWidth - 20;
    adapter = new AllPrimeAdapter(imageWidth, imageHeight - 20);
    binding.recyclerView.setAdapter(adapter);
    binding.swipeRefresh.setOnRefreshListener(this);

    // A tapped card opens SinglePrimeActivity with the id in the "id" extra, the key that screen
    // reads.
    adapter.listener = (type, primeId, position) -> {
      Intent intent = new Intent(SearchPrimesActivity.this, SinglePrimeActivity.class);
      intent.putExtra("id", primeId);
      startActivity(intent);
    };

    adapter.collectionListener = (itemType, primeId) -> {
      CollectionsDialog dialog = new CollectionsDialog();
      Bundle bundle = new Bundle();
      bundle.putString("id", primeId);
      // The collection dialog gets the type's numeric weight under "entity-type", while the labels
      // dialog below gets the type itself as a Serializable under the same key.
      bundle.putInt("entity-type", itemType.getWeight());
      dialog.setArguments(bundle);
      dialog.show(getSupportFragmentManager(), "dialog");
    };

    adapter.labelListener = (type, primeId, labels, position) -> {
      LabelsDialog dialog = new LabelsDialog();
      Bundle bundle = new Bundle();
      bundle.putString("id", primeId);
      bundle.putSerializable("entity-type", type);
      bundle.putIntegerArrayList("labels", labels);
      dialog.setArguments(bundle);
      dialog.show(getSupportFragmentManager(), "dialog");
    };

    // Item menus are shown only when preferences mark the user as admin.
    adapter.showMenu = presenter.prefsRepository.isAdmin();
    // Scrolls the grid back to its first item; the id and count arguments are not used.
    adapter.moveToTopListener = (primeId, count) -> binding.recyclerView.smoothScrollToPosition(0);

    binding.searchInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // An emptied input resets the query and reloads the most recent primes.
        if (binding.searchInput.getText().toString().equals("")) {
          searchQuery = "";
          loadMostRecent();
        } else {
          if (s.toString().length() >= 3) {
            // The text is captured now and compared with the live Editable when the delayed task
            // runs. If "abc" becomes "abcd" within 700 ms, the "abc" task sees a mismatch and does
            // nothing, so only the last stable text is searched.
            String query = s.toString();
            // Search only once the text has stayed unchanged for the delay
            new Handler().postDelayed(() -> {
              if (query.equals(s.toString())) {
                searchQuery = query;
                adapter.clearItems();
                presenter.searchPrimes(query, INITIAL_OFFSET, 10);
              }
            }, 700L);
          } else {
            // One or two characters only clear the grid. No request is made, and searchQuery keeps
            // its previous value.
            adapter.clearItems();
          }
        }
      }
    });

    binding.recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager()) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // With fewer than 10 items loaded, no further page is requested. Otherwise the count is
        // the offset: with 20 loaded, the request fetches items 20 to 29.
        if (totalItemsCount < 10) {
          return;
        }
        binding.progressBar.show();
        if (searchQuery.equals("")) {
          presenter.primeRepository.getMostRecent(totalItemsCount, 10, new SearchPrimesCallback(presenter));
        } else {
          presenter.searchPrimes(searchQuery, totalItemsCount, 10);
        }
      }
    });
    // The progress bar starts hidden; it is shown only for paged loads and searches started by
    // refresh.
    binding.progressBar.hide();
    binding.searchInput.requestFocus();
    loadMostRecent();
  }


  public void showPrimes(ArrayList<PrimeEntity> primes) {
    // Results are appended, not replaced, so each path that starts a new first page clears the
    // adapter before its request.
    binding.swipeRefresh.setRefreshing(false);
    adapter.addItems(primes);
    binding.progressBar.hide();
    // The placeholder is visible only when the adapter is still empty after the append.
    if (adapter.getItemCount() == 0) {
      binding.placeholder.setVisibility(View.VISIBLE);
    } else {
      binding.placeholder.setVisibility(View.GONE);
    }
  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onResponseCode(int code, BaseResponse response) {

  }



  @Override
  public void onRequestFinish() {
    Toasts.showMessage(this, getString(R.string.success_do));
  }

  @Override
  public void onProgress() {

  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onEmpty(BaseResponse response) {

  }

  /**
   * Clears the grid and requests the first 10 most-recent primes through the same callback that
   * paging uses. It runs at start, when the input is emptied and on refresh with empty input.
   */
  public final void loadMostRecent() {
    adapter.clearItems();
    presenter.primeRepository.getMostRecent(INITIAL_OFFSET, 10, new SearchPrimesCallback(presenter));
  }


  @Override
  public void onSuccess2(BaseResponse response) {

  }

  @Override
  public void onFailure(int code, BaseResponse response) {

  }

  @Override
  public void onRefresh() {
    // The typed text chooses the source, but searchQuery is what gets re-run. If the text has
    // three or more characters but its delayed search has not fired yet, the earlier query
    // repeats. When searchQuery is shorter than three, the refresh spinner is simply stopped.
    if (binding.searchInput.getText().toString().equals("")) {
      loadMostRecent();
    } else {
      if (searchQuery.length() >= 3) {
        binding.swipeRefresh.setRefreshing(true);
        adapter.clearItems();
        presenter.searchPrimes(searchQuery, 0, 10);
        binding.progressBar.show();
      } else {
        binding.swipeRefresh.setRefreshing(false);
      }
    }
  }
}
