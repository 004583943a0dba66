/*
 * Wraps an optional Integer state id; the class is not final, and the no-arg constructor leaves
 * the id null.
 */
package com.mivero.domainv2.entities.request;

public class StateRequest {

    private Integer stateId;

    public StateRequest() {}

    public StateRequest(Integer stateId) {
        this();
        this.stateId = stateId;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }
}
