/*
 * On a successful response, calls onRequestFinish on the SearchMigrationsActivity behind the
 * presenter's view.
 */
package app.prime.migration;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.migration.SearchMigrationsActivity;

import app.api.ApiCallback;

public class SearchMigrationsRefreshCallback extends ApiCallback
{
    private final SearchMigrationsPresenter presenter;

    public SearchMigrationsRefreshCallback(SearchMigrationsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not a BaseResponse throws here, before the screen is told the request
        // finished.
        BaseResponse baseResponse = (BaseResponse) response;
        ((SearchMigrationsActivity) presenter.view).onRequestFinish();
    }
}//End of class
