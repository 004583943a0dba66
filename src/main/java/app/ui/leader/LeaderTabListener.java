package app.ui.leader;

import com.mivero.ui.leader.LeaderActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener for the leader screen.
 */
public class LeaderTabListener implements TabLayout.d_2 {
    public final LeaderActivity activity;

    public LeaderTabListener(LeaderActivity leaderActivity) {
        this.activity = leaderActivity;
    }

    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
        this.activity.applyTabFont();
    }

    @Override
    public void c(TabLayout.Tab tab) {
        this.activity.applyTabFont();
    }
}
