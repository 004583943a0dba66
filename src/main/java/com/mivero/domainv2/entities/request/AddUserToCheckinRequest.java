/*
 * Request body linking one userId to one checkInId; Lombok supplies a no-argument constructor and
 * one taking checkInId then userId, both Strings, so swapped arguments still compile.
 */
package com.mivero.domainv2.entities.request;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public final class AddUserToCheckinRequest {
    private String checkInId;
    private String userId;

    public final String getCheckInId() {
        return this.checkInId;
    }

    public final void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

}
