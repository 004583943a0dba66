/*
 * Caches a dynamic-pages response under "ImMigrationGuideHome" and fills the migrations home
 * adapter from the first active page. That page's items are sorted in place by their order value,
 * the adapter is emptied, and the sorted items are inserted. The loop ends at the first active
 * page, so later pages are never read. The presenter's view must be a MigrationsActivity.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.common.prime.HomeItemEntity;
import com.mivero.domainv2.entities.response.dynamicPages.AllDynamicPagesResponse;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.adapter.HomeMigrationAdapter;

import app.api.ApiCallback;

import java.util.ArrayList;

public class DynamicPagesCallback extends ApiCallback {

    private final MigrationsPresenter presenter;

    public DynamicPagesCallback(MigrationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        AllDynamicPagesResponse allDynamicPagesResponse = (AllDynamicPagesResponse) response;
        // The cache is written before any check, so even a response without pages replaces the
        // previously cached copy.
        presenter.prefs.putStringCache("ImMigrationGuideHome", allDynamicPagesResponse.toString());

        if (allDynamicPagesResponse.getDynamicHomePages() == null) return;

        for (int i = 0; i < allDynamicPagesResponse.getDynamicHomePages().size(); i++) {
            // Inactive pages are skipped; the first active page ends the loop by break or return.
            if (!allDynamicPagesResponse.getDynamicHomePages().get(i).getActive())
                continue;

            if (allDynamicPagesResponse.getDynamicHomePages().get(i).getItems() == null)
                return;

            // Exchange sort, ascending by getOrder: slot a ends up holding the smallest order
            // found from a onward. Example: orders [3,1,2] become [1,3,2] at a=0, then [1,2,3] at
            // a=1.
            for (int a = 0; a < allDynamicPagesResponse.getDynamicHomePages().get(i).getItems().size(); a++) {
                for (int j = a; j < allDynamicPagesResponse.getDynamicHomePages().get(i).getItems().size(); j++) {
                    if (allDynamicPagesResponse.getDynamicHomePages().get(i).getItems().get(j).getOrder() < allDynamicPagesResponse.getDynamicHomePages().get(i).getItems().get(a).getOrder()) {
                        HomeItemEntity temp = allDynamicPagesResponse.getDynamicHomePages().get(i).getItems().get(a);
                        allDynamicPagesResponse.getDynamicHomePages().get(i).getItems().set(a, allDynamicPagesResponse.getDynamicHomePages().get(i).getItems().get(j));
                        allDynamicPagesResponse.getDynamicHomePages().get(i).getItems().set(j, temp);
                    }
                }
            }
            ArrayList<HomeItemEntity> items = allDynamicPagesResponse.getDynamicHomePages().get(i).getItems();
            MigrationsActivity activity = (MigrationsActivity) presenter.view;
            // Stops the pull-to-refresh indicator before the list is rebuilt.
            activity.binding.swipeRefreshLayout.setRefreshing(false);
            HomeMigrationAdapter homeAdapter = activity.homeAdapter;
            // Items and their nested adapters are cleared together. MigrationSectionCallback later
            // looks up both lists by the same position.
            homeAdapter.items.clear();
            homeAdapter.adapters.clear();
            homeAdapter.notifyDataSetChanged();
            // An empty page leaves the home list cleared and shows nothing.
            if (items == null || items.size() == 0)
                return;
            // size is 0 after the clear, so the insert notice covers positions 0 through
            // items.size()-1.
            int size = homeAdapter.items.size();
            homeAdapter.items.addAll(items);
            homeAdapter.notifyItemRangeInserted(size, items.size());
            break;
        }


    }
}
