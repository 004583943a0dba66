/*
 * Fragment pager adapter that takes its fragments and count from a DayFragmentPagerAdapter but
 * builds each tab title itself from a separate list passed to the constructor.
 */
package app.tour.detail;

import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import daypager.DayFragmentPagerAdapter;
import pager.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class TourTitledPagerAdapter extends BaseFragmentPagerAdapter {


    public final DayFragmentPagerAdapter pageAdapter;
    public final ArrayList pageTitles;

    @Override
    public Fragment getItem(int position) {
        return pageAdapter.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Puts the entry at the same position, shown in bold, after a fixed Persian label and
        // parses the result with Html.fromHtml; pageTitles therefore needs at least getCount
        // entries, each rendered through string concatenation.
        return Html.fromHtml("اقامتگاه <b>" + pageTitles.get(position) + "</b>");
    }

    public TourTitledPagerAdapter(TourDetailsBinder owner, FragmentManager fm, DayFragmentPagerAdapter adapter,
                                  ArrayList pageTitles) {
        super(fm);
        this.pageAdapter = adapter;
        this.pageTitles = pageTitles;
    }

    @Override
    public int getCount() {
        return pageAdapter.getCount();
    }
}
