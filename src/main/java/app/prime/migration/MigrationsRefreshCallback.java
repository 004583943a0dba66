/*
 * On a successful response, calls onRequestFinish on the MigrationsActivity behind the presenter's
 * view.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.migration.MigrationsActivity;

import app.api.ApiCallback;

public class MigrationsRefreshCallback extends ApiCallback
{
    private final MigrationsPresenter presenter;

    public MigrationsRefreshCallback(MigrationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not a BaseResponse throws here, and the finish call is skipped.
        BaseResponse baseResponse = (BaseResponse) response;
        ((MigrationsActivity) presenter.view).onRequestFinish();
    }
}//End of class
