/*
 * Restyles the leader screen's tabs when the selection changes, by calling the activity's
 * applyTabFont on both selection and unselection so the old and new tabs are both updated.
 */
package app.ui.leader;

import com.mivero.ui.leader.LeaderActivity;
import com.google.android.material.tabs.TabLayout;

public class LeaderTabListener implements TabLayout.OnTabSelectedListener {
    public final LeaderActivity activity;

    public LeaderTabListener(LeaderActivity leaderActivity) {
        this.activity = leaderActivity;
    }

    /**
     * Tapping the tab that is already selected changes nothing, so no restyle happens.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.applyTabFont();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        this.activity.applyTabFont();
    }
}
