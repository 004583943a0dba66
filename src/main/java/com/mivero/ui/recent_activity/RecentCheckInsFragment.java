/*
 * Fills the recent-activity list with check-ins for the city chosen in preferences, requested in
 * pages of 20. The first page creates the adapter and later pages are appended to it.
 */
package com.mivero.ui.recent_activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.RecentCheckInsGetter;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.util.ArrayList;

public class RecentCheckInsFragment extends BaseRecentFragment {

    /**
     * Loads the current-city's checkins in a background task and delivers them to the RecentActivityAdopter. The
     * checkins are requested in pages of 20 starting at offset; further pages are loaded as the user scrolls.
     *
     * @see com.mivero.controller.api.RecentCheckInsGetter#execute(String...)
     * @see com.mivero.data.data_structures.City
     */
    @Override
    protected void loadRecentActivities() {
        //load recent data of checkins
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The stored index picks an entry from the manager's city list, defaulting to the first;
        // an index outside that list makes get throw.
        int cityNumber = sharedPreferences.getInt("city", 0);
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
        new RecentCheckInsGetter(new OnPostExecute<ArrayList<RecentActivityEntity>>() {
            @Override
            public void onPostExecute(ArrayList<RecentActivityEntity> resultactivityEntities) {
                // The result can arrive after the fragment is detached; getActivity() is then null
                // and the page is dropped.
                if (getActivity() != null) {

                    // No adapter means this is the first page since the view was built, so the
                    // result list becomes activityEntities. After a refresh the adapter remains,
                    // so those pages are appended instead.
                    if (recyclerView.getAdapter() == null) {
                        activityEntities = resultactivityEntities;
                        recyclerView.setAdapter(new RecentActivityAdopter(getActivity(), activityEntities));
                    } else {
                        RecentActivityAdopter adapter = (RecentActivityAdopter) recyclerView.getAdapter();
                        adapter.getEntities().addAll(resultactivityEntities);
                        adapter.notifyDataSetChanged();
                    }

                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    refreshLayout.setRefreshing(false);
                }
            }
        }, getContext()).execute(String.valueOf(offset), "20", miveRoManager.getCities().get(cityNumber).getId(), sharedPreferences.getString("id", "0"),miveRoManager.getCache("session"));
        // offset advances when the request starts, not when it completes: the first call sends "0"
        // and leaves 20, the next sends "20".
        offset += 20;
    }
}
