/*
 * Handles the result of re-sending a stored check-in request. On success, it removes the stored
 * copy keyed by the request's UUID and records the server id. It then hands a CheckinEntity and a
 * CheckinSentEvent to the Checkin2Service host, reports the saved message through the manager, and
 * deletes local upload files. On timeout, client and server errors, it marks the check-in failed
 * on the host, reports a generic error and passes the request to addAlreRio. A generic failure
 * does the first two steps only.
 */
package app.social.action;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.DoCheckinResponse;
import com.mivero.domainv2.events.checkin.CheckinSentEvent;
import com.mivero.services.Checkin2Service;

public class CheckinRetryCallback extends ApiCallback {
    public final AddCheckinRequest request;
    /**
     * presenter.host must be a Checkin2Service, since every handler here casts it.
     */
    public final CheckinSubmitManager presenter;

    public CheckinRetryCallback(CheckinSubmitManager presenter, ResponseCallback responseCallback, AddCheckinRequest request) {
        super(responseCallback);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(Object object) {
        DoCheckinResponse response = (DoCheckinResponse) object;
        presenter.alreRioRepository.deleteCheckin(request.getUuid());
        // setId changes the request object itself, so the CheckinSentEvent built below from
        // request carries the server id.
        request.setId(response.getId());

        CheckinEntity checkinEntity = new CheckinEntity();
        checkinEntity.setUuid(request.getUuid());
        checkinEntity.setId(response.getId());

        ((Checkin2Service) presenter.host).handleCheckinSent(checkinEntity, new CheckinSentEvent(request));
        presenter.onCheckinFailed(presenter.service.getResources().
                getString(R.string.your_checkin_saved_successfully));
        // Local copies of the uploaded files are deleted only after the server has confirmed the
        // check-in.
        for (UploadItem item : request.getUploadItems()) {
            if (item.dst.getFile().exists()) {
                item.dst.getFile().delete();
            }
        }
    }

    @Override
    public void onTimeOutError() {
        Utils.logTimed(Utils.newBuilder("onTimeOutError "), "log", "EVENT_BUS", "onTimeOutError");
        ((Checkin2Service) presenter.host).failCheckin(new AddCheckinRequest(), false);
        presenter.onCheckinFailed(presenter.service.getString(R.string.something_went_wrong));
        presenter.addAlreRio(request);
    }

    @Override
    public void onClientError(int responseCode, BaseResponse errorBody) {
        Utils.logTimed(Utils.newBuilder("onClientError "), "log", "EVENT_BUS", "onClientError");
        presenter.onCheckinFailed(presenter.service.getString(R.string.something_went_wrong));
        ((Checkin2Service) presenter.host).failCheckin(new AddCheckinRequest(), false);
        presenter.addAlreRio(request);
    }

    @Override
    public void onServerError(int responseCode, BaseResponse errorBody) {
        Utils.logTimed(Utils.newBuilder("onServerError "), "log", "EVENT_BUS", "onServerError");
        ((Checkin2Service) presenter.host).failCheckin(new AddCheckinRequest(), true);
        presenter.onCheckinFailed(presenter.service.getString(R.string.something_went_wrong));
        presenter.addAlreRio(request);
    }

    @Override
    public void onFailure() {
        // Unlike the other failure paths, this one does not call addAlreRio.
        Utils.logTimed(Utils.newBuilder("onFailure "), "log", "EVENT_BUS", "onFailure");
        ((Checkin2Service) presenter.host).failCheckin(new AddCheckinRequest(), false);
        presenter.onCheckinFailed(presenter.service.getString(R.string.something_went_wrong));
    }
}
