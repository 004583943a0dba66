/*
 * Requests further journey items of the open collection as the list scrolls. The offset it sends
 * is the loaded item count minus one.
 */
package app.collection2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.CollectionActivity;

public class JourneyScrollListener extends EndlessScrollListener {
    public final CollectionActivity activity;

    public JourneyScrollListener(CollectionActivity activity,
                                 LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // request the next page only when a page boundary of 25 items is reached
        if (totalItemsCount < 25) return;
        // A count of 26 passes (25 % 25 == 0) and a count of 30 does not, so a load fires only
        // just past each multiple of 25.
        if ((totalItemsCount - 1) %
                25 != 0) return;
        // The request names the JOURNEY item type, the collection's id, and the offset
        // totalItemsCount - 1.
        activity.presenter.loadItems(CollectionItemType.JOURNEY,
                activity.collection.getId(), totalItemsCount - 1);
    }
}
