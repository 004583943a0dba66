/*
 * On success, casts the result to BaseResponse and refreshes the presenter's TopFragment view. The
 * listener goes to the ApiCallback constructor, which covers every case not overridden here.
 */
package app.top;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.top.TopFragment;

public class RefreshWithListenerCallback extends ApiCallback {

    public final TopPresenter presenter;

    public RefreshWithListenerCallback(TopPresenter presenter, ResponseCallback listener) {
        super(listener);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
        ((TopFragment) presenter.view).onRefresh();
    }

}
