/*
 * Shows the holder's pager player view while the media at the scrolled position is a video and
 * hides it otherwise; the selection and scroll-state callbacks do nothing.
 */
package com.mivero.ui.explorer.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import java.util.ArrayList;

public class CheckinMediaPageListener implements ViewPager.OnPageChangeListener
    {
        public final ExplorerCheckinsAdapter.CheckinViewHolder holder;
        public final ArrayList mediaList;

        public CheckinMediaPageListener(ExplorerCheckinsAdapter.CheckinViewHolder holder, ArrayList mediaList)
        {
            this.holder = holder;
            this.mediaList = mediaList;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            // During a swipe the position is the leftmost page on screen, so mid-drag the
            // visibility follows that page. Every entry must be a MinimalMediaEntity.
            int visibility = ((MinimalMediaEntity) mediaList.get(position)).isVideo() ? View.VISIBLE : View.GONE;
            // Skips the update until the holder has a pager adapter with a player view.
            if (holder.pagerAdapter != null && holder.pagerAdapter.playerView != null) holder.pagerAdapter.playerView.setVisibility(visibility);
        }

        @Override
        public void onPageSelected(int position)
        {

        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    }
