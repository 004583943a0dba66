/*
 * Fills the recent-activity list with recent reviews for the city chosen in preferences, one page
 * of 20 per request. The first page creates the adapter and later pages are appended to it.
 */
package com.mivero.ui.recent_activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.RecentReviewsGetter;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.util.ArrayList;

public class RecentReviewsFragment extends BaseRecentFragment {

    @Override
    protected void loadRecentActivities() {
        //load recent data of reviews
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Index into the manager's city list, defaulting to 0; the id of that city limits the
        // reviews returned.
        int cityNumber = sharedPreferences.getInt("city", 0);
        new RecentReviewsGetter(new OnPostExecute<ArrayList<RecentActivityEntity>>() {
            @Override
            public void onPostExecute(ArrayList<RecentActivityEntity> resultactivityEntities) {
                if (getActivity() != null) {
                    // offset has already moved past this page when the callback runs, so the first
                    // page logs 20, not 0.
                    Log.d("tag!", offset + " :review ");
                    // With no adapter the results start a new list. Otherwise they are appended to
                    // the adapter's entities and the whole list is redrawn.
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
        // The next request starts 20 entries further on; a refresh resets this to 0.
        offset += 20;
    }
}
