/*
 * Popup-menu handler for a tour card. When the chosen item is the captured menuItem, it reports a
 * TOUR collection-item change through the adapter's currentUser listener. That report carries the
 * tour's getWpPostId value as a string and the captured position.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;

import java.util.Objects;

final public class TourMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final CollectionToursAdapter2 adapter;
    public final TourEntity tour;
    public final MenuItem menuItem;
    public final int position;

    public TourMenuItemListener(CollectionToursAdapter2 adapter, MenuItem item, TourEntity tour, MenuItem menuItem, int position) {
        this.adapter = adapter;
        this.tour = tour;
        this.menuItem = menuItem;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CollectionToursAdapter2 adapter = this.adapter;
        TourEntity tour = this.tour;
        MenuItem menuItem = this.menuItem;
        int position = this.position;

        // The adapter must be non-null, or requireNonNull throws before any item is compared.
        Objects.requireNonNull(adapter);
        if (item == null) {
            tour.getWpPostId();
            throw null;
        }
        // Identity comparison: only the exact MenuItem instance captured at construction matches,
        // and any other item simply returns true.
        if (item == menuItem) {
            adapter.currentUser.onCollectionItemChanged(
                    "" + tour.getWpPostId(),
                    position,
                    CollectionItemType.TOUR
            );
        }
        return true;
    }
}
