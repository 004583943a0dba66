/*
 * Fills the recent-activity list with recent photos for the city chosen in preferences, one page
 * of 20 per request. The first page creates the adapter and later pages are appended to it.
 */
package com.mivero.ui.recent_activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.RecentPhotosGetter;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.util.ArrayList;

public class RecentPhotosFragment extends BaseRecentFragment {
    /**
     * Load the RecentActivityAdopter with the recent photos.
     */
    @Override
    protected void loadRecentActivities() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Index into the manager's city list, defaulting to the first city; the chosen city's id
        // is sent with the request.
        int cityNumber = sharedPreferences.getInt("city", 0);
        new RecentPhotosGetter(new OnPostExecute<ArrayList<RecentActivityEntity>>() {
            @Override
            public void onPostExecute(ArrayList<RecentActivityEntity> resultactivityEntities) {
                // A null activity means the fragment was detached before the result came back, so
                // the page is ignored.
                if (getActivity() != null) {

                    // The first page since the view was built becomes the adapter's list. Later
                    // pages, including those after a refresh, are added to the existing adapter.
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
        }, getContext()).execute(String.valueOf(offset), "20", MiveRoManager.getInstance(getContext()).getCities().get(cityNumber).getId(), sharedPreferences.getString("id", "0"),MiveRoManager.getInstance(getContext()).getCache("session"));
        // Advanced before the result returns, so the scroll listener sees offset > 0 and can
        // request the next page.
        offset += 20;
    }
}
