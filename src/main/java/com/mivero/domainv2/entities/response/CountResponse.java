/*
 * Adds one integer count to the base reply fields. The count is 0 when it has never been set.
 */
package com.mivero.domainv2.entities.response;

/**
 * Reply of a count call (follow requests, registered users).
 */
public class CountResponse extends BaseResponse {
    private int count;

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
