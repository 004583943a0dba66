/*
 * Supplies exactly two fragment pages from the given list. The list needs at least two entries,
 * and entries past the second are never shown.
 */
package app.profile.feed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class ProfilePagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments;

    // pages are shown in the reverse order of the list
    @Override
    public final Fragment getItem(int i) {
        // Every index other than 0 maps to the list's first fragment.
        if (i == 0) {
            return fragments.get(1);
        }
        return fragments.get(0);
    }

    @Override
    public final int getCount() {
        return 2;
    }

    public ProfilePagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> arrayList) {
        super(fragmentManager);
        fragments = arrayList;
    }
}
