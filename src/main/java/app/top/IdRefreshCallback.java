/*
 * On success, casts the result to IdResponse and calls onRefresh on the presenter's view, which
 * the cast requires to be a TopFragment.
 */
package app.top;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.top.TopFragment;

public class IdRefreshCallback extends ApiCallback {

    public final TopPresenter presenter;

    public IdRefreshCallback(TopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        IdResponse response = (IdResponse) data;
        ((TopFragment) presenter.view).onRefresh();
    }
}
