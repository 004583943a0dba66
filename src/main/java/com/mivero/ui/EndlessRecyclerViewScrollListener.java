package com.mivero.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.scroll.EndlessScrollListener;

/** The paging scroll listener (app.scroll.EndlessScrollListener) under the name the screens use. */
public abstract class EndlessRecyclerViewScrollListener extends EndlessScrollListener {

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }
}
