/*
 * Declares Retrofit calls to file a report and to fetch report reasons.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.ReasonsResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportApi {
    /**
     * A POST whose fields all travel as URL-encoded query parameters with no body, so a long text
     * makes the URL longer.
     */
    @POST("rs/v1/reports")
    fun addReport(@Query("entityType")entityType: String ,
                  @Query("id")id: String,
                  @Query("reportType")reportType: String,
                  @Query("text")text: String): Observable<Response<BaseResponse>>

    @GET("rs/social/report/get/reasons")
    fun getReasons(): Observable<Response<ReasonsResponse>>
}
