/*
 * Defines, once at class load, the shared auth API descriptor that binds a new client key to the
 * auth client builder.
 */
package app.auth.internal;

import apiclient.ApiDescriptor;

public final class AuthApiHolder {
    public static final ApiDescriptor<ApiKeyOptions> authApi;

    static {
        ApiDescriptor.ClientKey<JourneyCallback> clientKey = new ApiDescriptor.ClientKey<>();
        FirebaseAuthClientBuilder builder = new FirebaseAuthClientBuilder();
        authApi = new ApiDescriptor<>("InternalFirebaseAuth.FIREBASE_AUTH_API", builder, clientKey);
    }
}
