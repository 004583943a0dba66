/*
 * Pages an immigration list inside a collection. When the endless-scroll base asks for more items,
 * it asks the post adapter's item listener for the next batch, tagged IMMIGRATION with the
 * collection's id.
 */
package com.mivero.ui.collection.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public class ImmigrationEndlessScrollListener extends EndlessScrollListener
{

	public final CollectionPostAdapter adapter;
	public final CollectionEntity entity;

	@Override
	public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
	{
		// Lists shorter than six items skip the request. With 20 items, 19 is passed, which is the
		// last loaded index.
		if (totalItemsCount < 6)
		{
			return;
		}

		adapter.itemListener.onItemClick(CollectionItemType.IMMIGRATION, entity.getId(), totalItemsCount - 1);
	}

	public ImmigrationEndlessScrollListener(CollectionPostAdapter adapter, LinearLayoutManager layoutManager, CollectionEntity entity)
	{
		super(layoutManager);
		this.adapter = adapter;
		this.entity  = entity;
	}
}
