/*
 * Maps each wallet operation onto one WalletApi call: balance, deposit and deposit status,
 * transaction history, withdrawable cash, listing, adding, cancelling or retrying withdrawal
 * requests, charging a user and redeeming a charge code. Every call takes the same path. The
 * request is subscribed on RxJava's io scheduler and its result is observed on the Android main
 * thread. A pair of private static handlers then forwards either the Response or the Throwable
 * together with the caller's ApiCallback. The only shared state is the WalletApi, so calls may be
 * made in any order and several may be pending at once.
 */
package com.mivero.domainv2.repositories;

import androidx.fragment.app.n_2;

import app.messaging.UiHelper;

import com.mivero.domainv2.entities.common.prime.enums.CurrencyType;
import com.mivero.domainv2.entities.enums.wallet.TransactionType;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.domainv2.entities.request.wallet.AddWithdrawRequest;
import com.mivero.domainv2.entities.request.wallet.CancelWithdrawRequest;
import com.mivero.domainv2.entities.request.wallet.ChargeRequest;
import com.mivero.domainv2.entities.request.wallet.ChargeUserRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.wallet.AmountResponse;
import com.mivero.domainv2.entities.response.wallet.RedirectionResponse;
import com.mivero.domainv2.entities.response.wallet.UserWalletResponse;
import com.mivero.domainv2.entities.response.wallet.WalletDepositStatusResponse;
import com.mivero.domainv2.entities.response.wallet.WalletRequestsResponse;
import com.mivero.domainv2.entities.response.wallet.WalletTransactionsResponse;

import retrofit2.Response;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;

import app.api.ApiCallback;
import app.api.WalletApi;

/**
 * Every public method checks its non-null arguments, calls one WalletApi endpoint, and reports
 * through the callback; the returned Disposable must be kept to cancel the call.
 */
public final class WalletRepository {

    /**
     * Assigned only in the constructor and read by every request method; the class holds no other
     * state.
     */
    private WalletApi walletApi;

