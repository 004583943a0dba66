/*
 * Endless-scroll listener for the add-collection screen that requests further tour items of the
 * current collection. The count already shown is used as the starting offset.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public class AddCollectionTourScrollListener extends EndlessScrollListener {
    public final AdminAddCollectionActivity activity;

    public AddCollectionTourScrollListener(AdminAddCollectionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Nothing is fetched while fewer than 6 items are loaded. At 10 loaded items, for
        // instance, the request starts at offset 10.
        if (totalItemsCount < 6) return;
        activity.presenter.loadCollectionItems(CollectionItemType.TOUR, activity.collection.getId(), totalItemsCount);
    }
}
