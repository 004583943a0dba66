/*
 * Supplies the three search tabs to a pager: hashtags at index 0, places at 1 and people at 2. The
 * fragments are created once in the constructor and kept in a list, so getItem returns the same
 * instance for an index every time.
 */
package com.mivero.ui.search.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivero.ui.search.fragment.FragmentSearch;
import com.mivero.ui.search.fragment.FragmentSearchHashtag;
import com.mivero.ui.search.fragment.FragmentSearchPeople;
import com.mivero.ui.search.fragment.FragmentSearchPlaces;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<FragmentSearch> fragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new FragmentSearchHashtag());
        fragments.add(new FragmentSearchPlaces());
        fragments.add(new FragmentSearchPeople());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public FragmentSearch getItem(int i) {
        // An index outside 0 to 2 throws IndexOutOfBoundsException from the list.
        return fragments.get(i);
    }
}
