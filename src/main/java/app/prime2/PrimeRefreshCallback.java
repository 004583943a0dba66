/*
 * Ends a refresh on the prime screen. On success the response is cast to BaseResponse but never
 * read, and the PrimeActivity held as presenter is told the request finished.
 */
package app.prime2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.PrimeActivity;

import app.api.ApiCallback;

public class PrimeRefreshCallback extends ApiCallback {

    public final PrimeScreenDependencies dependencies;

    public PrimeRefreshCallback(final PrimeScreenDependencies dependencies) {
        super();
        this.dependencies = dependencies;
    }

    @Override
    public void onSuccess(final Object object) {
        final BaseResponse response = (BaseResponse) object;
        ((PrimeActivity) this.dependencies.presenter).onRequestFinish();
    }
}
