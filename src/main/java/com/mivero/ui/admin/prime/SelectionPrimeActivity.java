/*
 * Lets an admin pick prime entities from a paged, searchable list and hand the picks back to the
 * calling screen. onCreate binds the layout and registers this activity as the presenter's view.
 * It then requests the first 20 most recent items and seeds the adapter's selection from the JSON
 * "entities" intent extra. Scrolling and pull-to-refresh request more pages through the presenter,
 * choosing searchPrimes or loadMostRecent by the searching flag. showPrimes replaces or appends
 * rows, and submit serializes the adapter's selection back into an "entities" extra with
 * RESULT_OK.
 */
package com.mivero.ui.admin.prime;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.adapter.AdminSelectPrimesAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.callbacks2.ClearSearchRunnable;
import app.callbacks2.ClearSearchRunnable2;

import app.admin.contract.PrimeSelectionView;
import app.admin.contract.PrimeSelectionPresenter;

import app.scroll.EndlessScrollListener;
import util.Toasts;

public class SelectionPrimeActivity extends BaseActivity implements PrimeSelectionView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.rl_no_content)
    public View rlNoContent;

    /**
     * The adapter is created with the activity, so it exists before onCreate attaches it. It holds
     * both the loaded rows and the current selection.
     */
    public AdminSelectPrimesAdapter adapter = new AdminSelectPrimesAdapter();

    public PrimeSelectionPresenter presenter;
    /**
     * query and searching together pick the data source for paging and refresh. While searching is
     * false, query is ignored.
     */
    public String query = "";
    public boolean searching = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_selection_tour);
        // This must follow setContentView, because the lookups need the inflated views under the
        // decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        // The view is registered before the first load request, so results from that request have
        // a view to reach.
        presenter.view = this;

        rvList.setAdapter(adapter);

        // Offset 0, page size 20, fresh true: the first page replaces whatever the adapter holds.
        presenter.loadMostRecent(0, 20, true);

        // The anonymous TypeToken subclass captures the generic type, so Gson builds an ArrayList
        // of PrimeEntity rather than of raw maps.
        Type listType = new TypeToken<ArrayList<PrimeEntity>>() {
        }.getType();
        String selectedPrimeString = getIntent().getStringExtra("entities");

        ArrayList<PrimeEntity> selectedPrimeEntites = new Gson().fromJson(selectedPrimeString, listType);

        adapter.selectedPrimes = selectedPrimeEntites;


        // The cast requires the RecyclerView's layout manager, which comes from the layout, to be
        // a LinearLayoutManager.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // With fewer than 10 rows loaded, no page is requested. Otherwise the row count is
                // the next offset: with 20 rows loaded, the request asks for 20 items starting at
                // 20, and fresh false appends them.
                if (totalItemsCount < 10) return;

                if (searching) {
                    presenter.searchPrimes(query, totalItemsCount, 20, false);
                } else {
                    presenter.loadMostRecent(totalItemsCount, 20, false);
                }

            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so the presenter stops holding this activity once it is
        // torn down.
        presenter.view = null;
        super.onDestroy();
    }


    @OnClick(R.id.iv_submit)
    public void onSubmitClick() {

        // With nothing selected the tap does nothing and the screen stays open.
        if (adapter.selectedPrimes.size() > 0) {
            Intent intent = new Intent();

            // Written in the same JSON array form that onCreate reads from the "entities" extra,
            // so the caller can parse it the same way.
            String selectedStrings = new Gson().toJson(adapter.selectedPrimes);

            intent.putExtra("entities", selectedStrings);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void onResponseCode(int code, BaseResponse model) {

    }

    @Override
    public void onSuccess2(BaseResponse baseModel) {

    }

    @Override
    public void onFailure(int code, BaseResponse model) {

    }

    @Override
    public void onEmpty(BaseResponse model) {

    }

    @Override
    public void onRequestStart() {
        progressBar.hide();
        Toasts.showMessage(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {
        progressBar.hide();
        Toasts.showMessage(this, getString(R.string.error_server));
    }

    public void showPrimes(ArrayList<PrimeEntity> primeEntities, boolean fresh) {
        swipeRefreshLayout.setRefreshing(false);

        // A fresh page first empties the adapter so it replaces the rows; otherwise the page is
        // appended.
        if (fresh) {
            adapter.clearPrimes();
        }
        adapter.addPrimes(primeEntities);

        // The empty-state view follows the adapter's total row count, not this page. An empty
        // appended page after earlier rows keeps it hidden.
        if (adapter.getItemCount() == 0) {
            rlNoContent.setVisibility(View.VISIBLE);
        } else {
            rlNoContent.setVisibility(View.GONE);
        }
        progressBar.hide();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable editable) {
        // "ab" schedules nothing, "abc" posts a ClearSearchRunnable after 700 ms, and clearing the
        // field to "" posts a ClearSearchRunnable2. Every qualifying change posts its own runnable
        // with the text as it was at that moment, and earlier posts are not cancelled.
        if (editable.toString().length() > 2) {
            new Handler().postDelayed(new ClearSearchRunnable(SelectionPrimeActivity.this, editable.toString(), 5), 700);
        } else if (editable.toString().length() == 0) {
            new Handler().postDelayed(new ClearSearchRunnable2(SelectionPrimeActivity.this, editable.toString(), 2), 700);
        }
    }

    @Override
    public void onRefresh() {
        // Rows are cleared at once, and the reload starts from offset 0 with fresh true. Only the
        // recent-items path hides the empty view here; for search, showPrimes sets it when results
        // arrive.
        swipeRefreshLayout.setRefreshing(true);
        adapter.clearPrimes();
        if (searching) {
            presenter.searchPrimes(query, 0, 20, true);
        } else {
            presenter.loadMostRecent(0, 20, true);
            rlNoContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRetry() {

    }


}
