/*
 * Removes a check-in row from the broadcast activity's feed once the server confirms removal. It
 * uses the adapter position captured when the callback was built. Errors show nothing and only
 * require the presenter's view to be non-null.
 */
package app.checkin2;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import java.util.Objects;

public class CheckinRemoveCallback extends ApiCallback
{
    public final BroadcastCheckinsPresenter presenter;
    public final int position;

    public CheckinRemoveCallback(BroadcastCheckinsPresenter presenter, ResponseCallback callback, int position)
    {
        super(callback);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response)
    {
        BaseResponse baseResponse = (BaseResponse) response;
        BroadcastCheckinsActivity activity = (BroadcastCheckinsActivity) presenter.view;
        Objects.requireNonNull(activity);
        // A negative position such as -1 skips the adapter update, leaving the feed as it is.
        if (position > -1) {
            activity.feedAdapter.removeEntity(position);
        }
    }

    // Errors are not reported to the user
    @Override
    public void onClientError(int status, BaseResponse response)
    {
        Objects.requireNonNull(presenter.view);
    }

    @Override
    public void onServerError(int status, BaseResponse response)
    {
        Objects.requireNonNull(presenter.view);
    }
}
