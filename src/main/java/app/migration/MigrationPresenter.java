/*
 * Loads pages of migration entries, either as a plain list sorted DESC or filtered by a search
 * query. Each page goes with its reset flag to the SelectionMigrationActivity that is the view.
 * Both methods share one Disposable, so starting either one disposes whichever load or search is
 * still running.
 */
package app.migration;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.migration.MigrationResponse;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.admin.migration.SelectionMigrationActivity;

import java.util.ArrayList;

import app.api.ApiCallback;
import io.reactivex.disposables.Disposable;
import app.model.types.SortOrder;

public class MigrationPresenter {
    public MigrationView view;
    public final PrimeRepository primeRepository;
    /**
     * The latest request; each new load or search disposes it before storing its own.
     */
    public Disposable disposable;


    /**
     * reset is captured by the callback unchanged and handed to onPrimesLoaded together with the
     * page.
     */
    public void loadImmigrations(int limit, int offset, boolean reset) {
        // drop the request that is still running
        if (disposable != null)
            disposable.dispose();
        disposable = primeRepository.getImmigrations(SortOrder.DESC, offset, limit, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                ArrayList<PrimeEntity> content = ((MigrationResponse) object).getContent();
                ((SelectionMigrationActivity) view).onPrimesLoaded(content, reset);
            }
        });
    }

    public void searchImmigrations(String query, int limit, int offset, boolean reset) {
        // drop the request that is still running
        if (disposable != null)
            disposable.dispose();
        // The argument order differs from the plain load: this call passes limit before offset,
        // while getImmigrations takes offset first.
        disposable = primeRepository.searchWithLabelMigration(query, limit, offset, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                ArrayList<PrimeEntity> content = ((MigrationResponse) object).getContent();
                ((SelectionMigrationActivity) view).onPrimesLoaded(content, reset);
            }
        });
    }


    public MigrationPresenter(PrimeRepository primeRepository) {
        this.primeRepository = primeRepository;
    }
}
