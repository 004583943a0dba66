/*
 * Builds the guide home from dynamic pages. onCreate wires the list and the adapter's listeners,
 * then asks presenter.sliderRepository for the IMMIGRATION_GUIDE_HOME pages, and
 * DynamicPagesCallback delivers the result to the presenter. Refresh repeats the same request. The
 * MigrationsView request callbacks only stop the spinner and show toasts.
 */
package com.mivero.ui.migration;

// Immigration guide home (ScreenNavigator.openMigrations, no extras): the dynamic home page
// IMMIGRATION_GUIDE_HOME, its sections loaded by HomeMigrationAdapter; pull to refresh.

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.migration.adapter.HomeMigrationAdapter;

import admin.slider.ActionDispatcher;
import app.base.BaseActivity;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.DelegatingListener;
import app.callbacks2.MultiCallback;
import app.databinding.LibrarySearchBinding;
import app.dispatch2.ClickRouter;
import app.listeners3.AppCallbacks;
import app.model.types.HomePage;
import app.prime.migration.DynamicPagesCallback;
import app.prime.migration.MigrationsPresenter;
import app.prime.migration.MigrationsView;
import util.Toasts;

public class MigrationsActivity extends BaseActivity implements MigrationsView, SwipeRefreshLayout.OnRefreshListener {
    public static final int INIT_MARKER = 0;

    public MigrationsPresenter presenter;
    public LibrarySearchBinding binding;
    public HomeMigrationAdapter homeAdapter = new HomeMigrationAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_migrations);
        // The view is set before the first request below so the callback has a screen to report
        // to.
        presenter.view = this;
        setFinishOnClick(binding.ivBack);
        // A layout manager set in the XML is kept; only a missing one is replaced.
        if (binding.rvList.getLayoutManager() == null) binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(homeAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Each listener is bound to this activity with its own integer argument. The adapter uses
        // them for entity taps, category clicks, sorting, API loading and item events.
        homeAdapter.entityClickListener = new ActionDispatcher(this, 16);
        homeAdapter.categoryListener = new ClickRouter(this, 12);
        homeAdapter.sortListener = new DelegatingListener(this, 16);
        homeAdapter.apiLoader = new CallbackDispatcher(this, 0);
        homeAdapter.apiItemListener = new AppCallbacks(this, 0);
        homeAdapter.itemListener = new MultiCallback(this, 0);
        // the item menu (labels) is for admins only
        homeAdapter.showContextMenu = presenter.prefs.isAdmin();

        presenter.sliderRepository.getAllDynamicPages(HomePage.IMMIGRATION_GUIDE_HOME, new DynamicPagesCallback(presenter));
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // Repeats the initial request with a new callback. The spinner is stopped again by
        // onRequestStart, onCancel or onEmpty.
        presenter.sliderRepository.getAllDynamicPages(HomePage.IMMIGRATION_GUIDE_HOME, new DynamicPagesCallback(presenter));
    }

    @Override
    public void onRequestFinish() {
        Toasts.showToast(this, getString(R.string.success_do));
    }

    @Override
    public void onRequestStart() {
        binding.swipeRefreshLayout.setRefreshing(false);
        Toasts.showErrorToast(this, getString(R.string.check_your_internet));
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
    public void onCancel() {
        binding.swipeRefreshLayout.setRefreshing(false);
        Toasts.showErrorToast(this, getString(R.string.error_server));
    }

    @Override
    public void onEmpty(BaseResponse response) {
        // An empty result only stops the spinner and keeps the current list.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {
    }

    @Override
    public void onRetry() {
    }
}
