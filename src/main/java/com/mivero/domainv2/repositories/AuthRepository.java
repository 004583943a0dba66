/*
 * Wraps the account and authentication calls of an AuthApi client for Android callers. Each public
 * request method null-checks its arguments and calls one AuthApi endpoint. It subscribes on the
 * RxJava io scheduler, observes on the Android main thread, and subscribes two dispatcher objects
 * built around the caller's ApiCallback: the first for results, the second for errors. The AuthApi
 * client is created once in the constructor and shared by every request. Private static lambda
 * methods hold the success and error bodies, and the public static Succeeded and Failed methods
 * expose them to code outside the class.
 */
package com.mivero.domainv2.repositories;

import app.api.ApiCallback;
import app.api.AuthApi;
import app.dispatch.ResultDispatcherA;
import app.dispatch.ResultDispatcherB;
import app.dispatch.ResultDispatcherC;
import app.dispatch.ResultDispatcherD;
import app.dispatch.ResultDispatcherE;
import app.dispatch.ResultDispatcherF;
import app.dispatch.RepoResultRouterOne;
import app.dispatch.RepoResultRouterTwo;
import app.dispatch.RepoResultRouterThree;
import app.dispatch.RepoResultRouterFour;
import app.dispatch.RepoResultRouterFive;
import app.messaging.UiHelper;
import app.model.types.Gender;
import kotlin.jvm.internal.Intrinsics;
import network.ApiClients;

import android.content.Context;

import androidx.fragment.app.n_2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.request.FirebaseTokenRequest;
import com.mivero.domainv2.entities.request.RegisterRequest;
import com.mivero.domainv2.entities.request.ResetPasswordRequest;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;

import retrofit2.Response;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

public final class AuthRepository  {

    /** Built on the preferences' own (application) context. */
    public AuthRepository(SharedPrefsRepository repository) {
        // repository.getContext() runs before the two-argument constructor's checks, so a null
        // repository fails here with a plain NullPointerException rather than the named parameter
        // check.
        this(repository, repository.getContext());
    }

    /**
     * Builds the AuthApi client right away, so the preferences' auth value and the context are
     * read when the repository is created, not on each request.
     */
    public AuthRepository(
        SharedPrefsRepository repository,
        Context context
    ) {
        // Kotlin's checkNotNullParameter throws if the argument is null and names the parameter in
        // the message; every public method here starts with the same kind of guard.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.authApi = getClient(repository, context);
    }

    /**
     * Assigned only in the constructor and read by every request method; it has no initializer, so
     * its position after the constructor does not matter.
     */
    private AuthApi authApi;

