/*
 * Implements every ViewPager page-change callback with an empty body and ignores its constructor
 * argument, so attaching it adds no behavior to paging.
 */
package app.tour.detail;

import androidx.viewpager.widget.ViewPager;

public class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {

    public EmptyPageChangeListener(ForeignTourDetailsBinder owner) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
