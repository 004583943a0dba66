/*
 * Shows search results on the SearchMigrationsActivity behind the presenter's view. A null content
 * list is replaced by an empty one, so showResults always receives a list.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.migration.MigrationResponse;
import com.mivero.ui.migration.SearchMigrationsActivity;

import app.api.ApiCallback;

import java.util.ArrayList;

public class SearchMigrationsCallback extends ApiCallback {

    private final SearchMigrationsPresenter presenter;

    public SearchMigrationsCallback(SearchMigrationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // Both branches cast the view, so the view must be a SearchMigrationsActivity.
        MigrationResponse migrationResponse = (MigrationResponse) response;
        if (migrationResponse.getContent() != null) {
            ((SearchMigrationsActivity) presenter.view)
                    .showResults(migrationResponse.getContent());
        } else {
            ((SearchMigrationsActivity) presenter.view)
                    .showResults(new ArrayList<PrimeEntity>());
        }
    }
}
