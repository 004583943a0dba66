/*
 * Glue for repository calls to the v2 endpoints. api() builds an endpoint proxy from the shared
 * Retrofit client, and deliver() subscribes to a call so that the request runs on the IO scheduler
 * and its result or failure reaches the callback on the main thread.
 */
package com.mivero.domainv2.repositories;

import app.api.ApiCallback;
import app.messaging.UiHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * The calls that the older presenters make through the repositories, over the v2 endpoint
 * interfaces (com.mivero.apiv2) of the same server client: run on the IO scheduler, delivered on
 * the main thread to the callback, as every repository call is.
 */
final class V2Calls {

    private V2Calls() {
    }

    /** The v2 endpoints on the server client the repositories already use (network.ApiClients). */
    static <A> A api(Class<A> type) {
        return network.ApiClients.apiService.create(type);
    }

    /**
     * The caller must keep the returned Disposable to cancel the call. Retrofit emits every
     * Response, whatever its HTTP status, and each one goes to a single helper. A stream error,
     * such as a network failure, goes to UiHelper.failWithErrors.
     */
    static <T> Disposable deliver(Observable<Response<T>> call, ApiCallback<T> callback) {
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> androidx.fragment.app.n_2.deliverResponse(callback, "$callback", it, "it", it),
                        it -> UiHelper.failWithErrors(callback, "$callback", it, "it", it));
    }
}
