/*
 * Serves pager pages from a caller-supplied fragment list, held by reference, so page count and
 * pages follow that list.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for this only when it has no fragment for the position yet;
        // getFragment reads the same entry directly.
        return fragments.get(position);
    }

    /** The page fragment at position, as given in the list. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
