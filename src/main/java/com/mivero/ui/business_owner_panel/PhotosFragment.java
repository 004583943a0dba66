/*
 * Shows the business's photos in a vertical list that loads pages of 20 as the user scrolls and
 * starts again from the first page on pull-to-refresh. The business tag comes from the host
 * OwnerPanelActivity. Each page is fetched by BusinessPhotosGetter with that tag, the stored user
 * id, the offset and the page size. offset, previousTotal, loading and visibleThreshold are shared
 * by the scroll listener, the refresh handler and loadReviews, which advances offset each time it
 * starts a request. onResume issues the first load once the view exists.
 */
package com.mivero.ui.business_owner_panel;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.business.BusinessPhotosGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.PhotoEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

public class PhotosFragment extends BaseFragment {
    /**
     * previousTotal is the item count recorded when the last page arrived, and visibleThreshold is
     * how close to the end scrolling must get to load more. loading starts true, so scrolling
     * triggers no load until a page has arrived.
     */
    protected int firstVisibleItem, previousTotal = 0, visibleThreshold = 5;
    protected boolean loading = true;
    protected ArrayList<PhotoEntity> photoEntities = new ArrayList<>();
    protected ImprovedLinearLayoutManager layoutManager;
    protected PullRefreshLayout refreshLayout;
    private String tag;
    protected int offset, visibleItemCount, totalItemCount;
    protected RecyclerView recyclerView;
    protected ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent;
    }

    @Override
    protected void setUpViews(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setUpRecyclerView(view);
        // The cast requires the host to be an OwnerPanelActivity. tag is set here, before onResume
        // first calls loadReviews.
        tag = ((OwnerPanelActivity) getActivity()).getTag();
        setUpRefreshLayout(view);

        return view;
    }

    private void setUpRefreshLayout(View view) {
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.refreshLayout_fragment_recent);
        refreshLayout.setColor(getResources().getColor(R.color.colorAccent));
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets paging to the first page and empties photoEntities, the list
                // the adapter was built from, before reloading. When offline it only stops the
                // refresh spinner and hides the progress bar.
                if (SettingsUtils.isNetworkAvailable(getActivity())) {
                    offset = 0;
                    visibleThreshold = 5;
                    previousTotal = 0;
                    if (photoEntities != null) {
                        photoEntities.clear();
                        if (recyclerView.getAdapter() != null)
                            recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    loadReviews();
                } else {
                    refreshLayout.setRefreshing(false);
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setUpRecyclerView(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.categories_content_main);
        layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // offset stays 0 until the first request starts, so scrolling before then does
                // nothing.
                if (offset > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();

                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // loading clears only when the item count grows past previousTotal, that is,
                    // after a new page has landed. A page that adds no items leaves it true, so
                    // further scrolling requests nothing more.
                    if (loading) {
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            Log.i("tag!", "loading check in false");
                            previousTotal = totalItemCount;
                        }
                    }
                    // Loads when the unseen items below the screen are within the threshold. For
                    // example, 40 items with 6 on screen and first visible 30 gives 34 <= 35, so
                    // the next page is requested and loading blocks repeats.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        if (progressBar != null)
                            progressBar.setVisibility(View.VISIBLE);
                        loadReviews();
                        loading = true;
                    }
                }
            }
        });

    }

    private void loadReviews() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                (getContext());
        sharedPreferences.getInt("city", 0);
        new BusinessPhotosGetter(new OnPostExecute<ArrayList<PhotoEntity>>() {
            @Override
            public void onPostExecute(ArrayList<PhotoEntity> resultEntities) {
                // A null activity means the fragment is no longer attached, so the result is
                // dropped.
                if (getActivity() != null) {
                    Log.d("tag!", offset + " :review ");
                    // The first page becomes the list the new adapter is built with. Later pages
                    // are appended to the adapter's list, and the whole list is redrawn.
                    if (recyclerView.getAdapter() == null) {
                        photoEntities = resultEntities;
                        recyclerView.setAdapter(new OwnerPhotosAdopter(getActivity(), photoEntities));
                    } else {
                        OwnerPhotosAdopter adapter = (OwnerPhotosAdopter) recyclerView.getAdapter();
                        adapter.getEntities().addAll(resultEntities);
                        adapter.notifyDataSetChanged();
                    }
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                }
            }
        }, getContext()).execute(tag, sharedPreferences.getString("id", "0"), String.valueOf(offset), "20");
        // offset advances when the request starts, not when it returns, so the next call asks for
        // the following page; successive calls start at 0, 20, 40.
        offset += 20;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list triggers the first load. Otherwise the retained entities are given a new
        // adapter when the RecyclerView has none, as after its view was rebuilt.
        if (photoEntities.isEmpty()) {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            loadReviews();
        } else {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new OwnerPhotosAdopter(getActivity(), photoEntities));
            }
        }
    }
}
