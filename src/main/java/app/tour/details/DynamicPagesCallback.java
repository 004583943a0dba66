/*
 * Fills the tour home fragment from the dynamic pages response. It caches the response's string
 * form under "tourHome", finds the first active page, orders that page's items by their order
 * value, and puts them into the home adapter in place of the current content. Pages after the
 * first active one are ignored. The fragment is left untouched when no page is active, when the
 * page list is null, or when the active page's item list is null.
 */
package app.tour.details;

import android.view.View;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.response.dynamicPages.AllDynamicPagesResponse;
import com.mivero.ui.tour.adapter.HomeTourAdapter;

import app.tour.detail.DynamicToursFragment;

import java.util.ArrayList;

public class DynamicPagesCallback extends ApiCallback {
    public final TourSearchPresenter presenter;

    public DynamicPagesCallback(TourSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        AllDynamicPagesResponse pagesResponse = (AllDynamicPagesResponse) response;
        // Caching happens before any checks, so a response with no active page still overwrites
        // the cached value.
        presenter.prefs.putStringCache("tourHome", pagesResponse.toString());
        if (pagesResponse.getDynamicHomePages() != null) {
            for (int page = 0; page < pagesResponse.getDynamicHomePages().size(); page++) {
                if (pagesResponse.getDynamicHomePages().get(page).getActive()) {
                    // A null item list on the first active page ends the method without touching
                    // the fragment or checking later pages.
                    if (pagesResponse.getDynamicHomePages().get(page).getItems() == null) return;
                    // sorts the active page's items by their order
                    for (int i = 0; i < pagesResponse.getDynamicHomePages().get(page).getItems().size(); i++) {
                        // Each pass swaps position i with any later item of smaller order, which
                        // leaves the smallest remaining order at i. For example, orders [3,1,2]
                        // become [1,3,2] after i=0 and [1,2,3] after i=1.
                        for (int j = i; j < pagesResponse.getDynamicHomePages().get(page).getItems().size(); j++) {
                            if (pagesResponse.getDynamicHomePages().get(page).getItems().get(j).getOrder() < pagesResponse.getDynamicHomePages().get(page).getItems().get(i).getOrder()) {
                                HomeItemEntity itemEntity = pagesResponse.getDynamicHomePages().get(page).getItems().get(i);
                                pagesResponse.getDynamicHomePages().get(page).getItems().set(i, pagesResponse.getDynamicHomePages().get(page).getItems().get(j));
                                pagesResponse.getDynamicHomePages().get(page).getItems().set(j, itemEntity);
                            }
                        }
                    }
                    TourContract view1 = presenter.view;
                    ArrayList<HomeItemEntity> homeItemEntities = pagesResponse.getDynamicHomePages().get(page).getItems();
                    DynamicToursFragment view = (DynamicToursFragment) view1;
                    view.binding.swipeRefresh.setRefreshing(false);
                    view.binding.progressBar.hide();
                    // The adapter is cleared before the new items are added, so this response
                    // replaces the list rather than extending it.
                    view.adapter.clear();
                    HomeTourAdapter adapter = view.adapter;
                    // searchFields is copied from the fragment only when the adapter has none yet.
                    if (adapter.searchFields == null) {
                        adapter.searchFields = view.searchFields;
                    }
                    if (homeItemEntities != null && homeItemEntities.size() != 0) {
                        // tourMode is set false when home items are added here, while
                        // TourSearchPresenter's search sets it true when it adds tours.
                        adapter.tourMode = false;
                        int size = adapter.items.size();
                        adapter.items.addAll(homeItemEntities);
                        adapter.notifyItemRangeInserted(size, homeItemEntities.size());
                    }
                    // The no-content layout is hidden even when the active page's item list is
                    // empty.
                    view.binding.noContentLayout.setVisibility(View.GONE);

                    return;
                }
            }
        }
    }

}
