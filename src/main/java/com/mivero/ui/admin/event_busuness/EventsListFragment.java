/*
 * Shows the list of events in a pull-to-refresh RecyclerView. Events load on the first resume and
 * on each pull. A null response runs SessionHandler and, once it reports back, a reload.
 */
package com.mivero.ui.admin.event_busuness;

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
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.EventListGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.EventEntity;
import com.mivero.ui.ImprovedLinearLayoutManager;

import java.util.ArrayList;

public class EventsListFragment extends Fragment {
    private RecyclerView recyclerView;
    /**
     * Last non-empty event list; while it is null, each onResume loads again.
     */
    private ArrayList<EventEntity> eventEntities;
    private PullRefreshLayout pullRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_refreshable_recycler, container, false);
        setUpRecyclerView(view);
        pullRefreshLayout = (PullRefreshLayout) view.findViewById(R.id.pullRefresh);
        pullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEventItems();
            }
        });
        return view;
    }


    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the load once events have been shown, so returning to the screen keeps the old
        // list, while pulling still refreshes it.
        if (eventEntities == null)
            loadEventItems();

    }

    private void loadEventItems() {
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            EventListGetter eventListGetter = new EventListGetter(new OnPostExecute<ArrayList<EventEntity>>() {
                @Override
                public void onPostExecute(ArrayList<EventEntity> timeline) {
                    if (getActivity() != null) {
                        // Null is handled as a session problem: SessionHandler runs and then
                        // retries the load, and the early return leaves the refresh indicator as
                        // it is.
                        if (timeline == null) {
                            new SessionHandler(new SessionHandler.SessionListener() {
                                @Override
                                public void OnReceived() {
                                    loadEventItems();
                                }
                            }, getActivity()).handle();
                            return;
                        }

                        // An empty list leaves the old adapter in place, and eventEntities stays
                        // null so onResume tries again.
                        if (!timeline.isEmpty()) {
                            eventEntities = timeline;
                            recyclerView.setAdapter(new EventAdopter(getContext(), timeline));

                        }
                        pullRefreshLayout.setRefreshing(false);
                    }
                }
            }, getContext());

            // The cached session is the only request parameter.
            eventListGetter.execute(new String[]{MiveRoManager.getInstance(getActivity()).getCache("session")});
        } else {
            // With no network, the hosting activity is closed instead of showing an empty list.
            getActivity().finish();
        }


    }
}
