/*
 * Response whose payload is a list of BroadcastRequest objects. The list is nullable and stored by
 * reference.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.request.BroadcastRequest;

import java.util.ArrayList;

public final class BroadcastResponse
extends BaseResponse {
    private ArrayList<BroadcastRequest> requests;

    public final ArrayList<BroadcastRequest> getRequests() {
        return this.requests;
    }

    public final void setRequests(ArrayList<BroadcastRequest> requests) {
        this.requests = requests;
    }
}
