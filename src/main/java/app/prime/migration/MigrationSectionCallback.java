/*
 * Appends one page of section content to the nested adapter at a given position of the migrations
 * home list. Immigrations go to a MigrationBookAdapter and previews to a PrimeCollectionsAdapter.
 * Each is added only when the home item at that position has API type and passes a_2.produces for
 * the matching array name. position indexes homeAdapter.items and homeAdapter.adapters in
 * parallel, so both lists must line up.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.prime.enums.ItemType;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.adapter.HomeMigrationAdapter;
import com.mivero.ui.migration.adapter.MigrationBookAdapter;
import com.mivero.ui.prime.adapter.PrimeCollectionsAdapter;

import app.api.ApiCallback;
import app.listeners3.AdminLabelsListener;

import java.util.ArrayList;

public class MigrationSectionCallback extends ApiCallback {
    /**
     * Index into the home adapter's items and adapters, fixed at construction.
     */
    private final int position;
    private final MigrationsPresenter presenter;

    public MigrationSectionCallback(MigrationsPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        // As in AllMigrationPresenter.fetchItems, immigrations win over previews when a response
        // carries both.
        if (apiResponse.getImmigrations() != null) {
            ArrayList<PrimeEntity> immigrations = apiResponse.getImmigrations();
            HomeMigrationAdapter homeAdapter = ((MigrationsActivity) presenter.view).homeAdapter;
            // If the item at position no longer matches, the response is dropped and no adapter
            // changes.
            if (homeAdapter.items.get(position).getItemType() == ItemType.API
                    && android.support.v4.media.a_2.produces(homeAdapter.items.get(position), "ImmigrationGuideDto[]")) {
                // The cast assumes the nested adapter at this position was built as a
                // MigrationBookAdapter for this item.
                MigrationBookAdapter adapter = (MigrationBookAdapter) homeAdapter.adapters.get(position);
                if (immigrations != null) {
                    // Appends rather than replaces. With 10 existing entities and 5 new ones, rows
                    // 10 to 14 are announced as inserted.
                    int adapterSize = adapter.entities.size();
                    adapter.entities.addAll(immigrations);
                    adapter.notifyItemRangeInserted(adapterSize, immigrations.size());
                }
                // Set on every matching page, even an empty one, and it ties labels back to this
                // home position.
                adapter.labelListener = new AdminLabelsListener(homeAdapter, position);
            }
        } else if (apiResponse.getPreviews() != null) {
            ArrayList<CollectionEntity> previews = apiResponse.getPreviews();
            HomeMigrationAdapter homeAdapter = ((MigrationsActivity) presenter.view).homeAdapter;
            if (homeAdapter.items.get(position).getItemType() == ItemType.API
                    && android.support.v4.media.a_2.produces(homeAdapter.items.get(position), "CollectionDto[]")) {
                PrimeCollectionsAdapter adapter = (PrimeCollectionsAdapter) homeAdapter.adapters.get(position);
                // addItems reports the inserted range itself.
                adapter.addItems(previews);
            }
        }
    }
}
