/*
 * Pairs a token with a pre-token.
 */
package com.mivero.domainv2.entities.request;

import kotlin.jvm.internal.Intrinsics;

public final class TokenForgetRequest {

    private String preToken;

    private String token;

    public TokenForgetRequest() {}

    /**
     * Both arguments throw if null; the no-arg constructor and the setters check nothing, so null
     * can still reach the fields that way.
     */
    public TokenForgetRequest(String token, String preToken) {
        this();
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(preToken, "preToken");
        this.preToken = preToken;
        this.token = token;
    }

    public final String getPreToken() {
        return this.preToken;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setPreToken(String preToken) {
        this.preToken = preToken;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
