/*
 * Auth-specific ServiceApi subclass that adds no behavior, passing context, API descriptor,
 * options and settings straight to the parent constructor.
 */
package app.auth.internal;

import android.content.Context;

import apicall.ApiSettings;
import apiclient.ApiDescriptor;
import apiclient.ServiceApi;

public final class AuthGoogleApi<O extends ApiDescriptor.Options> extends ServiceApi<O> {
    public AuthGoogleApi(Context context, ApiDescriptor<O> api, O options, ApiSettings setting) {
        super(context, api, options, setting);
    }
}
