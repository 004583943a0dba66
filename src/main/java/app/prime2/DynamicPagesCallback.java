/*
 * Handles the dynamic home pages reply for the prime screen, reaching the PrimeActivity through
 * the dependency holder's presenter field.
 */
package app.prime2;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.response.dynamicPages.AllDynamicPagesResponse;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.adapter.HomePrimeAdapter;

import java.util.ArrayList;

/**
 * Caches the raw reply apart from the prime home, then shows the first active dynamic page's items.
 */
public class DynamicPagesCallback extends ApiCallback {

    public final PrimeScreenDependencies presenter;

    public DynamicPagesCallback(PrimeScreenDependencies presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object toResponse) {
        AllDynamicPagesResponse response = (AllDynamicPagesResponse) toResponse;
        // Caching happens before any check, so even a reply with no pages replaces the stored
        // copy.
        presenter.prefsRepository.putStringCache("primeDynamicHome", response.toString());
        if (response.getDynamicHomePages() != null) {
            // Only the first active page is shown, with its items sorted by order
            for (int i = 0; i < response.getDynamicHomePages().size(); i++) {
                // Inactive pages before the first active one are skipped; if that page's item list
                // is null the loop stops and the screen, refresh spinner included, is left as it
                // was.
                if (response.getDynamicHomePages().get(i).getActive()) {
                    if (response.getDynamicHomePages().get(i).getItems() == null) {
                        break;
                    } else {
                        // In-place selection-style sort on the reply's own list: pass r swaps any
                        // later item with a smaller order into slot r. Example orders 3,1,2: r=0
                        // gives 1,3,2; r=1 swaps to 1,2,3.
                        for (int r = 0; r < response.getDynamicHomePages().get(i).getItems().size(); r++) {
                            for (int j = r; j < response.getDynamicHomePages().get(i).getItems().size(); j++) {
                                if (response.getDynamicHomePages().get(i).getItems().get(j).getOrder() <
                                        response.getDynamicHomePages().get(i).getItems().get(r).getOrder()) {
                                    HomeItemEntity temp = response.getDynamicHomePages().get(i).getItems().get(r);
                                    response.getDynamicHomePages().get(i).getItems().set(r, response.getDynamicHomePages().get(i).getItems().get(j));
                                    response.getDynamicHomePages().get(i).getItems().set(j, temp);
                                }
                            }
                        }
                        ArrayList<HomeItemEntity> items = response.getDynamicHomePages().get(i).getItems();
                        PrimeActivity activity = (PrimeActivity) presenter.presenter;
                        activity.swipeRefreshLayout.setRefreshing(false);
                        HomePrimeAdapter adapter = activity.homeAdapter;
                        // Items and position-keyed adapters are cleared and the change announced
                        // before addItems, so nothing from the previous page survives alongside
                        // the new rows.
                        adapter.items.clear();
                        adapter.adaptersByPosition.clear();
                        adapter.notifyDataSetChanged();
                        activity.homeAdapter.addItems(items);
                        break;
                    }
                }
            }
        }
    }

}
