/*
 * Runs one of several deferred UI updates, chosen by kind and applied to target, which must be the
 * screen type that kind expects or the cast throws ClassCastException. Kinds 3 and 4 start or
 * clear a draft-collection search, 6 appends draft collections, 5 swaps the add-business category
 * list, and 9 searches businesses by text around the map centre. Any other kind does nothing.
 */
package app.callbacks2;

import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.ui.add_business.AddBusinessActivity;

import com.google.android.gms.maps.model.LatLng;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;
import com.mivero.ui.search_map.SearchMapActivity;

import java.util.ArrayList;

/**
 * A delayed search step or a posted list update for several screens, chosen by kind; value is
 * the search text or the list, as the kind expects.
 */
public final class SearchTourRunnable implements Runnable {
    /**
     * Cast per kind to the draft fragment, the add-business screen or the map search screen; a
     * mismatch only fails when run executes.
     */
    public final Object target;
    /**
     * Kinds 3 and 9 read it as a String and kinds 5 and 6 as an ArrayList; kind 4 ignores it.
     */
    public final Object value;
    public final int kind;

    public SearchTourRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 3: {
                // The draft list searches with the typed text and the chosen sort.
                AdminCollectionsDraftFragment fragment = (AdminCollectionsDraftFragment) target;
                // The shown rows are cleared first so results of the new search are not appended
                // after the old list.
                fragment.adapter.clearCollections();
                fragment.presenter.search((String) value, fragment.sortOrder);
                fragment.ivSearchTitle.setImageResource(com.mivero.R.drawable.places_ic_clear);
                fragment.searching = true;
                return;
            }
            case 4:
                // The search box was emptied: back to the full list of draft collections.
                ((AdminCollectionsDraftFragment) target).clearSearch();
                return;
            case 5: {
                // The categories found for the typed text, in the add-business search list.
                AddBusinessActivity activity = (AddBusinessActivity) target;
                // The list is assigned by reference, so later changes to that same list show in
                // the adapter after the next notify.
                activity.categoryAdapter.categories = (ArrayList<CategoryEntity>) value;
                activity.categoryAdapter.notifyDataSetChanged();
                return;
            }
            case 6:
                // The draft collections, already marked DRAFT, are appended to the list.
                ((AdminCollectionsDraftFragment) target).adapter.addCollections((ArrayList<CollectionEntity>) value);
                return;
            case 9: {
                // The screen's text search for the typed text around the map's current centre.
                SearchMapActivity activity = (SearchMapActivity) target;
                LatLng center = activity.mapPresenter.getCameraPosition().target;
                activity.searchController.searchBusinessList(center, null, 0, true, (String) value, null);
                return;
            }
        }
    }
}
