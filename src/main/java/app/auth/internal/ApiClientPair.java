/*
 * Immutable bundle of primary and secondary service API clients sharing one options type, plus
 * their ClientInfo; fields are set once in the constructor.
 */
package app.auth.internal;

import apiclient.ServiceApi;

public final class ApiClientPair<O extends AbstractApiOptions> {
    public final ServiceApi<O> primaryApi;
    public final ServiceApi<O> secondaryApi;
    public final ClientInfo clientInfo;

    public ApiClientPair(ServiceApi<O> primaryApi, ServiceApi<O> secondaryApi, ClientInfo clientInfo) {
        this.primaryApi = primaryApi;
        this.secondaryApi = secondaryApi;
        this.clientInfo = clientInfo;
    }
}
