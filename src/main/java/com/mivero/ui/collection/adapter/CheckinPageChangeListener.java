/*
 * Reacts to a check-in row's media pager changing page. It stores the new page index in the row's
 * media adapter, stops playback, then marks this row's position as the playing one.
 */
package com.mivero.ui.collection.adapter;

import androidx.viewpager.widget.ViewPager;

public class CheckinPageChangeListener implements ViewPager.OnPageChangeListener
{
	public final CollectionPostAdapter.CheckinViewHolder holder;
	
	@Override
	public void onPageScrolled(int i, float v, int i1)
	{
	}

	@Override
	public void onPageSelected(int i) 
	{
		holder.mediaAdapter.selectedPosition = i;
		holder.stopPlaying();
		holder.setPlayingPosition(holder.getLayoutPosition());
	}

	@Override
	public void onPageScrollStateChanged(int i) 
	{
	}

	public CheckinPageChangeListener(CollectionPostAdapter.CheckinViewHolder holder)
	{
		this.holder = holder;
	}
}
