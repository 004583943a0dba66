/*
 * Endless-scroll listener for the add-collection screen that requests further prime items of the
 * current collection. The count already shown is used as the starting offset.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public class AddCollectionPrimeScrollListener extends EndlessScrollListener {
    public final AdminAddCollectionActivity activity;

    public AddCollectionPrimeScrollListener(AdminAddCollectionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Nothing is fetched while fewer than 6 items are loaded. At 7 loaded items, for instance,
        // the request starts at offset 7.
        if (totalItemsCount < 6) return;
        activity.presenter.loadCollectionItems(CollectionItemType.PRIME, activity.collection.getId(), totalItemsCount);
    }
}
