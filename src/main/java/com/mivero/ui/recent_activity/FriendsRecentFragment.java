/*
 * Loads recent activity of the users the current user follows into the shared recycler list, 35
 * entries per page, and shows a prompt to search for users when the first page is empty.
 * loadRecentActivities starts a FollowingsRecentGetter request at the current offset and then
 * advances offset. Its callback either installs a new adapter or appends only the entries not
 * already shown. loadRecentActivitiesCache can fill the list from the cached "recent follow" JSON
 * before any network page arrives, and setupNoFollowingLayout toggles the empty-state view from
 * each page's result.
 */
package com.mivero.ui.recent_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.mivero.controller.JsonParser;
import com.mivero.controller.api.FollowingsRecentGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.RecentActivityEntity;
import com.mivero.ui.user_search.UserSearchActivity;

import java.util.ArrayList;
import java.util.Collection;

public class FriendsRecentFragment extends RecentFragment {

    @Override
    protected void loadRecentActivities() {
        // Without a network nothing is requested and offset is not advanced, so the next call asks
        // for the same page again.
        if (!SettingsUtils.isNetworkAvailable(getActivity())) {
            return;
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The getter receives, as strings, the offset, the page size 35, the stored user id ("0"
        // when none is saved) and the session.
        new FollowingsRecentGetter(new OnPostExecute<ArrayList<RecentActivityEntity>>() {
            @Override
            public void onPostExecute(ArrayList<RecentActivityEntity> entities) {

                // The fragment may have been detached while the request ran, and its views can't
                // be used then, so the result is dropped.
                if (getActivity() == null)
                    return;

                setupNoFollowingLayout(entities);

                // Before the first network page activityEntities is null or empty, so that page
                // replaces any adapter set from the cache. The adapter keeps the very list it is
                // given, so later appends through getEntities also grow activityEntities.
                if (activityEntities == null || activityEntities.isEmpty()) {
                    activityEntities = entities;
                    recyclerView.setAdapter(new RecentActivityAdopter(getActivity(), activityEntities));
                } else {
                    RecentActivityAdopter adapter = (RecentActivityAdopter) recyclerView.getAdapter();
                    ArrayList<RecentActivityEntity> adapterEntities = adapter.getEntities();
                    // Only entries not already listed (by equals) are appended: a page of 35 with
                    // 5 already shown adds 30. Entries repeated inside the new page are not
                    // checked against each other.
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
                .execute(offset + "", "35", sp.getString("id", "0"), miveRoManager.getSession());

        // offset is advanced right after the request starts, so the callback for the page
        // requested at offset 0 sees 35, which setupNoFollowingLayout treats as the first page.
        offset += 35;

    }

    public void setupNoFollowingLayout(ArrayList<RecentActivityEntity> entities) {
        // first page came back empty: the user follows nobody yet
        if (offset == 35 && entities.isEmpty()) {
            noFollow.setVisibility(View.VISIBLE);
            // The listener is set again on each empty first page; it opens the user search screen.
            searchUsersButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), UserSearchActivity.class));
                }
            });
        } else
            noFollow.setVisibility(View.GONE);
    }

    @Override
    void loadRecentActivitiesCache() {
        // The list is filled only when the "recent follow" cache entry exists and is non-empty. If
        // it parses to no entries, the no-follow view is shown at once.
        if (miveRoManager.hasCache() && miveRoManager.getCache("recent follow") != null && !miveRoManager.getCache("recent follow").isEmpty()) {
            String cache = miveRoManager.getCache("recent follow");
            ArrayList<RecentActivityEntity> recentActivityEntities = JsonParser.parseCheckInItems(cache);
            if (recentActivityEntities.isEmpty()) {
                noFollow.setVisibility(View.VISIBLE);
            }
            recyclerView.setAdapter(new RecentActivityAdopter(getActivity(), recentActivityEntities));
            progressBar.setVisibility(View.GONE);
        }
    }
}
