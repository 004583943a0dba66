/*
 * Callback that receives the CheckinEntity a listener should treat as selected.
 */
package app.callbacks;

import com.mivero.domainv2.entities.common.CheckinEntity;

public interface CheckinCallback {
    void onCheckinSelected(CheckinEntity checkin);
}
