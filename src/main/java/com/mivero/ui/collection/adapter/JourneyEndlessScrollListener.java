/*
 * Requests the next page of a collection's journey list through the post adapter's item listener
 * whenever the endless-scroll base reports that more rows are needed.
 */
package com.mivero.ui.collection.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public class JourneyEndlessScrollListener extends EndlessScrollListener
{

	public final CollectionPostAdapter adapter;
	public final CollectionEntity entity;
	
	@Override
	public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
	{
		// Below six loaded items nothing is requested. Otherwise the last loaded index is sent,
		// for example 11 for 12 items.
		if (totalItemsCount < 6)
		{
			return;
		}

		// Requests are tagged JOURNEY and carry this collection's id, since all list kinds share
		// one onItemClick callback.
		adapter.itemListener.onItemClick(CollectionItemType.JOURNEY, entity.getId(), totalItemsCount - 1);
	}

	public JourneyEndlessScrollListener(CollectionPostAdapter adapter, LinearLayoutManager layoutManager, CollectionEntity entity)
	{
		super(layoutManager);
		this.adapter = adapter;
		this.entity  = entity;
	}
}
