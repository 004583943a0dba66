/*
 * Keeps media playback in step with a check-in row's pager. When a page is selected, the page
 * index is stored in the holder's media adapter, current playback is stopped, and playback starts
 * again for the row.
 */
package com.mivero.ui.profile.adapter;

import androidx.viewpager.widget.ViewPager;

public class CheckinPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ProfileFeedAdapter.CheckinViewHolder holder;

    public CheckinPageChangeListener(ProfileFeedAdapter.CheckinViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int pos) {
        holder.mediaAdapter.selectedPosition = pos;
        holder.stopPlayback();
        // This passes the row's layout position, not the page index pos.
        holder.startPlayback(holder.getLayoutPosition());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
