/*
 * Supplies a pager's pages and tab titles from two parallel lists, fragments and titles, whose
 * entries must stay paired by index. The constructor that takes an Activity fills four fixed
 * leaderboard tabs with localized titles and sets mode 0. The other constructor leaves both lists
 * empty with mode 1, so pages come only from addFragment. getItem, getCount and getPageTitle all
 * read the lists by position; mode only changes the cast used in getItem.
 */
package leaderboard.pager;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivero.R;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;
import com.mivero.ui.leader.fragment.FragmentFriendsLeader;
import com.mivero.ui.leader.fragment.FragmentLeader;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;

import app.leader.friends.FriendsBoardFragment;

import java.util.ArrayList;
import java.util.List;

public class LeaderPagerAdapter extends FragmentPagerAdapter {

    // 0: fixed leaderboard tabs, 1: pages added through addFragment
    public final int mode;
    /**
     * Pages in tab order, where entry i goes with titles entry i; the list is a raw type, so
     * getItem has to cast.
     */
    public List fragments = new ArrayList<>();
    public final List titles = new ArrayList<>();

    public LeaderPagerAdapter(FragmentManager fm) {
        super(fm);
        mode = 1;
    }

    public LeaderPagerAdapter(FragmentManager fm, Activity activity) {
        super(fm);
        mode = 0;
        // The order of these adds fixes tab positions 0 to 3: monthly, friends, all, competition.
        fragments.add(new FragmentMonthlyLeader());
        titles.add(activity.getString(R.string.monthly));

        fragments.add(new FragmentFriendsLeader());
        titles.add(activity.getString(R.string.friends));

        fragments.add(new FriendsBoardFragment());
        titles.add(activity.getString(R.string.all));

        fragments.add(new FragmentCompetitionLeader());
        titles.add(activity.getString(R.string.competition));
    }


    /**
     * Appends a page and its title together so both lists keep the same length; the new tab's
     * position is the previous count.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        switch (mode) {
            // In mode 0 each entry must be a FragmentLeader, or this cast throws
            // ClassCastException.
            case 0: return (FragmentLeader) fragments.get(position);
            default: return (Fragment) fragments.get(position);
        }
    }

    @Override
    public int getCount() {
        switch (mode) {
            case 0: return fragments.size();
            default: return fragments.size();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (mode) {
            // Position must be from 0 to count minus 1, or List.get throws
            // IndexOutOfBoundsException.
            case 0: return (CharSequence) titles.get(position);
            default: return (CharSequence) titles.get(position);
        }
    }
}
