/*
 * Guards the explorer presenter's view on error. A success does nothing, while a client or server
 * error calls Objects.requireNonNull on the presenter's view. That throws a NullPointerException
 * if the view has been cleared.
 */
package explorer;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class ExplorerErrorGuardCallbackAlt extends ApiCallback<BaseResponse> {
    public final ExplorerPresenter owner;

    public ExplorerErrorGuardCallbackAlt(ExplorerPresenter owner, ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }
    @Override
    public void onSuccess(BaseResponse response) { }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        // This callback stores no result; the check only fails when the view is null.
        Objects.requireNonNull(owner.view);
    }

    @Override
    public void onServerError(int statusCode, BaseResponse response) {
        Objects.requireNonNull(owner.view);
    }

}
