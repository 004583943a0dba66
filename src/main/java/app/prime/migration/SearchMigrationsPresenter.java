/*
 * Runs migration searches for the search screen with at most one live request: each new search
 * disposes the previous subscription before starting another. Results go to the
 * SearchMigrationsActivity behind view, with a null content list shown as an empty one.
 */
package app.prime.migration;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.migration.MigrationResponse;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.migration.SearchMigrationsActivity;

import app.api.ApiCallback;

import java.util.ArrayList;

public class SearchMigrationsPresenter {

    //region ATTRIBUTES
    public final PrimeRepository primeRepository;
    public final SharedPrefsRepository prefs;
    /**
     * RxJava handle of the latest search; null until the first search.
     */
    public io.reactivex.disposables.Disposable disposable;
    public SearchMigrationsView view;
    //endregion

    //region CONSTRUCTOR
    public SearchMigrationsPresenter(SharedPrefsRepository prefs,
                                     PrimeRepository primeRepository) {
        this.prefs = prefs;
        this.primeRepository = primeRepository;
    }
    //endregion

    //region METHODS

    public void searchMigrations(String data, int type, int page) {

        // Disposing the earlier request before the handle is replaced ends that subscription, so
        // only the newest query's request stays subscribed.
        if (disposable != null) {
            disposable.dispose();
        }

        // data, type and page are passed through unchanged, so the caller chooses which page to
        // load.
        disposable = primeRepository.searchWithLabelMigration(data, type, page,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        MigrationResponse migrationResponse = (MigrationResponse) response;
                        if (migrationResponse.getContent() != null) {
                            ((SearchMigrationsActivity) view)
                                    .showResults(migrationResponse.getContent());
                        } else {
                            ((SearchMigrationsActivity) view)
                                    .showResults(new ArrayList<PrimeEntity>());
                        }
                    }
                });
    }

    //endregion
}//End of class
