/*
 * Forwards the success of a broadcast action request to the broadcast check-ins screen; the
 * ResponseCallback given to the constructor gets ApiCallback's shared handling.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class BroadcastActionCallback extends ApiCallback<BaseResponse> {

    public final BroadcastCheckinsPresenter broadcastPresenter;

    public BroadcastActionCallback(BroadcastCheckinsPresenter broadcastPresenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.broadcastPresenter = broadcastPresenter;
    }

    /**
     * Casts the presenter's view to BroadcastCheckinsActivity, so a view of any other type throws
     * ClassCastException here.
     */
    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ((BroadcastCheckinsActivity) broadcastPresenter.view).onActionSuccess();
    }
}
