/*
 * Pairs the description of a remote task call with the method name it reports.
 */
package app.auth.internal;

import apicall.TaskCall;
import apiclient.ApiDescriptor;

public interface RemoteCall<A extends ApiDescriptor.AnyClient, ResultT> {
    TaskCall<A, ResultT> getApiCall();

    String getMethodName();
}
