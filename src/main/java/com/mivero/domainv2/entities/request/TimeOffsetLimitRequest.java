/*
 * Adds a Long timestamp to the inherited offset and limit paging pair.
 */
package com.mivero.domainv2.entities.request;

public class TimeOffsetLimitRequest extends OffsetLimitRequest {
    private Long timestamp;

    public TimeOffsetLimitRequest() {}

    /**
     * The parent's fields are private, so after the no-arg chain runs they are filled through the
     * inherited setters.
     */
    public TimeOffsetLimitRequest(Integer offset, Integer limit, Long timestamp) {
        this();
        setOffset(offset);
        setLimit(limit);
        this.timestamp = timestamp;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
