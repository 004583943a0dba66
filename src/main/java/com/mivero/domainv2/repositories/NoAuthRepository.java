package com.mivero.domainv2.repositories;

import app.api.AuthApi;

import androidx.fragment.app.n_2;

import app.api.ApiCallback;
import app.messaging.UiHelper;

import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.request.AuthOptionsRequest;
import com.mivero.domainv2.entities.request.ChangeIdentityRequest;
import com.mivero.domainv2.entities.request.DoRecoveryRequest;
import com.mivero.domainv2.entities.request.GoogleLoginRequest;
import com.mivero.domainv2.entities.request.LoginRequest;
import com.mivero.domainv2.entities.request.RegisterRequest;
import com.mivero.domainv2.entities.request.SendRecoveryRequest;
import com.mivero.domainv2.entities.request.SocialRegisterRequest;
import com.mivero.domainv2.entities.request.TokenActivationRequest;
import com.mivero.domainv2.entities.request.TokenForgetRequest;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.domainv2.entities.response.RecoveryResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.entities.response.SocialLoginResponse;
import com.mivero.domainv2.entities.response.TalentsResponse;

import retrofit2.Response;

import android.os.Build;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;

/**
 * A repository class that interfaces with the backend API for authentication related features that doesn't require authenticatio token.
 *
 * @property authApi The [AuthApi] used to interact with the backend API.
 * @constructor Creates an instance of [NoAuthRepository].
 */
public final class NoAuthRepository {

    /**
     * Not final: setAuthApi can swap it, and calls started after the swap use the new API.
     */
    private AuthApi authApi;

    /**
     * Every endpoint in this class is reached through this AuthApi instance.
     */
    public NoAuthRepository(AuthApi authApi) {
        this.authApi = authApi;
    }

