/*
 * Shows the admin list of recent check-ins in a pull-to-refresh RecyclerView and pages in more
 * entries as the user nears the end of the list. loadEntities fetches offset "0" through
 * AdminCheckInsGetter, binds the result and attaches a scroll listener. That listener requests the
 * next page at the current offSet, appends it to the adapter's list and advances offSet by 30. The
 * offset is also written to the private "admin" preferences under OFFSET, the same file and key
 * AdminClaimFragment writes. onResume either loads, rebinds kept entities or finishes the activity
 * when the network is unavailable.
 */
package com.mivero.ui.admin.checkin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.mivero.controller.api.admin.AdminCheckInsGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

public class CheckInFragment extends Fragment {

    /**
     * Holds the last first-page result; onResume fetches only while it is empty, so a kept list is
     * rebound without a network call.
     */
    private ArrayList<RecentActivityEntity> adminClaimEntities = new ArrayList<>();
    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    /**
     * True from a load or page request until the scroll listener sees the item count grow past
     * previousTotal; while true, no further page is requested.
     */
    private boolean loading = true;
    /**
     * Item count at the moment loading was last cleared; loadEntities resets it to 0 so the first
     * scroll after a load clears loading.
     */
    private int previousTotal;
    private final int visibleThreshold = 5;
    public static final String OFFSET = "offset";
    /**
     * Next offset to request: 30 after the first page, plus 30 for each appended page.
     */
    private int offSet;
    private Parcelable listState;
    private ImprovedLinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private SharedPreferences preferences;
    private PullRefreshLayout pullRefreshLayout;
    private RecyclerView.OnScrollListener scrollListener;


    public CheckInFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getActivity().getSharedPreferences("admin", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.content_refreshable_recycler, container, false);
        setUpRecyclerView(fragmentView);
        pullRefreshLayout = (PullRefreshLayout) fragmentView.findViewById(R.id.pullRefresh);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEntities();
            }
        });
        return fragmentView;
    }

    private void setUpRecyclerView(View fragmentView) {
        recyclerView = (RecyclerView) fragmentView.findViewById(R.id.recyclerView_activity_add_default);
        // The manager is attached to the list when the first page arrives in loadEntities, or in
        // onResume when kept entities are shown again, not here.
        layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Scroll position is read from the "key" entry and applied to the layout manager in
            // onResume.
            listState = savedInstanceState.getParcelable("key");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listState != null) {
            layoutManager.onRestoreInstanceState(listState);
        }
        // Without a network the host activity is closed instead of showing a stale or empty list.
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            if (adminClaimEntities.isEmpty()) {
                loadEntities();
            } else {
                // A recreated view has a new RecyclerView with no adapter, so the kept entities
                // are rebound and the scroll listener from the last load is reattached.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new AdminCheckInsAdopter(adminClaimEntities, getActivity()));
                    recyclerView.addOnScrollListener(scrollListener);
                    pullRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            getActivity().finish();
        }

    }

    /**
     * Always requests offset "0" and replaces the current list. The offset counter and
     * previousTotal are reset, so later pages continue after the first page.
     */
    public void loadEntities() {
        Log.d("tag25", "is null");
        AdminCheckInsGetter adminClaimGetter = new AdminCheckInsGetter(new OnPostExecute<ArrayList<RecentActivityEntity>>() {
            @Override
            public void onPostExecute(ArrayList<RecentActivityEntity> adminAddedPhotoEntities) {
                // A null activity means the fragment is detached, so the result is dropped and no
                // view is touched.
                if (getActivity() != null) {
                    adminClaimEntities = adminAddedPhotoEntities;
                    offSet = 30;
                    previousTotal = 0;
                    loading = true;
                    // commit() writes the offset synchronously before the list is rebound.
                    preferences.edit().putInt(OFFSET, offSet).commit();
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new AdminCheckInsAdopter(adminClaimEntities, getActivity()));
                    //onScrolled listener to recyclerView for pagination.
                    addScrollListener();
                    pullRefreshLayout.setRefreshing(false);
                }
            }

            public void addScrollListener() {
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Child count is the number of rows currently laid out, not the size of
                        // the data.
                        visibleItemCount = recyclerView.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // Once a requested page has been appended, the item count exceeds
                        // previousTotal, so loading is cleared and the new count is remembered.
                        if (loading) {
                            if (totalItemCount > previousTotal) {
                                loading = false;
                                previousTotal = totalItemCount;
                            }
                        }
                        if (SettingsUtils.isNetworkAvailable(getContext())) {
                            // With 30 items, 8 visible rows and the first visible at 17, 30 - 8 =
                            // 22 <= 17 + 5 = 22, so the next page is requested about five rows
                            // before the end.
                            if (!loading && (totalItemCount - visibleItemCount)
                                    <= (firstVisibleItem + visibleThreshold)) {
                                // offSet is 30 or more after any completed load, so this only
                                // skips requests when no first page has been counted.
                                if (offSet > 0) {
                                    AdminCheckInsGetter getUnconfirmedBusiness = new AdminCheckInsGetter(new OnPostExecute<ArrayList<RecentActivityEntity>>() {
                                        @Override
                                        public void onPostExecute(ArrayList<RecentActivityEntity> adminAddedPhotoEntities) {
                                            if (getActivity() != null) {
                                                AdminCheckInsAdopter adapter = (AdminCheckInsAdopter) recyclerView.getAdapter();
                                                // New rows go into the adapter's own list, and
                                                // notifyDataSetChanged redraws every row.
                                                adapter.getClaimEntities().addAll(adminAddedPhotoEntities);
                                                adapter.notifyDataSetChanged();
                                                offSet += 30;
                                                preferences.edit().putInt(OFFSET, offSet).commit();
                                            }
                                        }
                                    }, getActivity());
                                    // The request uses the current offSet; offSet advances only
                                    // when the response arrives, and loading set below stops
                                    // repeat requests while this one is pending.
                                    getUnconfirmedBusiness.execute(String.valueOf(offSet));
                                    Log.i("tag!", "end called");
                                    loading = true;
                                }
                            }
                        }
                    }
                };
                recyclerView.addOnScrollListener(scrollListener);
            }
        }, getContext());
        // Offset "0" always fetches the first page, whatever offSet currently holds.
        adminClaimGetter.execute("0");
    }
}
