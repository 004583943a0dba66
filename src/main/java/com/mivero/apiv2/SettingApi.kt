/*
 * Declares Retrofit calls to read and update user settings and to change profile privacy, all
 * under um/v1.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.common.SettingEntity
import com.mivero.domainv2.entities.request.ChangeProfilePrivacyRequest
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.SettingResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SettingApi {
    @PUT("um/v1/profiles/privacy")
    fun changeProfilePrivacy(@Body request: ChangeProfilePrivacyRequest): Observable<Response<BaseResponse>>

    @GET("um/v1/settings")
    fun getSetting(): Observable<Response<SettingResponse>>

    /**
     * Uses the same endpoint as getSetting but returns a Call. A Call runs once through execute or
     * enqueue and gives a null body on a non-2xx reply.
     */
    @GET("um/v1/settings")
    fun getSetting2(): Call<SettingResponse>

    @PUT("um/v1/settings")
    fun updateSetting(@Body request: SettingEntity): Observable<Response<BaseResponse>>
}
