/*
 * Holds one push token, fixed at construction and read only through getToken. Nothing checks it
 * for null.
 */
package com.mivero.domainv2.entities.request;

/**
 * Body of auth/v1/firebase/token/add: the device's push token.
 */
public final class FirebaseTokenRequest {
    private final String token;

    public FirebaseTokenRequest(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
