/*
 * Holds an auto-renew flag, initiation and valid-until timestamps in milliseconds, a kind string
 * and a linked token, and prints itself as JSON; unlike its neighbours it does not extend
 * BaseResponse.
 */
package com.mivero.domainv2.entities.response.prime;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ApiBazzarResponse {

    /**
     * Primitive, so it reads false when the key is absent, unlike the boxed timestamps that stay
     * null.
     */
    private boolean autoRenewing;
    /**
     * Boxed Long, so an absent timestamp stays null; unboxing the getter's null result into a long
     * throws NullPointerException.
     */
    private Long initiationTimestampMsec;
    private String kind;
    private String linkedSubscriptionToken;
    /**
     * Same null rule as initiationTimestampMsec; check for null before comparing it with another
     * millisecond value.
     */
    private Long validUntilTimestampMsec;

    public final boolean getAutoRenewing() {
        return this.autoRenewing;
    }

    public final Long getInitiationTimestampMsec() {
        return this.initiationTimestampMsec;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLinkedSubscriptionToken() {
        return this.linkedSubscriptionToken;
    }

    public final Long getValidUntilTimestampMsec() {
        return this.validUntilTimestampMsec;
    }

    public final void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public final void setInitiationTimestampMsec(Long initiationTimestampMsec) {
        this.initiationTimestampMsec = initiationTimestampMsec;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setLinkedSubscriptionToken(String linkedSubscriptionToken) {
        this.linkedSubscriptionToken = linkedSubscriptionToken;
    }

    public final void setValidUntilTimestampMsec(Long validUntilTimestampMsec) {
        this.validUntilTimestampMsec = validUntilTimestampMsec;
    }

    /**
     * Default Gson skips null fields, so unset timestamps and strings are left out while
     * autoRenewing always appears.
     */
    public String toString() {
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
