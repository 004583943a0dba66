/*
 * Implements MessageRepository on top of MessageApi, following the same pattern as the
 * conversation repository. Each method wraps the caller's ResultCallback in an ApiCallback through
 * a new Converter and starts the request on the RxJava io scheduler. The result is observed on the
 * Android main thread. The first router passed to subscribe gets the emitted value and the second
 * gets any error. Nothing is stored between calls except the api, and the Disposable of each
 * subscription is not kept.
 */
package com.mivero.domainv2.repositories.youtomail;

import com.mivero.domainv2.entities.request.youtomail.ReadMessageRequest;
import com.mivero.domainv2.entities.request.youtomail.SendMessageRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.youtomail.MessagesResponse;
import com.mivero.domainv2.repositories.AbstractHttpRepository;

import app.api.ApiCallback;
import app.api.MessageApi;
import api.ResultCallback;

import app.dispatch.SocialToursVersionWalletPrimeCallbackRouter;
import app.dispatch.SocialToursWalletPrimeCallbackRouter;
import app.dispatch.SocialToursWalletPrimeOrderedRouter;
import app.dispatch.SocialToursWalletPrimeReverseRouter;
import app.dispatch.SocialToursWalletPrimeRouterWithFailure;
import app.dispatch.SocialToursWalletPrimeSuccessRouter;
import app.dispatch.SocialVersionToursWalletPrimeRouter;
import app.dispatch.TourWalletPrimeRouterTwo;

import java.util.ArrayList;

public class HttpMessageRepository extends AbstractHttpRepository implements MessageRepository {

    /**
     * Set once by the constructor; shared by all four methods.
     */
    private MessageApi youtomailApi;

    public HttpMessageRepository(MessageApi youtomailApi) {
        this.youtomailApi = youtomailApi;
    }

    @Override
    public void deleteConversation(String id, final ResultCallback<BaseResponse> result) {
        // Each call builds its own Converter, so the ApiCallback is bound to this request's
        // ResultCallback only.
        Converter<BaseResponse> converter = new Converter<>();
        ApiCallback<BaseResponse> callback = converter.getApiCallBack(result);
        youtomailApi.deleteConversation(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SocialToursVersionWalletPrimeCallbackRouter(callback, 16), new SocialToursWalletPrimeOrderedRouter(callback, 17));
    }

    @Override
    public void getMessages(String id, final int page, final int complete, final boolean read, final ResultCallback<MessagesResponse> result) {
        Converter<MessagesResponse> converter = new Converter<>();
        ApiCallback<MessagesResponse> callback = converter.getApiCallBack(result);
        // Only id, page and complete are passed to the API here.
        youtomailApi.getMessages(id, page, complete)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SocialToursWalletPrimeRouterWithFailure(callback, 17), new SocialToursWalletPrimeReverseRouter(callback, 17));
    }

    @Override
    public void readMessage(String id, ArrayList<String> messages, String userId, final ResultCallback<BaseResponse> result) {
        Converter<BaseResponse> converter = new Converter<>();
        ApiCallback<BaseResponse> callback = converter.getApiCallBack(result);
        // The conversation id, the message id list and the user id are packed into one
        // ReadMessageRequest body for a single request.
        youtomailApi.markMessagesRead(new ReadMessageRequest(id, messages, userId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SocialToursWalletPrimeCallbackRouter(callback, 15), new TourWalletPrimeRouterTwo(callback, 17));
    }

    @Override
    public void sendMessage(SendMessageRequest createConversationRequest, final ResultCallback<IdResponse> result) {
        Converter<IdResponse> converter = new Converter<>();
        ApiCallback<IdResponse> callback = converter.getApiCallBack(result);
        // The request object is sent as received; the new message's id comes back in an
        // IdResponse.
        youtomailApi.sendMessage(createConversationRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SocialToursWalletPrimeSuccessRouter(callback, 17), new SocialVersionToursWalletPrimeRouter(callback, 17));
    }
}
