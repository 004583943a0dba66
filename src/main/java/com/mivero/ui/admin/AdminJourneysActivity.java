/*
 * Shows every journey to an admin in a list that grows by pages as the user scrolls. onCreate
 * binds the views, hands this screen to the controller as its view and wires the adapter's row
 * listeners back to this screen. It then asks for page 0. Each load shows the progress bar and
 * goes through the controller's journey repository with a JourneysLoadCallback that carries the
 * controller, this screen and whether to clear the list first. handleForbidden and onCancel hide
 * the bar again with an error message.
 */
package com.mivero.ui.admin;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;

import app.admin.presenter.JourneysController;
import app.admin.presenter.JourneysLoadCallback;
import app.admin.presenter.JourneysView;
import app.base.BaseActivity;
import app.callbacks2.CallbackRouter;
import app.callbacks2.DelegatingListener;
import app.collection3.UiEventRouter;
import app.dispatch2.ActivityDismissListener;
import app.dispatch2.NotificationCallbackListener;
import app.scroll.EndlessScrollListener;
import util.Toasts;

/**
 * Admin list of all journeys, 20 per page; each row can get labels. The controller must be set
 * before onCreate.
 */
public class AdminJourneysActivity extends BaseActivity implements JourneysView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Rows asked for per request; every page, the first included, uses it.
     */
    public static final int PAGE_SIZE = 20;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_users)
    public RecyclerView rvJourneys;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progressBar;

    public JourneysController controller;
    /**
     * Created with the activity, before onCreate runs, so it already exists when the listeners and
     * preferences are attached to it below.
     */
    public AdminJourneysAdapter adapter = new AdminJourneysAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the users list layout: toolbar, progress and one list.
        setContentView(R.layout.activity_admin_users);
        // Fills toolbar, rvJourneys and progressBar from the layout; it must run before
        // setupToolbar and the adapter setup, which read those fields.
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);
        controller.view = this;

        adapter.prefsRepository = controller.prefsRepository;
        adapter.tagListener = new UiEventRouter(this, DEFAULT_VALUE);
        // The row menu (JourneyMenuClickListener) reads this screen back from these routers:
        // open, delete, make top, and add to a collection (kind 7 of NotificationCallbackListener).
        adapter.selectionListener = new CallbackRouter(this, DEFAULT_VALUE);
        adapter.actionListener = new DelegatingListener(this, DEFAULT_VALUE);
        adapter.topJourneyListener = new ActivityDismissListener(this, DEFAULT_VALUE);
        adapter.collectionCallback = new NotificationCallbackListener(this, 7);
        rvJourneys.setAdapter(adapter);
        // The cast assumes the list's layout manager is a LinearLayoutManager. Scrolling near the
        // end passes the next page number, which loads with clearFirst false, so the new rows are
        // appended.
        rvJourneys.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvJourneys.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadJourneys(page, false);
            }
        });
        loadJourneys(0, true);
    }

    /** Page 0 with clearFirst replaces the list; later pages are appended. */
    public void loadJourneys(int page, boolean clearFirst) {
        progressBar.show();
        controller.journeyRepository.getAllJourneys(page, PAGE_SIZE, new JourneysLoadCallback(controller, this, clearFirst));
    }

    public void handleForbidden(BaseResponse errorResponse) {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(R.string.access_denied));
    }

    @Override
    public void onCancel() {
        progressBar.hide();
        Toasts.showErrorToast(this, getString(R.string.error_server));
    }
}
