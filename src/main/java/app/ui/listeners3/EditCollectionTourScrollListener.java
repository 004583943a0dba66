/*
 * Endless-scroll listener for the edit-collection screen that asks the presenter to load more tour
 * items of the shown collection. It uses the loaded count as the offset.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class EditCollectionTourScrollListener extends EndlessScrollListener {
    public final AdminEditCollectionActivity activity;

    public EditCollectionTourScrollListener(AdminEditCollectionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Nothing is fetched while fewer than 6 items are loaded. At 12 loaded items, for example,
        // the request starts at offset 12.
        if (totalItemsCount < 6) return;
        activity.presenter.loadItems(CollectionItemType.TOUR, activity.collection.getId(), totalItemsCount);
    }
}
