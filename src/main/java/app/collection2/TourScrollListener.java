/*
 * Requests further tour items of the open collection during scrolling. It sends the loaded count
 * minus one as the offset.
 */
package app.collection2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.CollectionActivity;

public class TourScrollListener extends EndlessScrollListener {
    public final CollectionActivity activity;

    public TourScrollListener(CollectionActivity activity,
                              LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // request the next page only when a page boundary of 25 items is reached
        if (totalItemsCount < 25) return;
        // E.g. 51 items pass, since 50 % 25 == 0, and 52 items are skipped.
        if ((totalItemsCount - 1) %
                25 != 0) return;
        // The request names the TOUR item type, the collection's id, and offset totalItemsCount -
        // 1, e.g. 50 for 51 items.
        activity.presenter.loadItems(CollectionItemType.TOUR,
                activity.collection.getId(), totalItemsCount - 1);
    }
}
