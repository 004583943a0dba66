/*
 * Common envelope for response bodies: an optional numeric code plus error, message, result and
 * timestamp strings, all nullable and freely settable. Subclasses add payload fields and inherit
 * the JSON rendering in toString.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.ErrorCode;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public class BaseResponse {
    private Integer code;
    private String error;
    private String message;
    private String result;
    private String timestamp;

    public final Integer getCode() {
        return this.code;
    }

    /**
     * Maps a missing code to 0 before the ErrorCode lookup, so a null code never fails on
     * unboxing. The lookup's int result is returned unchanged.
     */
    public final int getCodeString() {
        Integer num = this.code;
        return ErrorCode.getErrorString(num != null ? num.intValue() : 0);
    }

    public final String getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String toString() {
        // Gson serializes the runtime class, so a subclass instance prints its own fields together
        // with these. Gson leaves out null fields by default.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
