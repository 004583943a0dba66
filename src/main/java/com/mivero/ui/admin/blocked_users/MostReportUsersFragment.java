/*
 * Shows an admin list of users, fetched page by page through MostReportedUsersGetter, with
 * pull-to-refresh and loading of more pages as the user scrolls. The first page is requested with
 * offset "0", either from onResume when no users are held yet or from a pull-to-refresh. Its
 * callback replaces the list, resets the paging state, attaches the layout manager and a new
 * AdminUsersAdopter, and installs a scroll listener. That listener requests the next page when the
 * end of the list comes near, appends the results to the adapter and moves the offset on by 30,
 * saving it under OFFSET in the "admin" preferences. With no network, onResume finishes the host
 * activity.
 */
package com.mivero.ui.admin.blocked_users;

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
import com.mivero.controller.api.admin.MostReportedUsersGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class MostReportUsersFragment extends Fragment {
    /**
     * Key under which the next page offset is written to the "admin" preferences after every
     * successful load.
     */
    public static final String OFFSET = "offset";
    /**
     * How many items before the end of the list the next page request fires.
     */
    private final int visibleThreshold = 5;
    private RecyclerView recyclerView;
    private ImprovedLinearLayoutManager layoutManager;
    /**
     * Holds the first page; the field outlives the view, so onResume can rebind it to a recreated
     * view without a new request.
     */
    private ArrayList<UserEntity> userEntities = new ArrayList<>();
    /**
     * True from the moment a page is requested until the adapter's item count grows past
     * previousTotal; while it is true, no further page is requested.
     */
    private boolean loading = true;
    private Parcelable listState;
    private PullRefreshLayout pullRefreshLayout;
    /**
     * Offset for the next page request: 30 after the first page, then 60, 90 and so on after each
     * appended page.
     */
    private int offSet;
    private SharedPreferences preferences;
    /**
     * Item count recorded when loading last cleared; a larger count means the pending page has
     * arrived.
     */
    private int previousTotal;
    /**
     * Scroll metrics, overwritten on every onScrolled call.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Kept in a field so onResume can attach the same listener to a recreated RecyclerView.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public MostReportUsersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Private "admin" preferences file, used here only to store the paging offset.
        preferences = getActivity().getSharedPreferences("admin", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_refreshable_recycler, container, false);
        setUpRecyclerView(view);
        pullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.pullRefresh);
        // A pull reloads from offset 0, which discards appended pages and resets the paging state.
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEntities();
            }
        });
        return view;
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view
                .findViewById(R.id.recyclerView_activity_add_default);
        // The layout manager is only created here; it is attached to the RecyclerView later,
        // together with an adapter, once data is available.
        layoutManager = new ImprovedLinearLayoutManager(
                getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            listState = savedInstanceState.getParcelable("key");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the scroll position read in onViewStateRestored before any adapter is bound.
        if (listState != null) {
            layoutManager.onRestoreInstanceState(listState);
        }
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            if (userEntities.isEmpty()) {
                loadEntities();
            } else {
                // The entities survive the view being recreated, so only the layout manager, a new
                // adapter and the scroll listener are attached and no request is made.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new AdminUsersAdopter(userEntities, getActivity()));
                    recyclerView.addOnScrollListener(scrollListener);
                    pullRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            getActivity().finish();
        }
    }

    /**
     * Requests the first page; the callback then wires the list and paging. Entities are replaced,
     * not merged, so a refresh drops earlier pages.
     */
    public void loadEntities() {
        Log.d("tag25", "is null");
        new MostReportedUsersGetter(new OnPostExecute<ArrayList<UserEntity>>() {
            @Override
            public void onPostExecute(ArrayList<UserEntity> adminAddedPhotoEntities) {
                // Skips all UI work if the fragment was detached before the response arrived.
                if (getActivity() != null) {
                    userEntities = adminAddedPhotoEntities;
                    // The first page was requested at offset 0, so the next one starts at 30;
                    // loading is set to true so the first scroll event records the new item count
                    // before any further request.
                    offSet = 30;
                    previousTotal = 0;
                    loading = true;
                    // commit() writes synchronously, so the stored offset is current before this
                    // callback returns.
                    preferences.edit().putInt(OFFSET, offSet).commit();
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new AdminUsersAdopter(userEntities, getActivity()));
                    addScrollListener();
                    pullRefreshLayout.setRefreshing(false);
                }
            }

            public void addScrollListener() {
                scrollListener =
                        new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                                visibleItemCount = recyclerView.getChildCount();
                                totalItemCount = layoutManager.getItemCount();
                                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                                // Example: after the first page, previousTotal is 0 and 30 items
                                // are shown, so loading clears and previousTotal becomes 30; if a
                                // page comes back empty, the count stays at 30 and loading stays
                                // true, so no further request is made.
                                if (loading && (totalItemCount > previousTotal)) {
                                    loading = false;
                                    previousTotal = totalItemCount;
                                }
                                // Load the next page when the end of the list comes near
                                if (SettingsUtils.isNetworkAvailable(getContext())) {
                                    // Example: with 30 items, 10 on screen and the first visible
                                    // at position 15, 30 - 10 = 20 <= 15 + 5 = 20, so the page at
                                    // the current offset is requested.
                                    if (!loading
                                            && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                                        if (offSet > 0) {
                                            new MostReportedUsersGetter(new OnPostExecute<ArrayList<UserEntity>>() {
                                                @Override
                                                public void onPostExecute(ArrayList<UserEntity> entities) {
                                                    if (getActivity() != null) {
                                                        // Appends to the adapter's own list rather than to
                                                        // userEntities; the offset only moves on once the
                                                        // page has arrived.
                                                        AdminUsersAdopter adapter = (AdminUsersAdopter) recyclerView.getAdapter();
                                                        if (adapter.getEntities() == null) {
                                                            getActivity().finish();
                                                        } else {
                                                            adapter.getEntities().addAll(entities);
                                                            adapter.notifyDataSetChanged();
                                                            offSet = offSet + 30;
                                                            preferences.edit().putInt(OFFSET, offSet).commit();
                                                        }
                                                    }
                                                }
                                            }, getActivity()).execute(String.valueOf(offSet));
                                            Log.i("tag!", "end called");
                                            // Set right after the request goes out, so further
                                            // scroll events do not fire duplicate requests for the
                                            // same offset while it is pending.
                                            loading = true;
                                        }
                                    }
                                }
                            }
                        };
                // Each call attaches another listener instance to the RecyclerView.
                recyclerView.addOnScrollListener(scrollListener);
            }
        }, getContext()).execute("0");
    }

}
