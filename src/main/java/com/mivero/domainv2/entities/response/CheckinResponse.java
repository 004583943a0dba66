/*
 * Response wrapping a single check-in entity under the field name checkIn. The entity may be null.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CheckinEntity;

public final class CheckinResponse
extends BaseResponse {
    private CheckinEntity checkIn;

    public final CheckinEntity getCheckIn() {
        return this.checkIn;
    }

    public final void setCheckIn(CheckinEntity checkIn) {
        this.checkIn = checkIn;
    }
}
