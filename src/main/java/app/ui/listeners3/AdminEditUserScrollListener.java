/*
 * Requests further user items of the edited collection from the presenter when the user list nears
 * its end while scrolling.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class AdminEditUserScrollListener extends EndlessScrollListener {
    public final AdminEditCollectionActivity activity;

    public AdminEditUserScrollListener(AdminEditCollectionActivity adminEditCollectionActivity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = adminEditCollectionActivity;
    }

    @Override // app.scroll.EndlessScrollListener
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Requests start at 6 loaded rows; at 5 nothing happens, and at 24 the presenter receives
        // 24. The collection must be present, since getId is called on it directly.
        if (totalItemsCount < 6) {
            return;
        }
        this.activity.presenter.loadItems(CollectionItemType.USER, this.activity.collection.getId(), totalItemsCount);
    }
}
