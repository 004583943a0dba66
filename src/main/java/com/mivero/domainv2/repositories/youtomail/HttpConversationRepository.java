/*
 * Implements ConversationRepository on top of MessageApi. Every method turns the caller's
 * ResultCallback into an ApiCallback through a new Converter, then starts the matching API request
 * on the RxJava io scheduler. The result is moved to the Android main thread and handed to two
 * router objects built around the same ApiCallback: the first receives the emitted value, the
 * second any error. Only the api field is kept between calls. Each call opens its own
 * subscription, and the Disposable that subscribe returns is not kept.
 */
package com.mivero.domainv2.repositories.youtomail;

import com.mivero.domainv2.entities.request.CreateConversationRequest;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.youtomail.ConversationResponse;
import com.mivero.domainv2.entities.response.youtomail.ConversationsResponse;
import com.mivero.domainv2.repositories.AbstractHttpRepository;

import app.api.ApiCallback;
import app.api.MessageApi;
import api.ResultCallback;

import app.dispatch.SocialToursVersionWalletPrimeCallbackRouter;
import app.dispatch.SocialToursWalletPrimeFailureRouter;
import app.dispatch.SocialToursWalletPrimeMixedRouter;
import app.dispatch.SocialToursWalletPrimeOrderedRouter;
import app.dispatch.SocialToursWalletPrimeRouterWithFailure;
import app.dispatch.SocialToursWalletPrimeReverseRouter;
import app.dispatch.SocialVersionToursWalletPrimeRouter;
import app.dispatch.TourWalletPrimeRouterOne;

public class HttpConversationRepository extends AbstractHttpRepository implements ConversationRepository {

    /**
     * Set only by the constructor and used by every method to start its request.
     */
    private MessageApi youtomailApi;

    public HttpConversationRepository(MessageApi youtomailApi) {
        this.youtomailApi = youtomailApi;
    }

    @Override
    public void addConversation(CreateConversationRequest createConversationRequest, final ResultCallback<IdResponse> result) {
        // A fresh Converter per call ties this ApiCallback to this caller's ResultCallback alone,
        // so concurrent requests never share a callback.
        Converter<IdResponse> converter = new Converter<>();
        ApiCallback<IdResponse> callback = converter.getApiCallBack(result);
        // The subscribeOn() call comes before observeOn() on every chain. Changing that order may change which
        // thread does the request work and which one delivers the result.
        youtomailApi.createConversation(createConversationRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TourWalletPrimeRouterOne(callback, 15), new SocialToursWalletPrimeFailureRouter(callback, 16));
    }

    @Override
    public void getConversation(String id, final ResultCallback<ConversationResponse> result) {
        // Same chain as addConversation; the conversation id is passed to the API as given.
        Converter<ConversationResponse> converter = new Converter<>();
        ApiCallback<ConversationResponse> callback = converter.getApiCallBack(result);
        youtomailApi.getConversation(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SocialToursWalletPrimeOrderedRouter(callback, 16), new SocialToursWalletPrimeRouterWithFailure(callback, 16));
    }

    @Override
    public void getConversations(final int page, final int complete, final boolean read, final ResultCallback<ConversationsResponse> result) {
        Converter<ConversationsResponse> converter = new Converter<>();
        ApiCallback<ConversationsResponse> callback = converter.getApiCallBack(result);
        // The three filter values go to the API in the order they arrive, with no checks or
        // defaults applied here.
        youtomailApi.getConversations(page, complete, read)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SocialVersionToursWalletPrimeRouter(callback, 16), new SocialToursVersionWalletPrimeCallbackRouter(callback, 15));
    }

    @Override
    public void getRequestCount(final ResultCallback<CountResponse> result) {
        Converter<CountResponse> converter = new Converter<>();
        ApiCallback<CountResponse> callback = converter.getApiCallBack(result);
        // Takes no input; the count comes back through a CountResponse delivered on the main
        // thread.
        youtomailApi.getConversationRequestCount()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SocialToursWalletPrimeReverseRouter(callback, 16), new SocialToursWalletPrimeMixedRouter(callback, 16));
    }
}
