/*
 * Pairs one DirectionEntity with an int total and prints itself as JSON.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.DirectionEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class DirectionResponse extends BaseResponse {
    private DirectionEntity direction;
    /**
     * Primitive int, so an absent value reads as 0; nothing ties it to the direction field.
     */
    private int total;

    public final DirectionEntity getDirection() {
        return this.direction;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setDirection(DirectionEntity directionEntity) {
        this.direction = directionEntity;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    /**
     * Output leaves out direction while it is null but always includes total, even when it is 0.
     */
    public String toString() {
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
