/*
 * Response for a list of check-ins plus a flag saying whether more results follow.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CheckinEntity;

import java.util.ArrayList;

public final class CheckinsResponse
extends BaseResponse {
    private ArrayList<CheckinEntity> checkIns;
    /**
     * Starts as false rather than null, but the setter accepts null, so callers may still see
     * null.
     */
    private Boolean hasMore = false;

    public final ArrayList<CheckinEntity> getCheckIns() {
        return this.checkIns;
    }

    public final Boolean getHasMore() {
        return this.hasMore;
    }

    public final void setCheckIns(ArrayList<CheckinEntity> checkIns) {
        this.checkIns = checkIns;
    }

    public final void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }
}
