/*
 * Fragment pager adapter that passes count, titles and pages through to a DayFragmentPagerAdapter,
 * so its tabs match that source. The binder argument is not stored.
 */
package app.tour.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pager.BaseFragmentPagerAdapter;
import daypager.DayFragmentPagerAdapter;

public class TourTabsPagerAdapter extends BaseFragmentPagerAdapter {
    public final DayFragmentPagerAdapter tabSource;

    public TourTabsPagerAdapter(TourDetailBinder tourDetailBinder, FragmentManager fragmentManager, DayFragmentPagerAdapter dayFragmentPagerAdapter) {
        super(fragmentManager);
        this.tabSource = dayFragmentPagerAdapter;
    }

    @Override
    public int getCount() {
        return this.tabSource.getCount();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.tabSource.getPageTitle(i);
    }

    @Override
    public Fragment getItem(int i) {
        // Reads the source's fragments list directly, so an i beyond that list throws
        // IndexOutOfBoundsException.
        return this.tabSource.fragments.get(i);
    }
}
