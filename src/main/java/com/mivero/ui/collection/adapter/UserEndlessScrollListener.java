/*
 * Fetches more users for a collection. When the endless-scroll base needs items, the post
 * adapter's item listener gets a USER request with the collection id and the last loaded index.
 */
package com.mivero.ui.collection.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public class UserEndlessScrollListener extends EndlessScrollListener 
{
	public final CollectionPostAdapter adapter;
	public final CollectionEntity entity;
	
	@Override
	public void onLoadMore(int page, int totalItemsCount, RecyclerView view) 
	{
		// Lists under six items never trigger a request. Eight items send index 7.
		if (totalItemsCount < 6)
		{
			return;
		}

		adapter.itemListener.onItemClick(CollectionItemType.USER, entity.getId(), totalItemsCount - 1);
	}

	public UserEndlessScrollListener(CollectionPostAdapter adapter, LinearLayoutManager layoutManager, CollectionEntity entity)
	{
		super(layoutManager);
		this.adapter = adapter;
		this.entity  = entity;
	}
}
