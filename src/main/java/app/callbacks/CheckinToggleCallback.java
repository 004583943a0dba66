/*
 * Callback told when a CheckinEntity is checked or unchecked, or removed.
 */
package app.callbacks;

import com.mivero.domainv2.entities.common.CheckinEntity;

public interface CheckinToggleCallback {
    void onCheckinToggled(CheckinEntity checkin, boolean isChecked);

    void onCheckinRemoved(CheckinEntity checkinEntity);
}
