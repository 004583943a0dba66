/*
 * Keeps the media pager's playback in step with the visible page. On each page selection it
 * records the new position in the adapter, pauses every item, then resumes the video at that
 * position.
 */
package app.checkin.listeners2;

import androidx.viewpager.widget.ViewPager;

import com.mivero.ui.checkin.CheckinActivity;

public class CheckinPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CheckinActivity view;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    public CheckinPageChangeListener(CheckinActivity checkinActivity) {
        this.view = checkinActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        this.view.mediaPagerAdapter.selectedPosition = i;
        // Pausing everything before resuming leaves only the newly selected page playing.
        this.view.mediaPagerAdapter.pauseAll();
        this.view.mediaPagerAdapter.resumeVideo(i);
    }
}
