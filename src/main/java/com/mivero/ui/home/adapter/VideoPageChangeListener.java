/*
 * Switches the pager adapter's player view between visible and gone as the pager scrolls,
 * depending on whether the media item at the scrolled position is a video. The select and state
 * callbacks are empty.
 */
package com.mivero.ui.home.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import java.util.ArrayList;

public class VideoPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final MainFeedAdapter.CheckinViewHolder holder;

    public final ArrayList medias;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // ViewPager passes the index of the first page shown, so the player view follows the left
        // page during a swipe. medias is untyped, hence the cast.
        if(((MinimalMediaEntity) medias.get(position)).isVideo())
        {
            holder.mediaAdapter.playerView.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.mediaAdapter.playerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelected(int position)
    {
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    public VideoPageChangeListener(MainFeedAdapter.CheckinViewHolder holder, ArrayList medias)
    {
        this.holder = holder;
        this.medias = medias;
    }
}
