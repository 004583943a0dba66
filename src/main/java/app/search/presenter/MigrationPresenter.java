/*
 * Loads recent migrations or searches them by label for the migration search screen. Both calls
 * share one disposable, and each disposes the previous request before starting its own. On success
 * the response is cast to a MigrationResponse and its content goes to the view, which must be a
 * MigrationSearchFragment. Only searching checks the network first.
 */
package app.search.presenter;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import io.reactivex.disposables.Disposable;
import app.ui.primesearch.MigrationSearchFragment;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.migration.MigrationResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

public class MigrationPresenter {

    public MigrationCallback view;
    public PrimeRepository repository;
    public Disposable disposable;
    public DeviceUtils networkChecker;

    public MigrationPresenter(SharedPrefsRepository sharedPrefsRepository, PrimeRepository primeRepository, BusinessRepository businessRepository, DeviceUtils networkChecker) {
        this.repository = primeRepository;
        this.networkChecker = networkChecker;
    }

    public void loadRecentMigrations(int page, int pageSize) {


        // Disposing here keeps a single migration request tracked, so a load started during a
        // search replaces that search.
        if (disposable != null) disposable.dispose();

        disposable = repository.getMostRecentMigration(page, pageSize, new ApiCallback() {
            @Override
            public void onSuccess(Object myResponse) {
                MigrationResponse response = (MigrationResponse) myResponse;
                ((MigrationSearchFragment) view).showPrimes(response.getContent());
            }
        });
    }

    public void searchMigrations(String keyword, int page, int pageSize) {


        // An offline search stops here with an error, before disposal, so any running request
        // keeps going.
        if (!networkChecker.isNetworkAvailable()) {
            ((MigrationSearchFragment) view).showNoInternetError();
            return;
        }


        if (disposable != null) disposable.dispose();

        disposable = repository.searchWithLabelMigration(keyword, page, pageSize, new ApiCallback() {
            @Override
            public void onSuccess(Object myResponse) {

                MigrationResponse response = (MigrationResponse) myResponse;
                ((MigrationSearchFragment) view).showPrimes(response.getContent());
            }
        });
    }
}
