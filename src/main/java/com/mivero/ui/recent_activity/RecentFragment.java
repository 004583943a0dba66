/*
 * Shows a scrolling list of recent activity entries whose loading is left to subclasses through
 * two abstract loaders: a cache loader and a network loader. The base class calls the network
 * loader when the view resumes with an empty list, on swipe-to-refresh, on result from another
 * activity, and when the scroll listener asks for more. onCreateView must run before refresh,
 * because refresh uses the recycler view and scroll listener it creates. The host activity is cast
 * to RecentActivity throughout, so this fragment only works inside that activity.
 */
package com.mivero.ui.recent_activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.LoadMoreOnScrollListener;
import com.mivero.ui.ViewFloaterListener;
import com.mivero.ui.login.LoginDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public abstract class RecentFragment extends Fragment {

    /**
     * The same list object is handed to the adapter in onResume, so refresh clears it in place
     * rather than replacing it.
     */
    protected ArrayList<RecentActivityEntity> activityEntities = new ArrayList<>();
    protected SwipeRefreshLayout refreshLayout;
    protected MiveRoManager miveRoManager;
    /**
     * Paging position; refresh sets it back to 0 before reloading from the start.
     */
    protected int offset;
    protected View noFollow;
    protected View searchUsersButton;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Created in setUpRecyclerView; refresh resets its previous total, so refresh must not be
     * called before onCreateView.
     */
    private LoadMoreOnScrollListener loadMoreOnScrollListener;

    public void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        loginDialog.show(fm, "login");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once per fragment creation and used for city name and user id lookups.
        miveRoManager = MiveRoManager.getInstance(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_recycler, container, false);
        // Runs before the other lookups and reads the host RecentActivity's placeFab for the
        // floater listener.
        setUpRecyclerView(view);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        noFollow = view.findViewById(R.id.nofollow);
        searchUsersButton = view.findViewById(R.id.search_users);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Needs refreshLayout from the previous line, otherwise the listener call fails.
        setUpRefreshLayout();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // With entries already held, only an adapter is attached, and only if none is set, so data
        // is not reloaded; with none, the progress bar is shown and the cache loader runs before
        // the network loader.
        if (activityEntities != null && !activityEntities.isEmpty()) {
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new RecentActivityAdopter(getActivity(), activityEntities));
                ((RecentActivity) getActivity()).placeFab.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
            }
        } else {
            if (progressBar != null)
                this.progressBar.setVisibility(View.VISIBLE);
            loadRecentActivitiesCache();
            loadRecentActivities();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result, whatever its request or result code, updates the current city,
        // puts its name on the first tab, rebuilds the tabs and reloads the list.
        RecentActivity activity = ((RecentActivity) getActivity());
        activity.setUpCurrentCity();
        TabLayout.Tab tabAt = activity.tabLayout.getTabAt(0);
        if (tabAt != null)
            tabAt.setText(miveRoManager.getCurrentCityName());
        ((RecentActivity) getActivity()).setUpTabLayout();
        refresh();
    }


    private void setUpRefreshLayout() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }


    public void refresh() {
        RecentActivity recentActivity = (RecentActivity) getActivity();
        if (recentActivity.placeFab != null) {
            recentActivity.placeFab.setUpLastCheckIn(getContext());
        }
        // Offline, the list is left as is and only the refresh spinner is stopped.
        if (SettingsUtils.isNetworkAvailable(getActivity())) {
            offset = 0;
            // The scroll listener's remembered item count is zeroed so load-more measures from the
            // now empty list instead of the old total.
            loadMoreOnScrollListener.setPreviousTotal(0);
            if (activityEntities != null)
                activityEntities.clear();
            // The adapter is notified of the cleared list and then detached; onResume attaches a
            // new one only when none is set.
            if (recyclerView.getAdapter() != null)
                recyclerView.getAdapter().notifyDataSetChanged();
            recyclerView.setAdapter(null);
            loadRecentActivities();
        } else {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Load-more calls the same network loader as refresh, relying on offset to fetch the next
        // page.
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(new Runnable() {
            @Override
            public void run() {
                loadRecentActivities();
            }
        });
        recyclerView.addOnScrollListener(loadMoreOnScrollListener);
        recyclerView.addOnScrollListener(new ViewFloaterListener(((RecentActivity) getActivity()).placeFab));
    }


    /**
     * Scrolls to the first item and sends an analytics event unless the user id equals "3";
     * comparing against the literal means a null id does not throw and is sent.
     */
    public void smoothScrollToTop() {
        recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, 0);
        Tracker tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
        String myUserId = miveRoManager.getMyUserId();
        if (!"3".equals(myUserId)) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setAction("CLICK ON MIVERO")
                    .setCategory("PIZZA")
                    .setLabel(myUserId)
                    .build());
        }
    }

    /**
     * Implemented by subclasses to fetch entries into activityEntities; called from onResume,
     * refresh and the scroll listener.
     */
    abstract void loadRecentActivities();

    abstract void loadRecentActivitiesCache();

}
