/*
 * Tells the broadcast check-ins screen that a request has finished, by casting the presenter's
 * view to BroadcastCheckinsActivity on success.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import app.api.ApiCallback;

public class BroadcastRefreshCallback2 extends ApiCallback<BaseResponse> {
    public final BroadcastCheckinsPresenter broadcastPresenter;

    /**
     * Built with ApiCallback's no-argument constructor, so no ResponseCallback is supplied.
     */
    public BroadcastRefreshCallback2(BroadcastCheckinsPresenter broadcastPresenter) {
        this.broadcastPresenter = broadcastPresenter;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ((BroadcastCheckinsActivity) broadcastPresenter.view).onRequestFinish();
    }
}