    /**
     * A null WalletApi is rejected here, at construction, so a request method never runs without a
     * client.
     */
    public WalletRepository(WalletApi walletApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletApi, "walletApi");
        this.walletApi = walletApi;
    }

    public final Disposable getUserWalletBalance(ApiCallback<UserWalletResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return walletApi.getUserWallet().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> getUserWalletBalanceSuccess(callback, it), it -> getUserWalletBalanceFailure(callback, it));
    }

    /**
     * Each success handler is static and takes the callback as an argument, so the subscription's
     * lambdas capture only the callback and not the repository. The throws clause compiles because
     * RxJava's Consumer.accept is declared to throw Exception. The raw ApiCallback and Response
     * parameters drop the generic result type, but the object passed in is the typed callback
     * given to the public method.
     */
    private static final void getUserWalletBalanceSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Every failure handler has this same shape: the Throwable emitted by the stream is passed on
     * together with the callback, with no handling in this class.
     */
    private static final void getUserWalletBalanceFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }


    /**
     * Wraps amount in a ChargeRequest whose currency is always CurrencyType.TOMAN and whose third
     * argument is a fixed custom-scheme result URI. amount is not range-checked, so 0 or a
     * negative value is sent unchanged. The result type is RedirectionResponse, not BaseResponse.
     */
    public final Disposable walletDeposit(long amount, ApiCallback<RedirectionResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return walletApi.requestDeposit(new ChargeRequest(amount, CurrencyType.TOMAN, "sampleshop-wallet:///result/")).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> walletDepositSuccess(callback, it), it -> walletDepositFailure(callback, it));
    }

    private static final void walletDepositSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void walletDepositFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * id is null-checked but not otherwise validated, and it is passed to getDepositStatus as is.
     */
    public final Disposable getWalletDepositStatus(String id, ApiCallback<WalletDepositStatusResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.walletApi.getDepositStatus(id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> getWalletDepositStatusSuccess(callback, it), it -> getWalletDepositStatusFailure(callback, it));
    }

    private static final void getWalletDepositStatusSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getWalletDepositStatusFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Only the callback is checked here. from, to, transactionType and search may be null and are
     * forwarded to getTransactions in the same order. page and perPage are also forwarded without
     * any arithmetic; for example, page 2 with perPage 20 is sent as exactly 2 and 20.
     */
    public final Disposable getTransactions(Long from, Long to, TransactionType transactionType, int page, int perPage, String search, ApiCallback<WalletTransactionsResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.walletApi.getTransactions(from, to, transactionType, page, perPage, search).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> getTransactionsSuccess(callback, it), it -> getTransactionsFailure(callback, it));
    }

    private static final void getTransactionsSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getTransactionsFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * amount is an int here, unlike the long used by walletDeposit and chargeWallet, so it cannot
     * exceed 2,147,483,647. It is forwarded to getCashWithdrawAmount without checks.
     */
    public final Disposable getAvailableCash(int amount, ApiCallback<AmountResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.walletApi.getCashWithdrawAmount(amount).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> getAvailableCashSuccess(callback, it), it -> getAvailableCashFailure(callback, it));
    }

    private static final void getAvailableCashSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getAvailableCashFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * The caller's CancelWithdrawRequest is used directly as the request argument, with no copying
     * or changes in this class. The result type is BaseResponse.
     */
    public final Disposable cancelWithdrawRequest(CancelWithdrawRequest cancelWithdrawRequest, ApiCallback<BaseResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelWithdrawRequest, "cancelWithdrawRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.walletApi.cancelWithdrawRequest(cancelWithdrawRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> cancelWithdrawRequestSuccess(callback, it), it -> cancelWithdrawRequestFailure(callback, it));


    }

    private static final void cancelWithdrawRequestSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void cancelWithdrawRequestFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * The argument order differs from getTransactions: paging comes first, then the optional date
     * range and status, matching getWithdrawRequests. from, to and requestStatusType are not
     * null-checked.
     */
    public final Disposable getUserWithdrawRequests(int page, int perPage, Long from, Long to, WalletRequestStatusType requestStatusType, ApiCallback<WalletRequestsResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.walletApi.getWithdrawRequests(page, perPage, from, to, requestStatusType).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> getUserWithdrawRequestsSuccess(callback, it), it -> getUserWithdrawRequestsFailure(callback, it));
    }

    private static final void getUserWithdrawRequestsSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getUserWithdrawRequestsFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Sends exactly one AddWithdrawRequest per call to addWithdrawRequest and reports a
     * BaseResponse.
     */
    public final Disposable addWithdrawRequests(AddWithdrawRequest addWithdrawRequest, ApiCallback<BaseResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addWithdrawRequest, "addWithdrawRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.walletApi.addWithdrawRequest(addWithdrawRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> addWithdrawRequestsSuccess(callback, it), it -> addWithdrawRequestsFailure(callback, it));
    }

    private static final void addWithdrawRequestsSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void addWithdrawRequestsFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Takes the same CancelWithdrawRequest type as cancelWithdrawRequest but calls
     * retryWithdrawRequest, so one object can be passed to either method.
     */
    public final Disposable retryWithdrawRequest(CancelWithdrawRequest cancelWithdrawRequest, ApiCallback<BaseResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelWithdrawRequest, "cancelWithdrawRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.walletApi.retryWithdrawRequest(cancelWithdrawRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> retryWithdrawRequestSuccess(callback, it), it -> retryWithdrawRequestFailure(callback, it));
    }

    /**
     * Retry results go to handlers like every other call's. This class never repeats a request on
     * its own; each call makes one subscription.
     */
    private static final void retryWithdrawRequestSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void retryWithdrawRequestFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Builds a ChargeUserRequest from id and chargeAmount with the currency fixed to
     * CurrencyType.TOMAN, as in walletDeposit. chargeAmount is a long and is not range-checked, so
     * zero or a negative value is sent as given.
     */
    public final Disposable chargeWallet(String id, long chargeAmount, ApiCallback<BaseResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.walletApi.chargeUser(new ChargeUserRequest(id, chargeAmount, CurrencyType.TOMAN)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> chargeWalletSuccess(callback, it), it -> chargeWalletFailure(callback, it));
    }

    private static final void chargeWalletSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void chargeWalletFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * code is null-checked but not trimmed or format-checked, so any string is sent to
     * useChargeCode unchanged.
     */
    public final Disposable useChargeCode(String code, ApiCallback<BaseResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.walletApi.useChargeCode(code).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> useChargeCodeSuccess(callback, it), it -> useChargeCodeFailure(callback, it));
    }

    private static final void useChargeCodeSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void useChargeCodeFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }
}
