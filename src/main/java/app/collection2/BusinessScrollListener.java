/*
 * Requests further business items of the open collection as the user scrolls. It passes the number
 * of items already loaded, minus one, as the offset.
 */
package app.collection2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.CollectionActivity;

public class BusinessScrollListener extends EndlessScrollListener {
    public final CollectionActivity activity;

    public BusinessScrollListener(CollectionActivity activity,
                                  LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // request the next page only when a page boundary of 25 items is reached
        if (totalItemsCount < 25) return;
        // Only counts one above a multiple of 25 pass: 26 gives 25 % 25 == 0 and loads, 27 is
        // skipped, and 51 loads again.
        if ((totalItemsCount - 1) %
                25 != 0) return;
        // The offset is totalItemsCount - 1, e.g. 26 items request from offset 25.
        activity.presenter.loadItems(CollectionItemType.BUSINESS,
                activity.collection.getId(), totalItemsCount - 1);
    }
}
