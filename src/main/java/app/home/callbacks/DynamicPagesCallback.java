/*
 * Shows the first active dynamic home page. It caches the response, sorts that page's items in
 * place by ascending order, and refills the home fragment's adapter with them, adding a null slot
 * at the head. Pages after the first active one are never read.
 */
package app.home.callbacks;

import app.api.ApiCallback;
import app.callbacks2.ViewRunnable;
import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.response.dynamicPages.AllDynamicPagesResponse;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.home.adapter.HomeDynamicAdapter;

import java.util.ArrayList;

public class DynamicPagesCallback extends ApiCallback<AllDynamicPagesResponse> {
    public final HomeCallbackHolder owner;

    public DynamicPagesCallback(HomeCallbackHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(AllDynamicPagesResponse value) {
        // Caches the whole response under "mainHome" before any checks, so it is cached even when
        // no page is active.
        owner.prefsRepository.putStringCache("mainHome", value.toString());
        if (value.getDynamicHomePages() != null) {
            for (int index = 0; index < value.getDynamicHomePages().size(); index++) {
                if (value.getDynamicHomePages().get(index).getActive()) {
                    // If an active page has null items, the callback ends here; the spinner and
                    // progress bar stay as they are and no later page is checked.
                    if (value.getDynamicHomePages().get(index).getItems() == null)
                        return;
                    // This is a selection-style sort: each later item with a smaller order is
                    // swapped into slot j. For orders 3,1,2, j=0 gives 1,3,2 and j=1 gives 1,2,3.
                    // Items with equal orders can change their relative positions.
                    for (int j = 0; j < value.getDynamicHomePages().get(index).getItems().size(); j++) {
                        for (int i = j; i < value.getDynamicHomePages().get(index).getItems().size(); i++) {
                            if (value.getDynamicHomePages().get(index).getItems().get(i).getOrder() < value.getDynamicHomePages().get(index).getItems().get(j).getOrder()) {
                                //swap 2 elements
                                HomeItemEntity item = value.getDynamicHomePages().get(index).getItems().get(j);
                                value.getDynamicHomePages().get(index).getItems().set(j, value.getDynamicHomePages().get(index).getItems().get(i));
                                value.getDynamicHomePages().get(index).getItems().set(i, item);
                            }
                        }
                    }
                    DynamicHomeFragment fragment = (DynamicHomeFragment) owner.view;
                    ArrayList<HomeItemEntity> items = value.getDynamicHomePages().get(index).getItems();
                    fragment.swipeRefreshLayout.setRefreshing(false);
                    fragment.progressBar.hide();
                    HomeDynamicAdapter adapter = fragment.adapter;
                    // The adapter is cleared and notified before the insert, so the size read
                    // below is 0.
                    adapter.items.clear();
                    adapter.holderAdapters.clear();
                    adapter.notifyDataSetChanged();
                    // If the item list is empty, the adapter stays cleared.
                    if (items != null && items.size() != 0) {
                        // position 0 is reserved for the slides row
                        items.add(0, null);
                        // The null is added after the cache write, so the cached string does not
                        // contain it. The insert covers positions 0 to items.size()-1.
                        int size = adapter.items.size();
                        adapter.items.addAll(items);
                        adapter.notifyItemRangeInserted(size, items.size());
                    }
                    // The ViewRunnable for this fragment is posted only after the adapter is
                    // filled.
                    fragment.getActivity().runOnUiThread(new ViewRunnable(fragment, 9));

                    return; // show and break
                }
            }
        }
    }
}
