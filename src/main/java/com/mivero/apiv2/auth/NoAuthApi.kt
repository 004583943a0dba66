/*
 * Declares Retrofit POST endpoints for login, registration, activation, password recovery,
 * identity change and uniqueness checks; each sends a JSON body and returns an RxJava Observable
 * of the whole Response. Login, recovery completion and activation all yield ActivateResponse.
 * register and socialRegister take the same RegisterRequest body that the setup calls in AuthApi
 * take.
 */
package com.mivero.apiv2.auth

import com.mivero.domainv2.entities.request.AuthOptionsRequest
import com.mivero.domainv2.entities.request.ChangeIdentityRequest
import com.mivero.domainv2.entities.request.DoRecoveryRequest
import com.mivero.domainv2.entities.request.GoogleLoginRequest
import com.mivero.domainv2.entities.request.LoginRequest
import com.mivero.domainv2.entities.request.PhoneUniquenessRequest
import com.mivero.domainv2.entities.request.RegisterRequest
import com.mivero.domainv2.entities.request.SendRecoveryRequest
import com.mivero.domainv2.entities.request.TokenActivationRequest
import com.mivero.domainv2.entities.request.TokenForgetRequest
import com.mivero.domainv2.entities.request.UsernameUniquenessRequest
import com.mivero.domainv2.entities.response.ActivateResponse
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse
import com.mivero.domainv2.entities.response.RecoveryResponse
import com.mivero.domainv2.entities.response.RegisterResponse
import com.mivero.domainv2.entities.response.SocialLoginResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NoAuthApi {

    @POST("auth/v1/login")
    fun login(@Body login: LoginRequest): Observable<Response<ActivateResponse>>

    /**
     * There are two recovery entry points returning RecoveryResponse: this one takes
     * SendRecoveryRequest at auth/recover, and the next takes TokenForgetRequest at the v1 path.
     */
    @POST("auth/recover")
    fun sendRecoveryRequest(@Body request: SendRecoveryRequest): Observable<Response<RecoveryResponse>>

    @POST("auth/v1/recover")
    fun sendForgotPasswordRequest(@Body request: TokenForgetRequest): Observable<Response<RecoveryResponse>>

    /**
     * Despite the name, this posts to the send-recovery path and gets back
     * ForgotPasswordOptionsResponse.
     */
    @POST("auth/v1/forgot/send/recovery")
    fun getOptions(@Body request: AuthOptionsRequest): Observable<Response<ForgotPasswordOptionsResponse>>

    @POST("auth/v1/recover/do")
    fun doRecoveryRequest(@Body request: DoRecoveryRequest): Observable<Response<ActivateResponse>>

    @POST("auth/register/identity/change")
    fun changeIdentityRequest(@Body request: ChangeIdentityRequest): Observable<Response<BaseResponse>>

    @POST("auth/v1/register")
    fun register(@Body register: RegisterRequest): Observable<Response<RegisterResponse>>

    @POST("auth/v1/social/register")
    fun socialRegister(@Body register: RegisterRequest): Observable<Response<RegisterResponse>>

    @POST("auth/v1/register/activate")
    fun activationToken(@Body request: TokenActivationRequest): Observable<Response<ActivateResponse>>

    /**
     * Both uniqueness checks return only BaseResponse, so the outcome has to be read from it or
     * from the status code.
     */
    @POST("auth/check/unique/username")
    fun checkUsernameUniqueness(@Body check: UsernameUniquenessRequest): Observable<Response<BaseResponse>>

    @POST("auth/v1/check/unique/phone")
    fun checkPhoneUniqueness(@Body check: PhoneUniquenessRequest): Observable<Response<BaseResponse>>

    /**
     * Returns SocialLoginResponse, a type distinct from the ActivateResponse of password login.
     */
    @POST("auth/v1/social/login/google")
    fun authorizeGoogleToken(@Body login: GoogleLoginRequest): Observable<Response<SocialLoginResponse>>

}
