/*
 * A page-change listener whose three callbacks all do nothing. The constructor takes a
 * TourDetailBinder but keeps no reference to it.
 */
package app.tour.detail;

import androidx.viewpager.widget.ViewPager;

public class EmptyPageChangeListener2 implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    public EmptyPageChangeListener2(TourDetailBinder tourDetailBinder) {
    }
}
