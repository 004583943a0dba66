/*
 * A successful response is cast to BaseResponse, then the presenter's activity gets
 * onRequestFinish. No error method is overridden here.
 */
package app.checkin2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public class CheckinsReloadCallback extends ApiCallback
{
    public final CheckinsPresenter presenter;

    public CheckinsReloadCallback(CheckinsPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        BaseResponse baseResponse = (BaseResponse) response;
        presenter.activity.onRequestFinish();
    }
}
