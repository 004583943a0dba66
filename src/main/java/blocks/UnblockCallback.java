/*
 * A successful unblock leaves the screen as it is, so the list shown never waits on this answer.
 * The view passed to the constructor is handed on to ApiCallback.
 */
package blocks;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

/**
 * Answer to an unblock: the row has already been taken off the list, so success needs nothing
 * more; failures go to the screen through the base callback.
 */
public class UnblockCallback extends ApiCallback<BaseResponse> {
    public final BlocksPresenter presenter;

    public UnblockCallback(BlocksPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
    }
}
