/*
 * Adds one string id to the base reply fields. The id stays null until it is set.
 */
package com.mivero.domainv2.entities.response;

/**
 * Reply of a create call: the id the server gave the new entity.
 */
public class IdResponse extends BaseResponse {
    private String id;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
