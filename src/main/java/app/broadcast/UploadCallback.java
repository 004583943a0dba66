/*
 * Continues a broadcast after an upload succeeds by passing the upload response to the screen's
 * sendBroadcast, so this path sends only after the upload has returned.
 */
package app.broadcast;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.UploadResponse;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;

public class UploadCallback extends ApiCallback<UploadResponse> {

    public final BroadcastPresenter presenter;

    public UploadCallback(BroadcastPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UploadResponse uploadResponse) {
        ((AdminBroadcastActivity)presenter.view).sendBroadcast(uploadResponse);
    }
}
