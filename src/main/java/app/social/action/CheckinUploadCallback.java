/*
 * Handles the response to submitting a check-in request. Unlike CheckinRetryCallback, it is built
 * without a ResponseCallback and has no onFailure override, so that outcome falls to ApiCallback.
 * Success clears the stored copy by UUID, sets the server id, notifies the Checkin2Service host
 * and removes local upload files. Timeout, client and server errors mark the check-in failed,
 * report a generic error and pass the request to addAlreRio.
 */
package app.social.action;

import app.api.ApiCallback;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.DoCheckinResponse;
import com.mivero.domainv2.events.checkin.CheckinSentEvent;
import com.mivero.services.Checkin2Service;

public class CheckinUploadCallback extends ApiCallback {
    public final AddCheckinRequest request;
    public final CheckinSubmitManager presenter;

    public CheckinUploadCallback(CheckinSubmitManager presenter, AddCheckinRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(Object object) {
        DoCheckinResponse response = (DoCheckinResponse) object;
        presenter.alreRioRepository.deleteCheckin(request.getUuid());
        // The id is set on the request before the CheckinSentEvent is built from it, so the event
        // carries the server id.
        request.setId(response.getId());

        CheckinEntity checkinEntity = new CheckinEntity();
        checkinEntity.setUuid(request.getUuid());
        checkinEntity.setId(response.getId());

        ((Checkin2Service) presenter.host).handleCheckinSent(checkinEntity, new CheckinSentEvent(request));
        presenter.onCheckinFailed(presenter.service.getResources().
                getString(R.string.your_checkin_saved_successfully));
        for (UploadItem item : request.getUploadItems()) {
            // Items without a dst are skipped, so upload items with no local destination file do
            // not throw here.
            if (item.dst != null) {
                if (item.dst.getFile().exists()) {
                    item.dst.getFile().delete();
                }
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

}
