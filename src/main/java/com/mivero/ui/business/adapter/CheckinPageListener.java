/*
 * Handles page changes in a check-in's media pager. It records the new page on the holder's media
 * adapter, stops current playback and restarts playback for the holder's row.
 */
package com.mivero.ui.business.adapter;

import androidx.viewpager.widget.ViewPager;

public class CheckinPageListener implements ViewPager.OnPageChangeListener {

    public final BusinessFeedAdapter.CheckinViewHolder holder;

    public CheckinPageListener(BusinessFeedAdapter.CheckinViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The selection is stored before playback restarts for the row at the holder's layout
        // position.
        holder.mediaAdapter.selectedPosition = position;
        holder.stopPlayingMedia();
        holder.playMediaAt(holder.getLayoutPosition());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
