/*
 * Requests the next tour page for a collection through the post adapter's item listener, tagged
 * TOUR with the collection id, when the endless-scroll base signals that more rows are needed.
 */
package com.mivero.ui.collection.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public class TourEndlessScrollListener extends EndlessScrollListener
{
	public final CollectionPostAdapter adapter;
	public final CollectionEntity entity;
	
	@Override
	public void onLoadMore(int page, int totalItemsCount, RecyclerView view) 
	{
		// Under six items nothing is sent. With 30 loaded items, the listener gets index 29.
		if (totalItemsCount < 6)
		{
			return;
		}
		adapter.itemListener.onItemClick(CollectionItemType.TOUR, entity.getId(), totalItemsCount - 1);
	}

	public TourEndlessScrollListener(CollectionPostAdapter adapter, LinearLayoutManager layoutManager, CollectionEntity entity)
	{
		super(layoutManager);
		this.adapter = adapter;
		this.entity  = entity;
	}
}
