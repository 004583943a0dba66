/*
 * On success, casts the result to BaseResponse and refreshes the presenter's view, which must be a
 * TopFragment. The fallback ResponseCallback is handed to the ApiCallback constructor for the
 * inherited handling.
 */
package app.top;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.top.TopFragment;

public class RefreshFallbackCallback extends ApiCallback {

    public final TopPresenter presenter;

    public RefreshFallbackCallback(TopPresenter presenter, ResponseCallback fallbackCallback) {
        super(fallbackCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
        ((TopFragment) presenter.view).onRefresh();
    }
}
