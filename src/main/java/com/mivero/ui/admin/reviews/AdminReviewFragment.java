/*
 * Shows an admin list of reviews and pages through it from the network. Each time the fragment
 * resumes, onResume fetches the first page with offset "0" and installs a fresh
 * AdminReviewsAdopter, resetting the paging fields. The scroll listener then appends later pages
 * to that same adapter's list. Pulling to refresh calls onResume again, so a refresh is a full
 * reload from the first page. Paging relies on offSet, previousTotal and loading, which are shared
 * between the scroll listener and the onResume callback.
 */
package com.mivero.ui.admin.reviews;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AdminReviewsGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

public class AdminReviewFragment extends Fragment {

    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;
    /**
     * How many rows from the end of the list the user may come before the next page is requested.
     */
    private final int visibleThreshold = 5;
    /**
     * Item count recorded when the last page arrived; loading is cleared only once the adapter
     * holds more rows than this.
     */
    private int previousTotal;
    /**
     * Offset sent with the next page request, moved forward by 30 only after that page arrives.
     */
    private int offSet = 30;
    /**
     * Starts true so that no page is requested until the first page has filled the list.
     */
    private boolean loading = true;
    private RecyclerView recyclerView;
    private PullRefreshLayout pullRefreshLayout;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.content_refreshable_recycler, container, false);
        setUpRecyclerView(view);
        pullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.pullRefresh);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reruns the full first-page load; its callback stops the refresh spinner.
                onResume();
            }
        });
        return view;
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        final ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Once a pending page has grown the list past previousTotal, a new request is
                // allowed.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                if (SettingsUtils.isNetworkAvailable(getContext())) {
                    // Example: with 30 rows, 8 on screen and the first visible at 17, 30 - 8 = 22
                    // <= 17 + 5 = 22, so offset 30 is requested.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {
                        new AdminReviewsGetter(new OnPostExecute<ArrayList<ReviewEntity>>() {
                            @Override
                            public void onPostExecute(ArrayList<ReviewEntity> adminAddedPhotoEntities) {
                                // The cast relies on onResume having already installed an
                                // AdminReviewsAdopter.
                                AdminReviewsAdopter adapter = (AdminReviewsAdopter) recyclerView.getAdapter();
                                adapter.getReviewEntities().addAll(adminAddedPhotoEntities);
                                adapter.notifyDataSetChanged();
                                offSet += 30;
                            }
                        }, getActivity()).execute(String.valueOf(offSet));
                        // Set at once, so further scroll events issue no duplicate request before
                        // the list grows.
                        loading = true;

                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            new AdminReviewsGetter(new OnPostExecute<ArrayList<ReviewEntity>>() {
                @Override
                public void onPostExecute(ArrayList<ReviewEntity> adminAddedPhotoEntities) {
                    recyclerView.setAdapter(new AdminReviewsAdopter(adminAddedPhotoEntities, getActivity()));
                    // Resets paging to match the fresh first page, including previousTotal.
                    offSet = 30;
                    previousTotal = 0;
                    pullRefreshLayout.setRefreshing(false);
                }
            }, getContext()).execute("0");
        } else {
            // With no network, the host activity is closed instead of showing an empty list.
            getActivity().finish();
        }
    }

}
