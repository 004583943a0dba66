/*
 * Endless-scroll listener that asks the add-collection presenter for more tour items of the shown
 * collection. It passes the number of items already loaded as the offset.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public class AddCollectionTourFetchScrollListener extends EndlessScrollListener {
    public final AdminAddCollectionActivity activity;

    public AddCollectionTourFetchScrollListener(AdminAddCollectionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Lists with fewer than 6 items load nothing more. For example, 3 loaded items stop here,
        // while 6 loaded items request from offset 6.
        if (totalItemsCount < 6) return;
        activity.presenter.loadCollectionItems(CollectionItemType.TOUR, activity.collection.getId(), totalItemsCount);
    }
}
