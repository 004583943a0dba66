/*
 * Endless-scroll hook for the prime list of the current collection. It requests the next PRIME
 * page only when the loaded count equals whole pages of 25 plus one row. It passes that count
 * minus one as the position.
 */
package app.collection2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.CollectionActivity;

import app.scroll.EndlessScrollListener;

public class PrimePagingScrollListener extends EndlessScrollListener {
    public final CollectionActivity activity;

    public PrimePagingScrollListener(CollectionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Below 25 rows, no full page has loaded, so nothing is requested.
        if (totalItemsCount < 25) {
            return;
        }

        // Example: 26 rows loads at 25, 51 rows loads at 50, and 40 rows (39 % 25 = 14) requests
        // nothing.
        if ((totalItemsCount - 1) % 25 != 0) return;
        activity.presenter.loadItems(CollectionItemType.PRIME,
                activity.collection.getId(), totalItemsCount - 1);
    }
}
