/*
 * Supplies four fixed search pages to a fragment pager. They are created once in the constructor,
 * and both getItem and getFragmentAt return those same instances by index, so callers can reach a
 * page's fragment directly.
 */
package app.search.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivero.ui.search.fragment.FragmentSearch;
import com.mivero.ui.search.fragment.FragmentSearchPeople;

import java.util.ArrayList;

import app.ui.primesearch.MigrationSearchFragment;
import app.ui.primesearch.TourSearchFragment;
import app.ui.primesearch.PrimeSearchFragment;

/**
 * A pager adapter that represents search fragment objects, in sequence.
 */
public class SearchPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<FragmentSearch> fragments;

    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
        // List order fixes page positions 0 to 3: people, migration, prime, tour. Any other index
        // makes ArrayList.get throw.
        fragments = new ArrayList<>();
        fragments.add(new FragmentSearchPeople());
        fragments.add(new MigrationSearchFragment());
        fragments.add(new PrimeSearchFragment());
        fragments.add(new TourSearchFragment());
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public FragmentSearch getFragmentAt(int position) {
        return fragments.get(position);
    }

}
