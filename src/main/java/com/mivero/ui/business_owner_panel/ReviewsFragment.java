/*
 * Shows a business's reviews in a vertical list, fetched 20 at a time through BusinessReviewGetter
 * for the tag read from the hosting OwnerPanelActivity. loadReviews sends the current offset and
 * then moves it forward by 20. Its callback creates the adapter on the first page and appends to
 * the adapter's list on later ones. A scroll listener asks for the next page as the user nears the
 * end, pull-to-refresh clears the list and resets paging, and onResume starts the first load when
 * the list is empty. All three paths share the offset, previousTotal and loading fields.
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
import com.mivero.controller.api.business.BusinessReviewGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

public class ReviewsFragment extends BaseFragment {

    protected RecyclerView recyclerView;
    protected ProgressBar progressBar;
    protected ImprovedLinearLayoutManager layoutManager;
    protected ArrayList<ReviewEntity> reviewEntities = new ArrayList<>();
    protected PullRefreshLayout refreshLayout;
    private String tag;
    /**
     * Paging state for the scroll listener. offset is the start index of the next request,
     * previousTotal is the item count recorded when the last page arrived, and the other three are
     * read from the layout on each scroll.
     */
    protected int offset, previousTotal, totalItemCount, firstVisibleItem, visibleItemCount;
    /**
     * Starts true, so the first scroll after a page arrives only records that page's size in
     * previousTotal before another request is allowed.
     */
    protected boolean loading = true;
    protected int visibleThreshold = 5;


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
        setUpRefreshLayout(view);
        // The tag must be set before loadReviews runs; onResume, which makes the first call, comes
        // after onCreateView.
        tag = ((OwnerPanelActivity) getActivity()).getTag();
        return view;
    }

    private void setUpRefreshLayout(final View view) {
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.refreshLayout_fragment_recent);
        refreshLayout.setColor(getResources().getColor(R.color.colorAccent));
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (SettingsUtils.isNetworkAvailable(getActivity())) {
                    // A refresh resets paging to the first page, so offset, visibleThreshold,
                    // previousTotal and loading all return to their starting values before the
                    // reload.
                    offset = 0;
                    visibleThreshold = 5;
                    previousTotal = 0;
                    loading = true;
                    // Clears the list that was first handed to the adapter and notifies it, so the
                    // old rows go before the first page is fetched again.
                    if (reviewEntities != null) {
                        reviewEntities.clear();
                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    loadReviews();
                } else {
                    // Offline, the pull gesture just ends: the spinner stops and nothing is
                    // loaded.
                    refreshLayout.setRefreshing(false);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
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
                // offset is zero only before the first request, so scrolling does nothing until a
                // first page has been asked for.
                if (offset > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // Example: after a first page of 20 arrives, totalItemCount 20 exceeds
                        // previousTotal 0, so loading turns false and previousTotal becomes 20.
                        // The next page must push the count past 20 before another request can go
                        // out.
                        if (totalItemCount > previousTotal) {
                            loading = false;
                            Log.i("tag!", "loading check in false");
                            previousTotal = totalItemCount;
                        }
                    }
                    // Example: with 20 items, 8 rows on screen and the first visible row at 7, 20
                    // - 8 = 12 is at most 7 + 5 = 12, so the next page is requested. Setting
                    // loading to true then blocks repeat requests.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        loadReviews();
                        loading = true;
                    }
                }
            }
        });
    }

    private void loadReviews() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        sharedPreferences.getInt("city", 0);
        // Arguments are the business tag, the stored user id (default "0"), the offset and the
        // page size of 20.
        new BusinessReviewGetter(new OnPostExecute<ArrayList<ReviewEntity>>() {
            @Override
            public void onPostExecute(ArrayList<ReviewEntity> result) {
                if (getActivity() != null) {
                    Log.d("tag!", offset + " :review ");
                    // On the first response the result list itself becomes reviewEntities and
                    // backs a new adapter. Later responses are appended to the adapter's own list.
                    if (recyclerView.getAdapter() == null) {
                        reviewEntities = result;
                        recyclerView.setAdapter(new OwnerReviewsAdopter(getActivity(), reviewEntities));
                    } else {
                        OwnerReviewsAdopter adopter = (OwnerReviewsAdopter) recyclerView.getAdapter();
                        adopter.getEntities().addAll(result);
                        adopter.notifyDataSetChanged();
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    refreshLayout.setRefreshing(false);
                }
            }
        }, getContext()).execute(tag, sharedPreferences.getString("id", "0"), String.valueOf(offset), "20");
        // The offset moves on as soon as the request starts, not when it returns. The next call
        // therefore asks for the following 20 rows, and the scroll listener becomes active.
        offset += 20;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty list means nothing has loaded yet, so the first page is fetched. Otherwise the
        // kept list is reattached when a recreated RecyclerView has no adapter.
        if (reviewEntities.isEmpty()) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            loadReviews();
        } else {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new OwnerReviewsAdopter(getActivity(), reviewEntities));
            }
        }
    }
}
