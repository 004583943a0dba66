/*
 * Serves pre-built fragments to a ViewPager by position, with a title for each tab. The caller
 * fills the public lists, and getItem and getCount read them directly.
 */
package daypager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of per-day (or per-stay) fragments with their tab titles and, for stays, the nights of
 * each page. The lists are filled by the caller before the adapter is shown.
 */
public class DayFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final List<Integer> nights = new ArrayList<>();

    public DayFragmentPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the page on screen reaches the resumed state; the others stop at
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // fragments must already hold every position the pager asks for, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles may be shorter than fragments; missing titles show as empty tabs.
        return position >= 0 && position < titles.size() ? titles.get(position) : "";
    }
}
