/*
 * Declares Retrofit calls for hashtag lookups. The two GETs under hs/v1 take offset and limit as
 * query parameters, while the two POSTs under social/hashtag carry paging in an OffsetLimitRequest
 * body. Every call yields an Observable of the raw Response.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.request.OffsetLimitRequest
import com.mivero.domainv2.entities.response.CheckinsResponse
import com.mivero.domainv2.entities.response.HashtagDataResponse
import com.mivero.domainv2.entities.response.SearchHashtagResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HashtagApi {
    /**
     * Retrofit URL-encodes the key path value, so a slash in it becomes %2F instead of starting a
     * new path segment.
     */
    @GET("hs/v1/hashtags/{key}/checkins")
    fun getHashtagCheckins(@Path("key")key: String,
                         @Query("offset")offset: Int,
                         @Query("limit")limit: Int): Observable<Response<CheckinsResponse>>

    @POST("social/hashtag/data/{hashtag}")
    fun getHashtagData(@Path("hashtag")hashtag: String,
                        @Body request: OffsetLimitRequest): Observable<Response<HashtagDataResponse>>

    @POST("social/hashtag/business/{businessId}")
    fun getHashtagsOfBusiness(@Path("businessId")businessId: String,
                        @Body request: OffsetLimitRequest): Observable<Response<SearchHashtagResponse>>

    @GET("hs/v1/hashtags/search/{key}")
    fun searchHashtag(@Path("key")key: String,
                       @Query("offset")offset: Int,
                       @Query("limit")limit: Int): Observable<Response<SearchHashtagResponse>>
}
