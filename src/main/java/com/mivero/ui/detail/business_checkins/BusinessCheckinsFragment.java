/*
 * Keeps one growing list of check-ins, shared with the adapter, and appends each page the getter
 * returns. loadCheckins runs on creation, from the scroll listener near the end, and after a pull
 * to refresh. Each call asks for the page at offset and moves offset on by 30 at once. A refresh
 * bumps generation, empties the list and restarts at 0. Responses carry the generation they were
 * sent under, so late pages from before a refresh are dropped.
 */
package com.mivero.ui.detail.business_checkins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.business.BusinessCheckInsGetter;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.LoadMoreOnScrollListener;
import com.mivero.ui.recent_activity.RecentActivityAdopter;

import java.util.ArrayList;

/**
 * The check-ins of the business named by the host's "tag" extra, 30 per page, with
 * pull-to-refresh and loading of the next page near the end of the list.
 */
public class BusinessCheckinsFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private PullRefreshLayout refreshLayout;
    private LoadMoreOnScrollListener loadMoreOnScrollListener;
    private final ArrayList<RecentActivityEntity> activityEntities = new ArrayList<>();
    private String tag;
    /**
     * Start of the next page to request (0, 30, 60 and so on), advanced when a request is sent
     * rather than when it answers.
     */
    private int offset = 0;
    /**
     * Counts refreshes; a response is applied only if this still equals the value it had when the
     * request went out.
     */
    private int generation = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // If the base class gives no layout there is nothing to fill, and no request is sent.
        if (view == null) return null;
        tag = getActivity().getIntent().getStringExtra("tag");
        // Views must exist before the first load, since the response callback uses recyclerView
        // and refreshLayout.
        setUpViews(view);
        loadCheckins();
        return view;
    }

    @Override
    protected void setUpViews(View view) {
        recyclerView = view.findViewById(R.id.categories_content_main);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same list this fragment appends to, so notifying it is enough to
        // show new rows.
        recyclerView.setAdapter(new RecentActivityAdopter(getActivity(), activityEntities));
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(new Runnable() {
            @Override
            public void run() {
                loadCheckins();
            }
        });
        recyclerView.addOnScrollListener(loadMoreOnScrollListener);

        refreshLayout = view.findViewById(R.id.refreshLayout_fragment_recent);
        refreshLayout.setColor(getActivity().getIntent().getIntExtra("toolbar color", getResources().getColor(R.color.colorAccent)));
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Bumped before anything else so that a page already on its way from before the
                // refresh is discarded when it arrives.
                generation++;
                offset = 0;
                activityEntities.clear();
                recyclerView.getAdapter().notifyDataSetChanged();
                // The scroll listener's remembered total goes back to 0 to match the emptied list
                // before the first page is loaded again.
                loadMoreOnScrollListener.setPreviousTotal(0);
                loadCheckins();
            }
        });
    }

    private void loadCheckins() {
        final int requestGeneration = generation;
        new BusinessCheckInsGetter(new OnPostExecute<ArrayList<RecentActivityEntity>>() {
            @Override
            public void onPostExecute(ArrayList<RecentActivityEntity> result) {
                // Dropped when the fragment is no longer attached or the list was refreshed since.
                if (getActivity() == null || requestGeneration != generation) return;
                // New rows go after the existing ones and only that range is announced; an empty
                // page inserts nothing but still ends the refresh spinner.
                int start = activityEntities.size();
                activityEntities.addAll(result);
                recyclerView.getAdapter().notifyItemRangeInserted(start, result.size());
                refreshLayout.setRefreshing(false);
            }
        }, getContext()).execute(tag, String.valueOf(offset));
        // Moves on right after sending, so calls that do not wait for answers ask for different
        // pages: the first sends 0 and leaves 30, a second sends 30 and leaves 60.
        offset += 30;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent;
    }
}
