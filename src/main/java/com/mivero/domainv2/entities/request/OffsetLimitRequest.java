/*
 * Paging pair of an offset and a limit, left non-final so that subclasses can add a timestamp or
 * an entity type.
 */
package com.mivero.domainv2.entities.request;

public class OffsetLimitRequest {
    /**
     * Boxed Integer so either value can be null, meaning not set; the no-arg constructor leaves
     * both null.
     */
    private Integer limit;

    private Integer offset;

    public OffsetLimitRequest() {}

    public OffsetLimitRequest(Integer offset, Integer limit) {
        this();
        this.offset = offset;
        this.limit = limit;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final void setLimit(Integer limit) {
        this.limit = limit;
    }

    public final void setOffset(Integer offset) {
        this.offset = offset;
    }
}
