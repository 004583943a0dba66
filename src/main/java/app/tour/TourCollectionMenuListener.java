/*
 * Popup-menu click handler that, when the clicked item is the stored collection item, passes the
 * tour's wpPostId as text to the adapter's collectionStore with type TOUR.
 */
package app.tour;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;

public final class TourCollectionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AllToursAdapter adapter;
    public final MenuItem collectionItem;
    public final TourEntity tour;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        AllToursAdapter allToursAdapter = this.adapter;
        MenuItem menuItem = this.collectionItem;
        TourEntity tourEntity = this.tour;
        if (it == menuItem) {
            // Concatenating with an empty string turns the post id into its text form.
            allToursAdapter.collectionStore.onCollectionItemSelected(CollectionItemType.TOUR, tourEntity.getWpPostId() + "");
        }
        // Every non-null item is reported as handled, including items other than the collection
        // item.
        if (it != null) {
            return true;
        }
        throw null;
    }

    public TourCollectionMenuListener(AllToursAdapter allToursAdapter, MenuItem menuItem, TourEntity tourEntity, MenuItem otherItem, int index) {
        this.adapter = allToursAdapter;
        this.collectionItem = menuItem;
        this.tour = tourEntity;
    }
}
