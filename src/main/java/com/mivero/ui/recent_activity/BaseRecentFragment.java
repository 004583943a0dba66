/*
 * Shows a recent-activity tab as a vertical RecyclerView that loads more entries as the user
 * scrolls, inside a pull-to-refresh layout that restarts loading from the first page. Each
 * subclass's loadRecentActivities requests a page at offset and then advances offset. Its callback
 * creates or extends the adapter and stops the spinners. The scroll listener and refresh handler
 * here only move the paging counters that decide when the next request is made.
 */
package com.mivero.ui.recent_activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

public abstract class BaseRecentFragment extends BaseFragment {

    protected ProgressBar progressBar;
    protected RecyclerView recyclerView;
    protected PullRefreshLayout refreshLayout;
    protected ImprovedLinearLayoutManager layoutManager;
    /**
     * Start index of the next page to request; each subclass load adds 20 right after starting a
     * request, and a refresh sets it back to 0.
     */
    protected int offset = 0;

    //Number of children currently shown by the RecyclerView.
    protected int visibleItemCount;

    //Number of items known to the layout manager.
    protected int totalItemCount;

    //Adapter position of the first visible item in RecyclerView
    protected int firstVisibleItem;

    //List of items
    protected ArrayList<RecentActivityEntity> activityEntities = new ArrayList<>();
    // Total item count seen when the last load finished.
    protected int previousTotal = 0;

    // True if we are still waiting for the last set of data to load.
    protected boolean loading = true;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    protected int visibleThreshold = 5;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setUpRecyclerView(view);
        // The progress bar belongs to the hosting activity, so this fragment must sit inside a
        // RecentActivity or the cast fails.
        progressBar = ((RecentActivity)getActivity()).progressBar;
        setUpRefreshLayout(view);
        return view;
    }

    private void setUpRefreshLayout(View view) {
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.refreshLayout_fragment_recent);
        refreshLayout.setColor(getResources().getColor(R.color.colorAccent));
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (SettingsUtils.isNetworkAvailable(getActivity())) {
                    // With network, a refresh puts every paging counter back to its initial value
                    // and empties the list before requesting page zero. The scroll listener then
                    // treats the next arrivals as a fresh start. Without network nothing is reset
                    // and only the spinners are stopped.
                    offset = 0;
                    visibleThreshold = 5;
                    previousTotal = 0;
                    loading = true;
                    if (activityEntities != null) {
                        activityEntities.clear();
                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    loadRecentActivities();
                } else {
                    refreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void setUpViews(View view) {
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.categories_content_main);
        layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // offset stays 0 until the first request is issued, so scrolling before any load
                // never triggers paging.
                if (offset > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // While a request is pending, an item count above previousTotal shows that
                        // the page arrived, and that count becomes the baseline for the next one.
                        // If a page adds no items, loading stays true and no further page is
                        // requested until a refresh.
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            Log.i("tag!", "loading check in false");
                            previousTotal = totalItemCount;
                        }
                    }
                    // Loads when the unseen items fit within visibleThreshold of the first visible
                    // position. For example, with 40 items, 8 visible and the first visible at 27,
                    // 40 - 8 = 32 <= 27 + 5 = 32, so the next page is requested.
                    if (!loading && totalItemCount - visibleItemCount
                            <= (firstVisibleItem + visibleThreshold)) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        loadRecentActivities();
                        loading = true;
                    }

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list means nothing has loaded yet, so the first page is requested. Otherwise a
        // recreated view keeps the retained list and only needs a new adapter over it.
        if (activityEntities.isEmpty()) {
            progressBar = ((RecentActivity)getActivity()).progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            loadRecentActivities();
        } else if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(new RecentActivityAdopter(getActivity(), activityEntities));
        }
    }

    protected abstract void loadRecentActivities();
}
