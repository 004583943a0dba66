/*
 * Fragment pager adapter that takes its items, titles and count from a DayFragmentPagerAdapter, so
 * both adapters expose the same pages. The owner argument is accepted but not stored.
 */
package app.tour.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import daypager.DayFragmentPagerAdapter;
import pager.BaseFragmentPagerAdapter;

public class TourPagerAdapter extends BaseFragmentPagerAdapter {


    public final DayFragmentPagerAdapter pageAdapter;

    @Override
    public Fragment getItem(int position) {
        return pageAdapter.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageAdapter.getPageTitle(position);
    }

    public TourPagerAdapter(ForeignTourDetailsBinder owner, FragmentManager fm, DayFragmentPagerAdapter adapter) {
        super(fm);
        this.pageAdapter = adapter;
    }

    @Override
    public int getCount() {
        return pageAdapter.getCount();
    }
}
