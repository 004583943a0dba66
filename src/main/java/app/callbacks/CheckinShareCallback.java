/*
 * Callback that receives a shared CheckinEntity together with a ReportReason and a message.
 */
package app.callbacks;

import com.mivero.domainv2.entities.common.CheckinEntity;

import app.model.types.ReportReason;

public interface CheckinShareCallback {
    void onCheckinShared(CheckinEntity checkin, ReportReason reason, String message);
}
