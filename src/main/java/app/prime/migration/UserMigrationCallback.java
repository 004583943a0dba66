/*
 * Delivers a migration list response to the user migration screen. It always passes a list, using
 * an empty one when the response has no content, so the screen never receives null.
 */
package app.prime.migration;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.migration.MigrationResponse;
import com.mivero.ui.migration.UserMigrationActivity;

import java.util.ArrayList;

public class UserMigrationCallback extends ApiCallback {

    public final PrimePresenter host;

    public UserMigrationCallback(PrimePresenter host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a MigrationResponse, and host.primeView must be a
        // UserMigrationActivity, or these casts throw ClassCastException.
        MigrationResponse response = (MigrationResponse) result;
        if (response.getContent() != null)
        ((UserMigrationActivity) host.primeView).showMigrations(response.getContent());
        else ((UserMigrationActivity) host.primeView).showMigrations(new ArrayList<>());
    }


}
