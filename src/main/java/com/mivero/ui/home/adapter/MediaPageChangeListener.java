/*
 * Forwards a page change in a feed card's media pager to its holder. The chosen page is stored in
 * the pager adapter's selectedPosition and any active video is stopped. The holder then decides,
 * using its layout position, whether to resume this row.
 */
package com.mivero.ui.home.adapter;

import androidx.viewpager.widget.ViewPager;

public class MediaPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final MainFeedAdapter.CheckinViewHolder holder;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {
        holder.mediaAdapter.selectedPosition = position;
        holder.stopActiveMedia();
        holder.onPageSelected(holder.getLayoutPosition());
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    public MediaPageChangeListener(MainFeedAdapter.CheckinViewHolder holder)
    {
        this.holder = holder;
    }
}
