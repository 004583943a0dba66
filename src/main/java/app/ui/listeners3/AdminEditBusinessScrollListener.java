/*
 * Asks the edit-collection presenter for more business items of the edited collection as its list
 * is scrolled toward the end.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class AdminEditBusinessScrollListener extends EndlessScrollListener {
    public final AdminEditCollectionActivity activity;

    public AdminEditBusinessScrollListener(AdminEditCollectionActivity adminEditCollectionActivity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = adminEditCollectionActivity;
    }

    @Override // app.scroll.EndlessScrollListener
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // With fewer than 6 rows loaded nothing is requested; at 12 rows the call passes 12 as the
        // count. The collection must already be set, since its id is read without a check.
        if (totalItemsCount < 6) {
            return;
        }
        this.activity.presenter.loadItems(CollectionItemType.BUSINESS, this.activity.collection.getId(), totalItemsCount);
    }
}
