/*
 * Declares Retrofit calls for listing likes, liking, unliking, reporting and validations. All of
 * them except getLikes are POSTs with JSON bodies that return a BaseResponse wrapped in the raw
 * Response.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.request.LikeRequest
import com.mivero.domainv2.entities.request.ReportRequest
import com.mivero.domainv2.entities.request.ValidationsRequest
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.LikesResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LikeApi {
    @GET("cs/v1/likes")
    fun getLikes(@Query("entityId")entityId: String,
                 @Query("limit")limit: Int,
                 @Query("offset")offset: Int): Observable<Response<LikesResponse>>

    @POST("cs/v1/like")
    fun like(@Body request: LikeRequest): Observable<Response<BaseResponse>>

    /**
     * Posts to the same rs/v1/reports path as ReportApi.addReport, but sends the report as a body
     * instead of as query parameters.
     */
    @POST("rs/v1/reports")
    fun report(@Body request: ReportRequest): Observable<Response<BaseResponse>>

    @POST("cs/v1/unlike")
    fun unlike(@Body request: LikeRequest): Observable<Response<BaseResponse>>

    @POST("cs/v1/validations")
    fun validations(@Body request: ValidationsRequest): Observable<Response<BaseResponse>>
}
