/*
 * Tracks which page of the journey pager is selected and marks that page's journey as viewed; the
 * scroll callbacks do nothing.
 */
package journeys;

import androidx.viewpager.widget.ViewPager;

import app.journey3.JourneyFragment;

import com.mivero.ui.journey.JourneyActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final JourneyActivity activity;

    public PageChangeListener(JourneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No action needed
    }

    @Override
    public void onPageSelected(int value) {
        // Runs once per settled page; fragmentAt must return a JourneyFragment.
        activity.currentPosition = value;
        JourneyFragment fragment = (JourneyFragment) activity.pagerAdapter.fragmentAt(value);
        fragment.markJourneyViewed();
    }

    @Override
    public void onPageScrollStateChanged(int value) {
        // No action needed
    }
}
