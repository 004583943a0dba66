/*
 * Bridges endless scrolling to the collection screen's item callback. When the base scroll
 * listener asks for more rows, it reports a USER item click for the held collection through the
 * adapter's itemListener, with the collection's id and the last loaded index as the position.
 */
package com.mivero.ui.collection.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

import app.scroll.EndlessScrollListener;

public class CollectionPaginationListener extends EndlessScrollListener {
    public final CollectionPostAdapter adapter;
    public final CollectionEntity entity;

    public CollectionPaginationListener(CollectionPostAdapter adapter, LinearLayoutManager linearLayoutManager, CollectionEntity entity) {
        super(linearLayoutManager);
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Lists with fewer than 6 loaded items never report, so 5 items returns here, while 6
        // items reports position 5.
        if (totalItemsCount < 6) return;
        adapter.itemListener.onItemClick(CollectionItemType.USER, entity.getId(), totalItemsCount - 1);
    }
}
