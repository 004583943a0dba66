/*
 * Holds the leaderboard activity and calls its stopRefreshing each time a different tab becomes
 * selected.
 */
package leaderboard.tabs;

import com.google.android.material.tabs.TabLayout;
import com.mivero.ui.leader.LeaderActivity;

/**
 * Tab changes of the leaderboard: a pull-to-refresh still running belongs to the page left, so it
 * stops when another tab is chosen.
 */
public class LeaderTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final LeaderActivity activity;

    public LeaderTabSelectedListener(LeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.stopRefreshing();
    }

    /**
     * Unselecting and reselecting leave the refresh alone, so reselecting the current tab keeps it
     * running.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
