/*
 * Handles a tour item's popup menu. Choosing the stored menu item passes the tour's post ID, as a
 * string, to the adapter's collection manager as a TOUR item.
 */
package app.tour;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.tour.adapter.HomeTourAdapter;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final HomeTourAdapter adapter;
    public final MenuItem menuItem;
    public final TourEntity tour;

    public MenuItemClickListener(HomeTourAdapter adapter, MenuItem menuItem, TourEntity tour, MenuItem menuItem2, int i) {
        this.adapter = adapter;
        this.menuItem = menuItem;
        this.tour = tour;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Items are compared by identity, so only the exact MenuItem given at construction
        // triggers the collection action.
        if (item == menuItem) {
            adapter.collectionManager.onCollectionItemSelected(CollectionItemType.TOUR, "" + tour.getWpPostId());
        }
        // a null item is rejected with a NullPointerException
        if (item == null) {
            tour.getWpPostId();
            CollectionItemType type = CollectionItemType.TOUR;
            throw null;
        }
        // Every non-null item, matched or not, is reported as handled.
        return true;
    }
}
