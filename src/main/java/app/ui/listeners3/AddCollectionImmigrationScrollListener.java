/*
 * Endless-scroll listener for the add-collection screen that requests further immigration items of
 * the current collection from the presenter. The count already shown is used as the starting
 * offset.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public class AddCollectionImmigrationScrollListener extends EndlessScrollListener {
    public final AdminAddCollectionActivity activity;

    public AddCollectionImmigrationScrollListener(AdminAddCollectionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Nothing is fetched while fewer than 6 items are loaded. At 8 loaded items, for instance,
        // the request starts at offset 8.
        if (totalItemsCount < 6) return;
        activity.presenter.loadCollectionItems(CollectionItemType.IMMIGRATION, activity.collection.getId(), totalItemsCount);
    }
}
