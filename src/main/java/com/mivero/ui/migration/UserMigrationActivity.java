/*
 * Lists the user's migrations page by page. onCreate binds the views with ButterKnife, attaches
 * the adapter and asks the presenter's repository for a first batch with arguments 0 and 10. An
 * endless-scroll listener then requests later batches of 10, passing the item count it reports.
 * showMigrations appends each batch and toggles the placeholder.
 */
package com.mivero.ui.migration;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PrimeAdapter;
import app.base.BaseActivity;
import app.callbacks2.DelegatingListener;
import app.prime.migration.PrimePresenter;
import app.prime.migration.PrimeView;
import app.prime.migration.UserMigrationCallback;
import app.scroll.EndlessScrollListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.views.ListPlaceHolderView;

import java.util.ArrayList;

public class UserMigrationActivity extends BaseActivity implements PrimeView
{

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.placeholder)
    public ListPlaceHolderView placeholder;


    public PrimePresenter presenter;

    public PrimeAdapter migrationAdapter = new PrimeAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_prime);

        // Set before the first request is sent, so the presenter has a view to report to.
        presenter.primeView = this;

        // Fills the @BindView fields from the decor view; it must run after setContentView and
        // before toolbar and rvList are used below, or they are still null.
        ButterKnife.bind(this, getWindow().getDecorView());

        setupToolbar(toolbar);


        rvList.setAdapter(migrationAdapter);

        migrationAdapter.listener = new DelegatingListener(this, 18);

        presenter.primeRepository.getUserMigration(0, 10, new UserMigrationCallback(presenter));

        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int totalItemsCount, int page, RecyclerView view) {
                // The request in onCreate already covers page 1, so only later pages fetch,
                // passing the listener's totalItemsCount and a size of 10; after 10 items, for
                // example, the call passes 10 and 10.
                if(page > 1) presenter.primeRepository.getUserMigration(totalItemsCount, 10, new UserMigrationCallback(presenter));
            }
        });

    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Appends rather than replaces, then shows the placeholder only while the adapter is empty, so
     * an empty later batch keeps it hidden once items exist.
     */
    public void showMigrations(ArrayList<PrimeEntity> items){
        migrationAdapter.addPrimes(items);
        placeholder.setVisibility(migrationAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onResponseCode(int requestCode, BaseResponse response) {

    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onFailure(int requestCode, BaseResponse response) {

    }

    @Override
    public void showSuccessMessage() {

    }

    @Override
    public void onDataLoadComplete() {

    }

    @Override
    public void onNoResults() {

    }

    @Override
    public void onRetryRequested() {

    }

    @Override
    public void showPageNotFound() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }
}