    /**
     * Retrieves the authentication options for the provided identity.
     *
     * @param identity The user's identity used for authentication (e.g. email).
     * @param authType The type of authentication to use.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable getAuthOptions(String  identity,
                                    AuthType authType,
                                    ApiCallback<ForgotPasswordOptionsResponse> callback) {
        // Identity and auth type are wrapped into a single request body.
        var request = new AuthOptionsRequest(identity, authType);
        // Every endpoint below uses the same chain: subscribe on one scheduler, observe on
        // another, then route the outcome to a success or error handler that forwards it to the
        // callback.
        return authApi.getAuthOptions(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleGetAuthOptionsSuccess(callback, it),
                        it -> handleGetAuthOptionsError(callback, it));
    }

    /**
     * Sends an activation request to the backend API for the provided identity and region.
     *
     * @param identity The user's identity used for authentication (e.g. email).
     * @param region The user's region.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable activationRequest(String  identity,
                                       String  region,
                                       ApiCallback<RegisterResponse> callback) {
        // This builds the same RegisterRequest and calls the same authApi.register endpoint as
        // register. The two methods differ only in which handlers they use.
        var request = new RegisterRequest(identity, region);
        return authApi.register(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleActivationRequestSuccess(callback, it),
                        it -> handleActivationRequestError(callback, it));
    }

    /**
     * Sends a request to the backend API to activate a user's account using the provided activation token.
     *
     * @param osVersion The version of the device's operating system.
     * @param token The activation token.
     * @param preToken A pre-token used in the token activation process.
     * @param deviceId The identifier of the device.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable activationToken(String  osVersion,
                                     String  token,
                                     String  preToken,
                                     String  deviceId,
                                     ApiCallback<ActivateResponse> callback) {
        // Argument order matches the TokenActivationRequest constructor: osVersion, token,
        // preToken, deviceId.
        var request = new TokenActivationRequest(osVersion, token, preToken, deviceId);
        return authApi.activateToken(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleActivationTokenSuccess(callback, it),
                        it -> handleActivationTokenError(callback, it));
    }

    /**
     * Retrieves a list of all talents from the backend API.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable getTalents(ApiCallback<TalentsResponse> callback) {
        // Takes no request body; only the callback is needed.
        return authApi.getTalents()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleGetTalentsSuccess(callback, it),
                        it -> handleGetTalentsError(callback, it));
    }

    /**
     * Retrieves a list of all labels from the backend API.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable getLabels(ApiCallback<TalentsResponse> callback) {
        // Returns TalentsResponse, the same response type as getTalents.
        return authApi.getLabels()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleGetLabelsSuccess(callback, it),
                        it -> handleGetLabelsError(callback, it));
    }

    /**
     * Sends a Google token to the backend API for authorization.
     *
     * @param token The user's Google token.
     * @param deviceId The identifier of the device.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable authorizeGoogleToken(String  token,
                                          String  deviceId,
                                          ApiCallback<SocialLoginResponse> callback) {
        // Only the Google token and the device id are sent.
        var request = new GoogleLoginRequest(token, deviceId);
        return authApi.googleLogin(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleAuthorizeGoogleTokenSuccess(callback, it),
                        it -> handleAuthorizeGoogleTokenError(callback, it));
    }

    /**
     * Sends a login request to the backend API.
     *
     * @param deviceId The identifier of the device.
     * @param osVersion The version of the device's operating system.
     * @param identity The user's identity used for authentication (e.g. email).
     * @param password The user's password.
     * @param region The user's region.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable login(String  deviceId,
                           String  osVersion,
                           String  identity,
                           String  password,
                           String  region,
                           ApiCallback<ActivateResponse> callback) {
        // The request keeps the parameter order of this method: deviceId, osVersion, identity,
        // password, region.
        var request = new LoginRequest(deviceId, osVersion, identity, password, region);
        return authApi.login(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleLoginSuccess(callback, it),
                        it -> handleLoginError(callback, it));
    }

    /**
     * Sends a register request to the backend API.
     *
     * @param identity The user's identity used for authentication (e.g. email).
     * @param region The user's region.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable register(String   identity,
                              String   region,
                              ApiCallback<RegisterResponse> callback) {
        // Sends the same request as activationRequest.
        var request = new RegisterRequest(identity, region);
        return authApi.register(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleRegisterSuccess(callback, it),
                        it -> handleRegisterError(callback, it));
    }

    /**
     * Sends a forgot password request to the backend API.
     *
     * @param token The recovery token.
     * @param preToken A pre-token used in the recovery process.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable sendForgotPasswordRequest(String  token,
                                               String  preToken,
                                               ApiCallback<RecoveryResponse> callback) {
        // The token and pre-token travel together in one TokenForgetRequest.
        var request = new TokenForgetRequest(token, preToken);
        return authApi.sendForgotPassword(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleSendForgotPasswordSuccess(callback, it),
                        it -> handleSendForgotPasswordError(callback, it));
    }

    /**
     * Sends a recovery request to the backend API.
     *
     * @param token The recovery token.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable sendRecoveryRequest(String  token,
                                         ApiCallback<RecoveryResponse> callback) {
        // Only the recovery token is sent in this step.
        var request = new SendRecoveryRequest(token);
        return authApi.sendRecovery(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleSendRecoveryRequestSuccess(callback, it),
                        it -> handleSendRecoveryRequestError(callback, it));
    }

    /**
     * Sends a request to the backend API to complete a recovery with a new password.
     *
     * @param deviceId The identifier of the device.
     * @param osVersion The version of the device's operating system.
     * @param token The recovery token.
     * @param password The new password.
     * @param preToken A pre-token used in the recovery process.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable doRecoveryRequest(String  deviceId,
                                       String  osVersion,
                                       String  token,
                                       String  password,
                                       String  preToken,
                                       ApiCallback<ActivateResponse> callback) {
        // The first two arguments are swapped here: DoRecoveryRequest takes osVersion before
        // deviceId, but this method receives deviceId first. Keep this order when changing either
        // signature.
        var request = new DoRecoveryRequest(osVersion, deviceId, token, password, preToken);
        return authApi.doRecovery(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleDoRecoveryRequestSuccess(callback, it),
                        it -> handleDoRecoveryRequestError(callback, it));
    }

    /**
     * Sends a social register request to the backend API.
     *
     * @param identity The user's identity.
     * @param setupId The setup identifier.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @return A disposable representing the operation being executed.
     */
    public final Disposable socialRegister(String  identity,
                                    String  setupId,
                                    ApiCallback<RegisterResponse> callback) {
        // Identity and setupId are sent unchanged.
        var request = new SocialRegisterRequest(identity, setupId);
        return authApi.socialRegister(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleSocialRegisterSuccess(callback, it),
                        it -> handleSocialRegisterError(callback, it));
    }

