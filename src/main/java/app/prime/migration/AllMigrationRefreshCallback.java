/*
 * On a successful response, tells the AllMigrationActivity behind the presenter's view that the
 * request has finished.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.migration.AllMigrationActivity;

import app.api.ApiCallback;

public class AllMigrationRefreshCallback extends ApiCallback
{
    private final AllMigrationPresenter presenter;

    public AllMigrationRefreshCallback(AllMigrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // If the response is not a BaseResponse this cast throws, and onRequestFinish is never
        // reached.
        BaseResponse baseResponse = (BaseResponse) response;
        ((AllMigrationActivity) presenter.view).onRequestFinish();
    }
}//End of class
