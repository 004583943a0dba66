/*
 * Extends the offset and limit paging pair with an EntityType.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;

public final class TypeOffsetLimitRequest extends OffsetLimitRequest {

    private EntityType type;

    /**
     * Hands offset and limit to the parent constructor, which stores them; type may be null.
     */
    public TypeOffsetLimitRequest(Integer offset, Integer limit, EntityType type) {
        super(offset, limit);
        this.type = type;
    }

    public final EntityType getType() {
        return this.type;
    }

    public final void setType(EntityType type) {
        this.type = type;
    }
}
