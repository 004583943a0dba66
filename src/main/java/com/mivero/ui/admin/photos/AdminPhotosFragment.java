/*
 * Lists photos page by page in a pull-to-refresh RecyclerView. onResume fetches the first page at
 * offset "0" and installs a new AdminPhotosAdopter, but only while no adapter is set; if the
 * network check fails it closes the activity instead. A scroll listener asks for the next page
 * once the end of the list nears the screen, appends it to the adapter's list and raises offSet by
 * 30. The loading flag and previousTotal allow one page request at a time, since loading clears
 * only when the item count grows past the count last seen. Refreshing drops the adapter, resets
 * this state and reruns onResume.
 */
package com.mivero.ui.admin.photos;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.AdminAddedPhotosGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.AdminAddedPhotoEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

public class AdminPhotosFragment extends Fragment {
    /**
     * Number of items before the end at which the next page is requested.
     */
    private final int visibleThreshold = 5;
    private RecyclerView recyclerView;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Item count seen when the last page arrived; a larger count shows that a new page has landed.
     */
    private int previousTotal;
    /**
     * Offset sent with the next page request, stepping by 30: reset to 30 when the first page
     * installs a fresh adapter and raised by 30 for each appended page.
     */
    private int offSet = 30;
    /**
     * Starts true so that no page request goes out until the first page has filled the list.
     */
    private boolean loading = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_refreshable_recycler, container, false);
        setUpRecyclerView(view);

        final PullRefreshLayout refreshLayout = (PullRefreshLayout) view
                .findViewById(R.id.pullRefresh);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh drops the loaded pages and reruns onResume, which fetches
                // only while no adapter is set.
                recyclerView.setAdapter(null);
                previousTotal = 0;
                loading = true;
                onResume();
                refreshLayout.setRefreshing(false);
            }
        });

        return view;
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view
                .findViewById(R.id.recyclerView_activity_add_default);
        final ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();


                if (loading) {
                    // Example: once a first page of 30 items arrives, 30 exceeds previousTotal 0,
                    // so loading clears and 30 is remembered; it clears again only after the count
                    // passes 30.
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }

                if (SettingsUtils.isNetworkAvailable(getContext())) {
                    // Example: with 30 items, 8 children on screen and the first visible at index
                    // 17, 30 - 8 = 22 is at most 17 + 5 = 22, so the next page is requested.
                    if (!loading && (totalItemCount - visibleItemCount)
                            <= (firstVisibleItem + visibleThreshold)) {

                        new AdminAddedPhotosGetter(new OnPostExecute<ArrayList<AdminAddedPhotoEntity>>() {
                            @Override
                            public void onPostExecute(ArrayList<AdminAddedPhotoEntity> adminAddedPhotoEntities) {
                                // The reply can come after the fragment has left its activity,
                                // or after a refresh dropped the adapter; then the page is dropped.
                                if (getActivity() != null && recyclerView.getAdapter() != null) {
                                    AdminPhotosAdopter adapter = (AdminPhotosAdopter) recyclerView.getAdapter();
                                    adapter.getPhotoEntities().addAll(adminAddedPhotoEntities);
                                    adapter.notifyDataSetChanged();
                                    offSet = offSet + 30;
                                }
                            }
                        }, getActivity()).execute(String.valueOf(offSet));
                        Log.i("tag!", "end called");
                        // Set right after sending, so later scroll events send nothing until the
                        // count grows; an empty page leaves the count unchanged, so no further
                        // requests go out until a refresh.
                        loading = true;
                    }
                }
            }


        });
    }

    public AdminPhotosFragment() {
    }


    @Override
    public void onResume() {
        super.onResume();
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            if (recyclerView.getAdapter() == null) {
                Log.d("tag", "het");
                new AdminAddedPhotosGetter(new OnPostExecute<ArrayList<AdminAddedPhotoEntity>>() {
                    @Override
                    public void onPostExecute(ArrayList<AdminAddedPhotoEntity> adminAddedPhotoEntities) {
                        if (getActivity() != null) {
                            recyclerView.setAdapter(new AdminPhotosAdopter(adminAddedPhotoEntities, getActivity()));
                            // The first page came from offset 0, so the next page request starts
                            // at 30.
                            offSet = 30;
                        }
                    }
                }, getContext()).execute("0");
            }
        } else {
            // Without a network the hosting activity is closed rather than left showing an empty
            // list.
            getActivity().finish();
        }
    }

}
