/*
 * Pairs a phone with a setup id, both required by the only constructor though neither is checked
 * for null, and prints itself as Gson JSON.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class SocialRegisterRequest {

    private String phone;

    private String setupId;

    public SocialRegisterRequest(String phone, String setupId) {
        this.phone = phone;
        this.setupId = setupId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSetupId() {
        return this.setupId;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setSetupId(String setupId) {
        this.setupId = setupId;
    }

    /**
     * Under Gson's default settings a null field is left out, so a request with a null setupId
     * prints only the phone.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
