/*
 * Starts paged loading as a RecyclerView scrolls. Each onScrolled call finds the last visible
 * position for staggered grid, grid or linear layout managers. It tracks the item count after the
 * last load. When nothing is loading and the last visible item comes near the end, it raises
 * currentPage and calls onLoadMore. loading stays true until the item count grows, so only one
 * page is requested at a time.
 */
package app.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public RecyclerView.LayoutManager layoutManager;
    /**
     * True from a load request until the item count rises above previousTotal.
     */
    public boolean loading;
    public int currentPage;
    public int previousTotal;
    /**
     * How many items from the end the last visible position may get before a load starts; 5 by
     * default.
     */
    public int visibleThreshold;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        super();
        this.visibleThreshold = 5;
        this.currentPage = 0;
        this.previousTotal = 0;
        // Starting in the loading state makes the first growth of the list count as the first page
        // rather than start a load.
        this.loading = true;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = this.layoutManager.getItemCount();
        RecyclerView.LayoutManager manager = this.layoutManager;
        int lastVisible;
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
            int spanCount = staggered.getSpanCount();
            int[] positions = new int[spanCount];
            for (int i = 0; i < staggered.getSpanCount(); i++) {
                positions[i] = staggered.findLastVisibleItemPositions(null)[i];
            }

            // the highest last visible position over all spans
            lastVisible = 0;
            // Takes the maximum over all spans. Example: spans report 7 and 9, so lastVisible is
            // 9.
            for (int i = 0; i < positions.length; i++) {
                if (i == 0) {
                    lastVisible = positions[i];
                } else if (positions[i] > lastVisible) {
                    lastVisible = positions[i];
                }
            }
        } else if (manager instanceof GridLayoutManager) {
            lastVisible = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        } else {
            // Any other kind of layout manager counts as position 0.
            lastVisible = manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() : 0;
        }

        // A shrunken list, such as one that was cleared, restarts paging at page 0. An empty list
        // also waits for items to arrive before loading.
        if (totalItemCount < this.previousTotal) {
            this.currentPage = 0;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // Growth past the recorded total means the pending page has arrived.
        if (this.loading && totalItemCount > this.previousTotal) {
            this.loading = false;
            this.previousTotal = totalItemCount;
        }

        // Example: total 20 and threshold 5. With lastVisible 15, 20 <= 20, so nothing happens.
        // With lastVisible 16, 21 > 20, so the next page loads.
        if (this.loading || lastVisible + this.visibleThreshold <= totalItemCount) {
            return;
        }

        ++this.currentPage;
        this.onLoadMore(this.currentPage, totalItemCount, view);
        // Set after the callback, so later scrolls wait until the new page raises the item count.
        this.loading = true;
    }

    /** Starts over for a new list: page 0, nothing counted yet, waiting for the first page. */
    public void reset() {
        this.currentPage = 0;
        this.previousTotal = 0;
        this.loading = true;
    }

    public abstract void onLoadMore(int page, int totalItemCount, RecyclerView view);
}
