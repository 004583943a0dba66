/*
 * Loads recent check-ins for the current city into the shared recycler list, 35 entries per page.
 * loadRecentActivities starts a RecentCheckInsGetter request at the current offset and then
 * advances offset. Its callback installs a new adapter for the first page and appends only unseen
 * entries for later pages. loadRecentActivitiesCache can show the cached "recent activity" JSON
 * before the first network page arrives.
 */
package com.mivero.ui.recent_activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.mivero.controller.JsonParser;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.RecentCheckInsGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.util.ArrayList;
import java.util.Collection;

public class PublicRecentFragment extends RecentFragment {


    @Override
    protected void loadRecentActivities() {
        // Without a network no request is made and offset stays where it is, so the same page is
        // asked for next time.
        if (!SettingsUtils.isNetworkAvailable(getActivity())) {
            return;
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Unlike the followings request, the current city id is passed between the page size and
        // the stored user id ("0" when none is saved).
        new RecentCheckInsGetter(new OnPostExecute<ArrayList<RecentActivityEntity>>() {
            @Override
            public void onPostExecute(ArrayList<RecentActivityEntity> entities) {
                // The callback is ignored once the fragment has no activity, since its views may
                // be gone.
                if (getActivity() == null)
                    return;


                // The first network page replaces any adapter set from the cache; the new adapter
                // holds activityEntities itself, so later appends through getEntities also change
                // that field.
                if (activityEntities == null || activityEntities.isEmpty()) {
                    activityEntities = entities;
                    recyclerView.setAdapter(new RecentActivityAdopter(getActivity(), activityEntities));
                } else {
                    RecentActivityAdopter adapter = (RecentActivityAdopter) recyclerView.getAdapter();
                    ArrayList<RecentActivityEntity> adapterEntities = adapter.getEntities();
                    // Entries already in the adapter's list (by equals) are skipped: a page of 35
                    // with 10 already shown appends 25.
                    Collection<RecentActivityEntity> distinctEntities = new ArrayList<>();
                    for (RecentActivityEntity checkInItem : entities) {
                        if (!adapterEntities.contains(checkInItem)) {
                            distinctEntities.add(checkInItem);
                        }
                    }

                    adapterEntities.addAll(distinctEntities);
                    adapter.notifyDataSetChanged();
                }
                refreshLayout.setRefreshing(false);

                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }
        }, getContext())
                .execute(offset + "",
                        "35",
                        miveRoManager.getCurrentCityId(),
                        sp.getString("id", "0"),
                        miveRoManager.getSession());

        // The offset moves by the page size as soon as the request is started, not when it
        // succeeds.
        offset += 35;
    }

    @Override
    void loadRecentActivitiesCache() {

        // Only a present, non-empty "recent activity" entry is parsed; no empty-state view is
        // shown here even if it parses to nothing.
        if (miveRoManager.hasCache() && miveRoManager.getCache("recent activity") != null && !miveRoManager.getCache("recent activity").isEmpty()) {
            String cache = miveRoManager.getCache("recent activity");

            ArrayList<RecentActivityEntity> recentActivityEntities = JsonParser.parseCheckInItems(cache);

            recyclerView.setAdapter(new RecentActivityAdopter(getActivity(), recentActivityEntities));
            progressBar.setVisibility(View.GONE);
        }
    }

}
