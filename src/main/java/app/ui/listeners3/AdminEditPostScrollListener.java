/*
 * Requests further post items of the edited collection from the presenter when the post list nears
 * its end while scrolling.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class AdminEditPostScrollListener extends EndlessScrollListener {
    public final AdminEditCollectionActivity activity;

    public AdminEditPostScrollListener(AdminEditCollectionActivity adminEditCollectionActivity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = adminEditCollectionActivity;
    }

    @Override // app.scroll.EndlessScrollListener
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Below 6 loaded rows no request is made; with 18 rows the presenter gets 18 as the count.
        // The collection must be set beforehand, as its id is read unchecked.
        if (totalItemsCount < 6) {
            return;
        }
        this.activity.presenter.loadItems(CollectionItemType.POST, this.activity.collection.getId(), totalItemsCount);
    }
}
