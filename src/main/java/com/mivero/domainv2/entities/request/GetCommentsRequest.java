/*
 * Identifies the entity whose comments are wanted by id and EntityType. Paging offset and limit
 * come from OffsetLimitRequest and are filled through its setters in the four-argument
 * constructor. toString renders the object, inherited paging fields included, as JSON through a
 * fresh Gson instance.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.enums.EntityType;
import com.google.gson.Gson;

public final class GetCommentsRequest extends OffsetLimitRequest
{


    private String entityId;

    private EntityType entityType;

    public GetCommentsRequest(Integer offset, Integer limit, String entityId, EntityType entityType)
    {
        this.entityId = entityId;
        this.entityType = entityType;
        setOffset(offset);
        setLimit(limit);
    }

    public GetCommentsRequest()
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

    @Override
    public String toString()
    {
        return (new Gson()).toJson(this);
    }
}
