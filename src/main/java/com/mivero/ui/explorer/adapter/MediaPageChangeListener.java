/*
 * Keeps a card's video in step with its media pager: on each page change it records the selected
 * page, pauses the active video, then reselects this row so playback resumes on the new page.
 */
package com.mivero.ui.explorer.adapter;

import androidx.viewpager.widget.ViewPager;

public class MediaPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ExplorerCheckinsAdapter.CheckinViewHolder holder;

    public MediaPageChangeListener(ExplorerCheckinsAdapter.CheckinViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        this.holder.pagerAdapter.selectedPosition = i;
        this.holder.pauseCurrentVideo();
        this.holder.selectMedia(this.holder.getLayoutPosition());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
