/*
 * Declares Retrofit endpoints under the auth path for registration setup, login refresh, logout,
 * push-token registration, recovery options and password reset. Every method returns an RxJava
 * Observable of the whole Response, so subscribers can read the status code and headers as well as
 * the body.
 */
package com.mivero.apiv2.auth

import com.mivero.domainv2.entities.request.AddRecoveryOptionRequest
import com.mivero.domainv2.entities.request.FirebaseTokenRequest
import com.mivero.domainv2.entities.request.RecoveryVerifyRequest
import com.mivero.domainv2.entities.request.RegisterRequest
import com.mivero.domainv2.entities.request.ResetPasswordRequest
import com.mivero.domainv2.entities.response.ActivateResponse
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.RegisterResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    @POST("auth/v1/register/setup")
    fun setup(@Body register: RegisterRequest): Observable<Response<BaseResponse>>

    @POST("auth/v1/social/register/setup")
    fun socialSetup(@Body register: RegisterRequest): Observable<Response<BaseResponse>>

    /**
     * The token travels as the query parameter named token rather than in a body, since this is a
     * GET.
     */
    @GET("auth/v1/login/refresh")
    fun refreshLogin(@Query("token") token: String): Observable<Response<ActivateResponse>>

    /**
     * The only call here with no parameters, so the request carries neither a body nor a query.
     */
    @GET("auth/logout")
    fun logout(): Observable<Response<BaseResponse>>

    @POST("auth/v1/firebase/token/add")
    fun addFirebaseToken(@Body request: FirebaseTokenRequest): Observable<Response<BaseResponse>>

    @POST("auth/recovery/add")
    fun addRecoveryOption(@Body request: AddRecoveryOptionRequest): Observable<Response<RegisterResponse>>

    @POST("auth/reset/password")
    fun resetPassword(@Body request: ResetPasswordRequest): Observable<Response<BaseResponse>>

    @POST("auth/recovery/verify")
    fun recoveryVerify(@Body request: RecoveryVerifyRequest): Observable<Response<BaseResponse>>

}
