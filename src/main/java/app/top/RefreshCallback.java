/*
 * On success, casts the result to BaseResponse and calls onRefresh on the presenter's view, which
 * must be a TopFragment. Errors use the ApiCallback defaults.
 */
package app.top;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.top.TopFragment;

public class RefreshCallback extends ApiCallback {

    public final TopPresenter presenter;

    public RefreshCallback(TopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
        ((TopFragment) presenter.view).onRefresh();
    }

}
