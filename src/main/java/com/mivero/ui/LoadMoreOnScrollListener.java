/*
 * Scroll listener for endless lists shown in a RecyclerView with a linear layout manager.
 */
package com.mivero.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs loadMore when the list is scrolled to within a few rows of its end. After a request, no
 * other one is made until the item count has grown past the count of the last load; a refresh
 * resets that count with setPreviousTotal(0).
 */
public class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {
    private final Runnable loadMore;
    // The minimum amount of items to have below the current scroll position before loading more.
    private final int visibleThreshold = 5;
    private int previousTotal = 0;
    /**
     * Starts as true, so nothing loads until the first items arrive.
     */
    private boolean loading = true;

    public LoadMoreOnScrollListener(Runnable loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * This also re-arms the wait, so the next item count above the given total becomes the new
     * baseline.
     */
    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
        this.loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast means the list must use a LinearLayoutManager or a subclass of it; any other
        // manager throws here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: with 20 items, 8 on screen and the first visible at position 7, 20 - 8 = 12 <=
        // 7 + 5 = 12, so loadMore runs. loading then stays set until the count passes 20. If a
        // load adds nothing, no further load is made.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            loadMore.run();
            loading = true;
        }
    }
}
