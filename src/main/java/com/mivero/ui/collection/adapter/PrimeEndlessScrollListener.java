/*
 * Loads more primes for a collection. Each time the endless-scroll base asks for more, the post
 * adapter's item listener gets a PRIME request with the collection id and the last loaded index.
 */
package com.mivero.ui.collection.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public class PrimeEndlessScrollListener extends EndlessScrollListener 
{
	public final CollectionPostAdapter adapter;
	public final CollectionEntity entity;
	
	@Override
	public void onLoadMore(int page, int totalItemsCount, RecyclerView view) 
	{
		// Fewer than six loaded items means no request. At exactly six, index 5 is sent.
		if (totalItemsCount < 6) 
		{
			return;
		}
		
		adapter.itemListener.onItemClick(CollectionItemType.PRIME, entity.getId(), totalItemsCount - 1);
	}

	public PrimeEndlessScrollListener(CollectionPostAdapter adapter, LinearLayoutManager layoutManager, CollectionEntity entity)
	{
		super(layoutManager);
		this.adapter = adapter;
		this.entity  = entity;
	}
}
