package journeys;

import androidx.viewpager.widget.ViewPager;

import app.journey3.JourneyFragment;

import com.mivero.ui.journey.JourneyActivity;

/**
 * Records the current page and marks its journey viewed.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final JourneyActivity activity;

    public PageChangeListener(JourneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on every scroll callback, so one page can be marked many times; fragmentAt must
        // return a JourneyFragment.
        activity.currentPosition = position;
        JourneyFragment fragment = (JourneyFragment) activity.pagerAdapter.fragmentAt(position);
        fragment.markJourneyViewed();
    }

    @Override
    public void onPageSelected(int value) {
        // No action needed
    }

    @Override
    public void onPageScrollStateChanged(int value) {
        // No action needed
    }
}
