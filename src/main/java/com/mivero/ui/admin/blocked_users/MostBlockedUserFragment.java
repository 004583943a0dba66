/*
 * Lists the most blocked and reported users in a pull-to-refresh list that pages in blocks of 30.
 * loadEntities fetches from offset "0", replaces the cached user list, installs a new adapter and
 * adds a scroll listener. That listener requests the next page at the stored offset when the user
 * nears the end, and advances the offset by 30 after each page, writing it to the "admin"
 * preferences. onResume reuses the cached list if there is one and fetches only when it is empty;
 * without a network the activity is finished.
 */
package com.mivero.ui.admin.blocked_users;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.admin.MostBlockedUsersGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

public class MostBlockedUserFragment extends Fragment {

    /**
     * Preferences key under which the next paging offset is stored.
     */
    public static final String OFFSET = "offset";
    private PullRefreshLayout pullRefreshLayout;
    private RecyclerView recyclerView;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private ImprovedLinearLayoutManager layoutManager;
    /**
     * Item count seen at the last completed page; paging waits until the count passes it.
     */
    private int previousTotal;
    private final int visibleThreshold = 5;
    /**
     * Offset of the next page to fetch. It stays 0 until the first page arrives, which keeps the
     * scroll listener's request condition false.
     */
    private int offSet;
    private SharedPreferences preferences;
    /**
     * Kept across view recreation so that returning to the fragment can rebuild the adapter
     * without refetching.
     */
    private ArrayList<UserEntity> userEntities = new ArrayList<>();
    /**
     * Saved layout manager state, read under "key" in onViewStateRestored and applied in onResume.
     */
    private Parcelable listState;
    private boolean loading = true;
    /**
     * Created in the loadEntities callback and reattached by onResume when the adapter is rebuilt.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getActivity().getSharedPreferences("admin", Context.MODE_PRIVATE);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.content_refreshable_recycler, container, false);

        setUpRecyclerView(view);

        pullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.pullRefresh);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always refetches from the first page, replacing the cached list.
                loadEntities();
            }
        });

        return view;
    }


    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        // Only creates the layout manager; it is attached to the RecyclerView together with the
        // adapter once data exists.
        layoutManager = new ImprovedLinearLayoutManager(getActivity(), ImprovedLinearLayoutManager.VERTICAL, false);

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

        if (listState != null) {
            // Restores the saved scroll position into the layout manager before data is attached.
            layoutManager.onRestoreInstanceState(listState);
        }

        if (SettingsUtils.isNetworkAvailable(getContext())) {
            if (userEntities.isEmpty()) {
                loadEntities();
            } else {
                // A freshly created view has no adapter while the cached list may survive, so the
                // list, the layout manager and the stored scroll listener are reattached; if an
                // adapter is already set, nothing is done.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new AdminUsersAdopter(userEntities, getActivity()));
                    recyclerView.addOnScrollListener(scrollListener);
                    pullRefreshLayout.setRefreshing(false);
                }
            }
        } else
            getActivity().finish();
    }


    public void loadEntities() {
        Log.d("tag25", "is null");

        new MostBlockedUsersGetter(new OnPostExecute<ArrayList<UserEntity>>() {
            @Override
            public void onPostExecute(ArrayList<UserEntity> adminAddedPhotoEntities) {
                if (getActivity() == null)
                    return;
                // Replaces the cached list with the fetched first page; the new adapter shares
                // this list.
                userEntities = adminAddedPhotoEntities;

                // the first page was loaded from offset 0, so the next page starts at 30
                offSet = 30;
                // previousTotal 0 means the first scroll event after this load records the new
                // item count if a request is pending.
                previousTotal = 0;
                // Writes the offset synchronously with commit.
                preferences.edit().putInt(OFFSET, offSet).commit();

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new AdminUsersAdopter(userEntities, getActivity()));
                // Builds the paging listener for this list and attaches it to the RecyclerView.
                addScrollListener();
                pullRefreshLayout.setRefreshing(false);


            }

            public void addScrollListener() {

                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        visibleItemCount = recyclerView.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                        if (loading) {
                            // A pending request counts as finished once the count passes the
                            // recorded total; e.g. previousTotal 0 and 30 items clears loading and
                            // records 30.
                            if (totalItemCount > previousTotal) {
                                loading = false;
                                previousTotal = totalItemCount;
                            }
                        }
                        if (SettingsUtils.isNetworkAvailable(getContext())) {
                            // With 30 items, 7 visible and first visible 18: 30 - 7 = 23 <= 18 + 5
                            // = 23, and the offset 30 is above 0, so the page at offset 30 is
                            // requested.
                            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && offSet > 0) {
                                // Requests the page at the current offset; the offset advances
                                // only when the result arrives.
                                new MostBlockedUsersGetter(new OnPostExecute<ArrayList<UserEntity>>() {
                                    @Override
                                    public void onPostExecute(ArrayList<UserEntity> entities) {
                                        if (getActivity() == null)
                                            return;
                                        AdminUsersAdopter adapter = (AdminUsersAdopter) recyclerView.getAdapter();
                                        // If the adapter has no list the activity is finished;
                                        // otherwise the page is appended and the offset advances
                                        // by 30, e.g. from 30 to 60, and is saved again.
                                        if (adapter.getEntities() == null) {
                                            getActivity().finish();
                                        } else {
                                            adapter.getEntities().addAll(entities);
                                            adapter.notifyDataSetChanged();
                                            offSet = offSet + 30;
                                            preferences.edit()
                                                    .putInt(OFFSET, offSet)
                                                    .commit();
                                        }
                                    }
                                }, getActivity()).execute(String.valueOf(offSet));

                                Log.i("tag!", "end called");
                                // Blocks further requests until the item count grows beyond
                                // previousTotal.
                                loading = true;
                            }
                        }
                    }
                };
                // Attached after the adapter is set, so the first scroll events already see the
                // loaded items.
                recyclerView.addOnScrollListener(scrollListener);
            }
        }, getContext()).execute("0");
    }


}
