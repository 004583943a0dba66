/*
 * Holds a long expiration value and an int tripAdvise value and prints itself as JSON.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AccessResponse extends BaseResponse {
    /**
     * Both fields are primitives, so an absent JSON key leaves 0, and callers cannot tell a
     * missing value from an explicit zero.
     */
    private long expiration;
    private int tripAdvise;

    public final long getExpiration() {
        return this.expiration;
    }

    public final int getTripAdvise() {
        return this.tripAdvise;
    }

    public final void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public final void setTripAdvise(int tripAdvise) {
        this.tripAdvise = tripAdvise;
    }

    public String toString() {
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