    // The shorter forms of the sign-in calls (the presenters of com.mivero.presenter.authenticate):
    // mobile identities are Iranian numbers (region "IR"), the device is named by its serial and
    // the OS by its SDK level, as the activation screens send them.

    public final Disposable activationRequest(String identity, ApiCallback<RegisterResponse> callback) {
        return activationRequest(identity, "IR", callback);
    }

    public final Disposable register(String identity, ApiCallback<RegisterResponse> callback) {
        return register(identity, "IR", callback);
    }

    public final Disposable activationToken(String token, String preToken, String deviceId,
                                            ApiCallback<ActivateResponse> callback) {
        return activationToken("" + Build.VERSION.SDK_INT, token, preToken, deviceId, callback);
    }

    /** A "+"-prefixed (normalised mobile) identity is sent with region "IR", any other with none. */
    public final Disposable login(String identity, String password, ApiCallback<ActivateResponse> callback) {
        return login(Build.SERIAL, "" + Build.VERSION.SDK_INT, identity, password,
                identity.startsWith("+") ? "IR" : null, callback);
    }

    public final Disposable authorizeGoogleToken(String token, ApiCallback<SocialLoginResponse> callback) {
        return authorizeGoogleToken(token, Build.SERIAL, callback);
    }

    /**
     * Replaces the identity (mobile number) of an account being registered.
     */
    public final Disposable changeIdentityRequest(String identity, String newIdentity,
                                                  ApiCallback<BaseResponse> callback) {
        var request = new ChangeIdentityRequest(identity, newIdentity);
        return authApi.changeIdentity(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(it -> handleRegisterSuccess(callback, it),
                        it -> handleRegisterError(callback, it));
    }

    /**
     * Handles errors that may occur while calling the API for sending a forgot password request.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleSendForgotPasswordError(final ApiCallback callback, final Throwable it) {
        // Every error handler in this class reports through UiHelper.failWithErrors with the same
        // arguments, so changing that helper changes the behaviour of all of them.
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for sending a forgot password request.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleSendForgotPasswordSuccess(final ApiCallback callback,final Response  it) throws UnsupportedEncodingException {
        // Every success handler forwards through n_2.deliverResponse in the same way, so changing
        // n_2.deliverResponse changes all of them.
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for authentication options.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleGetAuthOptionsError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for authentication options.
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleGetAuthOptionsSuccess(final ApiCallback callback, final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for activation requests.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleActivationRequestError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for activation requests.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleActivationRequestSuccess(final ApiCallback callback,final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for activation tokens.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleActivationTokenError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for activation tokens.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleActivationTokenSuccess(final ApiCallback callback, final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for retrieving talents.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleGetTalentsError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for retrieving talents.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleGetTalentsSuccess(final ApiCallback callback, final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for retrieving labels.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleGetLabelsError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for retrieving labels.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleGetLabelsSuccess(final ApiCallback callback, final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for authorizing a Google token.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleAuthorizeGoogleTokenError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for authorizing a Google token.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleAuthorizeGoogleTokenSuccess(final ApiCallback callback, final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for logging in a user.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleLoginError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for logging in a user.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleLoginSuccess(final ApiCallback callback,final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for registering a user.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleRegisterError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for registering a user.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleRegisterSuccess(final ApiCallback callback,final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for sending a recovery request.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleSendRecoveryRequestError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for sending a recovery request.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleSendRecoveryRequestSuccess(final ApiCallback callback, final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for completing a recovery request.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleDoRecoveryRequestError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for completing a recovery request.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleDoRecoveryRequestSuccess(final ApiCallback callback, final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Handles errors that may occur while calling the API for social registration.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The exception that occurred while calling the API.
     */
    private static final void handleSocialRegisterError(final ApiCallback callback, final Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }

    /**
     * Handles the response from the API for social registration.
     *
     * @param callback The object implementing the [ApiCallback] interface for handling the result of the operation.
     * @param it The response returned from the API.
     */
    private static final void handleSocialRegisterSuccess(final ApiCallback callback,final Response  it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    /**
     * Returns the current API, which may have been replaced by setAuthApi.
     */
    public final AuthApi getAuthApi() {
        return authApi;
    }

    /**
     * Replacing the API does not affect requests already in progress; only later calls use the new
     * one.
     */
    public final void setAuthApi(AuthApi authApi) {
        this.authApi = authApi;
    }
}
