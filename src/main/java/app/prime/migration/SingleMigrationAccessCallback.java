/*
 * Stores an access-expiration response in shared preferences, then picks how the single-migration
 * screen shows previews. It calls showPreviewsLoading when prefs.isAccessPlusPrime() is true after
 * the save, and showPreviews otherwise. The screen must be a SingleMigrationActivity.
 */
package app.prime.migration;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.ui.migration.SingleMigrationActivity;

import app.api.ApiCallback;

public class SingleMigrationAccessCallback extends ApiCallback {

    private final SingleMigrationPresenter presenter;

    public SingleMigrationAccessCallback(SingleMigrationPresenter presenter, SharedPrefsRepository prefs) {
        super(prefs);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        AccessExpirationResponse accessExpirationResponse = (AccessExpirationResponse) response;
        presenter.prefs.saveAllAccessPrime(accessExpirationResponse.toString());
        // isAccessPlusPrime is read only after saveAllAccessPrime has run for this response.
        if (presenter.prefs.isAccessPlusPrime())
            ((SingleMigrationActivity) presenter.view)
                    .showPreviewsLoading();
        else
            ((SingleMigrationActivity) presenter.view)
                    .showPreviews();
    }
    @Override
    public void onNoAccessPrime() {
        ((SingleMigrationActivity) presenter.view)
                .showPreviews();
    }
}
