/*
 * Endless-scroll hook for the user list of the current collection. It requests the next USER page
 * only when the loaded count equals whole pages of 25 plus one row. It passes that count minus one
 * as the position.
 */
package app.collection2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.CollectionActivity;

import app.scroll.EndlessScrollListener;

public class UserPagingScrollListener extends EndlessScrollListener {
    public final CollectionActivity activity;

    public UserPagingScrollListener(CollectionActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Under 25 rows, not one full page has loaded, so there is nothing further to ask for.
        if (totalItemsCount < 25) {
            return;
        }

        // Example: 26 rows loads at 25, 76 rows loads at 75, and 60 rows (59 % 25 = 9) requests
        // nothing.
        if ((totalItemsCount - 1) % 25 != 0) return;
        activity.presenter.loadItems(CollectionItemType.USER,
                activity.collection.getId(), totalItemsCount - 1);
    }
}
