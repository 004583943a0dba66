/*
 * On success, casts the presenter's view to BroadcastCheckinsActivity and tells it that the
 * request has finished.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import app.api.ApiCallback;

public class BroadcastReloadCallback extends ApiCallback<BaseResponse> {
    public final BroadcastCheckinsPresenter broadcastPresenter;

    /**
     * Uses ApiCallback's no-argument constructor; no ResponseCallback is handed on.
     */
    public BroadcastReloadCallback(BroadcastCheckinsPresenter broadcastPresenter) {
        this.broadcastPresenter = broadcastPresenter;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ((BroadcastCheckinsActivity) broadcastPresenter.view).onRequestFinish();
    }
}
