/*
 * Requests further prime items of the edited collection from the presenter when the prime list
 * nears its end while scrolling.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class AdminEditPrimeScrollListener extends EndlessScrollListener {
    public final AdminEditCollectionActivity activity;

    public AdminEditPrimeScrollListener(AdminEditCollectionActivity adminEditCollectionActivity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = adminEditCollectionActivity;
    }

    @Override // app.scroll.EndlessScrollListener
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Fewer than 6 rows stop the request; at 6 rows, exactly, loadItems runs with 6. The
        // collection id is read without a null check, so the collection must already be set.
        if (totalItemsCount < 6) {
            return;
        }
        this.activity.presenter.loadItems(CollectionItemType.PRIME, this.activity.collection.getId(), totalItemsCount);
    }
}
