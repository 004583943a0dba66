/*
 * Creates the auth API client: buildClient casts the untyped options to ApiKeyOptions, throwing
 * ClassCastException for any other type, and passes them with the context, looper, settings and
 * both connection listeners to a new JourneyCallback.
 */
package app.auth.internal;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionCallbacks;
import apicall.ConnectionFailedListener;
import apiclient.ApiDescriptor;
import apicommon.ClientSettings;

public final class FirebaseAuthClientBuilder extends ApiDescriptor.ClientBuilder {
    @Override
    public final ApiDescriptor.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        ApiKeyOptions apiKeyOptions = (ApiKeyOptions) options;
        return new JourneyCallback(context, looper, clientSettings, apiKeyOptions, connectionCallbacks, failedListener);
    }
}
