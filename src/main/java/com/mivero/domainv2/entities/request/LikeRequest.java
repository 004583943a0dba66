/*
 * Names one entity by id and EntityType. Nothing here checks either value, so a null id or type is
 * kept exactly as given.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;

public final class LikeRequest
{


    private String entityId;

    private EntityType entityType;

    public LikeRequest(String entityId, EntityType entityType)
    {
        this.entityId = entityId;
        this.entityType = entityType;
    }

    public LikeRequest()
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
