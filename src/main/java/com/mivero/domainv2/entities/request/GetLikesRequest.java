/*
 * Identifies the entity whose likes are wanted by id and EntityType, with paging offset and limit
 * inherited from OffsetLimitRequest. The four-argument constructor passes offset and limit to the
 * inherited setters.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;

public final class GetLikesRequest extends OffsetLimitRequest {


    private String entityId;

    private EntityType entityType;

    public GetLikesRequest(Integer offset, Integer limit, String entityId, EntityType entityType)
    {
        this.entityId = entityId;
        this.entityType = entityType;
        setOffset(offset);
        setLimit(limit);
    }

    public GetLikesRequest()
    {
    }

    public final String getEntityId()
    {
        return entityId;
    }

    public final EntityType getEntityType()
    {
        return entityType;
    }

    public final void setEntityId(String entityId)
    {
        this.entityId = entityId;
    }

    public final void setEntityType(EntityType entityType)
    {
        this.entityType = entityType;
    }
}
