/*
 * Wraps a single token string; with the no-arg constructor it stays null until setToken is called.
 */
package com.mivero.domainv2.entities.request;

public final class SendRecoveryRequest {

    private String token;

    public SendRecoveryRequest() {}

    public SendRecoveryRequest(String token) {
        this();
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