    /**
     * Sends username to the uniqueness endpoint; results go to RepoResultRouterTwo and errors to
     * RepoResultRouterOne, both built with 0.
     */
    public final Disposable checksUsernameUniqueness(String username,ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(username, "username");
       Intrinsics.checkNotNullParameter(callback, "callback");

        // subscribeOn moves the network call onto the io scheduler and observeOn brings results
        // back to the main thread, so callback can touch views; the returned Disposable lets the
        // caller stop delivery, for example when a screen goes away.
        return authApi.checksUsernameUniqueness(username)
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new RepoResultRouterTwo(callback, 0),
                        new RepoResultRouterOne(callback, 0));
    }

    /**
     * The result consumer is RepoResultRouterFour, which logout passes as its error consumer with
     * 1, so edits to that class reach both calls.
     */
    public final Disposable lock(String userId,ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
       Intrinsics.checkNotNullParameter(callback, "callback");

        // The second argument is always false; callers cannot choose it through this method.
        return authApi.lock (userId, false)
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new RepoResultRouterFour(callback, 0),
                        new RepoResultRouterFive(callback, 0));
    }

    /**
     * Sends no data of its own; results go to RepoResultRouterThree and errors to
     * RepoResultRouterFour, both built with 1.
     */
    public final Disposable logout(ApiCallback<BaseResponse> callback) {
       Intrinsics.checkNotNullParameter(callback, "callback");

        return authApi.logout()
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new RepoResultRouterThree(callback, 1),
                        new RepoResultRouterFour(callback, 1));
    }

    /**
     * Sends refreshToken to the refresh endpoint; an ActivateResponse result goes to
     * ResultDispatcherA and errors to ResultDispatcherD, both built with 0.
     */
    public final Disposable refreshLogin(String refreshToken, ApiCallback<ActivateResponse> callback) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
       Intrinsics.checkNotNullParameter(callback, "callback");

        // The token is sent as given, and nothing in this class stores the response; whatever is
        // kept is up to callback.
        return authApi.refreshLogin(refreshToken)
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new ResultDispatcherA(callback, 0),
                        new ResultDispatcherD(callback, 0));
    }

    /**
     * Typed for RegisterResponse, like withdrawRequestVerification; here ResultDispatcherA handles
     * errors with 1, while refreshLogin uses the same class with 0 for results.
     */
    public final Disposable requestForVerification(ApiCallback<RegisterResponse> callback) {
       Intrinsics.checkNotNullParameter(callback, "callback");

        return authApi.requestForVerification()
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new RepoResultRouterFive(callback, 1),
                        new ResultDispatcherA(callback, 1));
    }

    /**
     * Wraps newPassword in a ResetPasswordRequest; the two dispatchers carry different second
     * arguments, 0 for ResultDispatcherF and 1 for ResultDispatcherB, unlike the matched pairs in
     * the other methods.
     */
    public final Disposable resetPassword(String newPassword,ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
       Intrinsics.checkNotNullParameter(callback, "callback");

        return authApi.resetPassword(new ResetPasswordRequest(newPassword))
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new ResultDispatcherF(callback, 0),
                        new ResultDispatcherB(callback, 1));
    }

    /**
     * All six arguments must be non-null; birthday travels as the given string, with no parsing or
     * format check here.
     */
    public final Disposable setup(String username, String password, String name, Gender gender, String birthday,ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
       Intrinsics.checkNotNullParameter(callback, "callback");

        // Gender is sent as the string gender.name() returns, not as the Gender object; results go
        // to ResultDispatcherD and errors to ResultDispatcherC, both built with 1.
        return authApi.setup(new RegisterRequest(username,password,name,gender.name(),birthday))
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new ResultDispatcherD(callback, 1),
                        new ResultDispatcherC(callback, 1));
    }

    /**
     * Asks ApiClients for a service configured with repository.getXAuth() and context, then
     * creates the AuthApi implementation from it.
     */
    private final AuthApi getClient(
            SharedPrefsRepository repository,
            Context context
    ) {
        Object client = ApiClients.getApiService(repository.getXAuth(), context).create(AuthApi.class);
        // Throws with the given expression text if create returned null, so a missing client fails
        // at construction instead of at the first request.
        Intrinsics.checkNotNullExpressionValue(client, "getClient(repository.xAu\u2026eate(AuthApi::class.java)");
        return (AuthApi) client;

    }

    /**
     * Success body for addFirebaseToken: hands callback and the response to n_2.deliverResponse
     * along with the literal names "$callback" and "it", passing the response twice.
     */
    private static final void addFirebaseToken$lambda_2(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    /**
     * Error body for addFirebaseToken: passes callback and the Throwable to
     * UiHelper.failWithErrors in the same argument shape as the success bodies.
     */
    private static final void addFirebaseToken$lambda_3(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    /**
     * Each success body below has this same shape and differs only in the request it belongs to;
     * the throws clause lets UnsupportedEncodingException escape to the caller.
     */
    private static final void checksUsernameUniqueness$lambda_16(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    /**
     * Each error body has the same shape as this one and declares no checked exception.
     */
    private static final void checksUsernameUniqueness$lambda_17(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void lock$lambda_8(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void lock$lambda_9(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void logout$lambda_6(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void logout$lambda_7(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void refreshLogin$lambda_4(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void refreshLogin$lambda_5(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void requestForVerification$lambda_12(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void requestForVerification$lambda_13(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void resetPassword$lambda_10(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void resetPassword$lambda_11(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void setup$lambda_0(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void setup$lambda_1(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    private static final void withdrawRequestVerification$lambda_14(ApiCallback $callback, Response it) throws UnsupportedEncodingException {
       n_2.deliverResponse($callback, "$callback", it, "it", it);

    }

    private static final void withdrawRequestVerification$lambda_15(ApiCallback $callback, Throwable it) {
       UiHelper.failWithErrors($callback, "$callback", it, "it", it);

    }

    /**
     * Wraps token in a FirebaseTokenRequest; results go to ResultDispatcherB with 0, the class
     * resetPassword uses with 1 for errors, and errors go to RepoResultRouterThree with 0.
     */
    public final Disposable addFirebaseToken(String token,ApiCallback<BaseResponse> callback) {
        Intrinsics.checkNotNullParameter(token, "token");
       Intrinsics.checkNotNullParameter(callback, "callback");

        return authApi.addFirebaseToken(new FirebaseTokenRequest(token))
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new ResultDispatcherB(callback, 0),
                        new RepoResultRouterThree(callback, 0));
    }

    /**
     * Takes only callback; results go to ResultDispatcherC and errors to ResultDispatcherE, both
     * built with 0, while setup uses ResultDispatcherC with 1 for errors.
     */
    public final Disposable withdrawRequestVerification(ApiCallback<RegisterResponse> callback) {
       Intrinsics.checkNotNullParameter(callback, "callback");

        return authApi.withdrawRequestVerification()
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new ResultDispatcherC(callback, 0),
                        new ResultDispatcherE(callback, 0));
    }

    /**
     * Forwarders like this one give code outside the class access to the private bodies; each
     * Succeeded method calls its request's success body and each Failed method calls its error
     * body.
     */
    public static void refreshLoginFailed(ApiCallback callback, Throwable error) {
        refreshLogin$lambda_5(callback, error);
    }

    /**
     * Declares UnsupportedEncodingException because the success body it calls does.
     */
    public static void requestForVerificationSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        requestForVerification$lambda_12(callback, response);
    }

    public static void lockFailed(ApiCallback callback, Throwable error) {
        lock$lambda_9(callback, error);
    }

    public static void setupSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        setup$lambda_0(callback, response);
    }

    public static void resetPasswordFailed(ApiCallback callback, Throwable error) {
        resetPassword$lambda_11(callback, error);
    }

    public static void withdrawRequestVerificationSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        withdrawRequestVerification$lambda_14(callback, response);
    }

    public static void requestForVerificationFailed(ApiCallback callback, Throwable error) {
        requestForVerification$lambda_13(callback, error);
    }

    public static void logoutSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        logout$lambda_6(callback, response);
    }

    public static void addFirebaseTokenFailed(ApiCallback callback, Throwable error) {
        addFirebaseToken$lambda_3(callback, error);
    }

    public static void resetPasswordSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        resetPassword$lambda_10(callback, response);
    }

    public static void checksUsernameUniquenessFailed(ApiCallback callback, Throwable error) {
        checksUsernameUniqueness$lambda_17(callback, error);
    }

    public static void setupFailed(ApiCallback callback, Throwable error) {
        setup$lambda_1(callback, error);
    }

    public static void refreshLoginSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        refreshLogin$lambda_4(callback, response);
    }

    public static void lockSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        lock$lambda_8(callback, response);
    }

    public static void addFirebaseTokenSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        addFirebaseToken$lambda_2(callback, response);
    }

    public static void logoutFailed(ApiCallback callback, Throwable error) {
        logout$lambda_7(callback, error);
    }

    public static void withdrawRequestVerificationFailed(ApiCallback callback, Throwable error) {
        withdrawRequestVerification$lambda_15(callback, error);
    }

    public static void checksUsernameUniquenessSucceeded(ApiCallback callback, Response response) throws UnsupportedEncodingException {
        checksUsernameUniqueness$lambda_16(callback, response);
    }
}
