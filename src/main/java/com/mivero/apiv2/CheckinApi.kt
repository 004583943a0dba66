/*
 * Declares the Retrofit endpoints for check-ins: creating, updating and deleting one, listing them
 * by business, user, followings, location or a combined query, and reading the businesses and
 * users linked to them. Paged reads under cs/v1 pass offset, limit and usually a timestamp as
 * query parameters, while the social paths carry their filters in a POST body. Every method
 * returns an Observable<Response<T>>, so non-2xx replies come back as values in the form
 * ApiCallBack.onResponse takes.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.request.AddCheckinRequest
import com.mivero.domainv2.entities.request.EntitiesOfBusinessRequest
import com.mivero.domainv2.entities.request.EntitiesOfUserRequest
import com.mivero.domainv2.entities.request.NearbyRequest
import com.mivero.domainv2.entities.request.UpdateCheckinRequest
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.BusinessFilterResponse
import com.mivero.domainv2.entities.response.BusinessesResponse
import com.mivero.domainv2.entities.response.CheckinResponse
import com.mivero.domainv2.entities.response.CheckinsResponse
import com.mivero.domainv2.entities.response.DoCheckinResponse
import com.mivero.domainv2.entities.response.UserResponse
import com.mivero.domainv2.entities.response.UsersResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *  Checkin Api for APIv2
 */
interface CheckinApi {

    @POST("cs/v1/checkins")
    fun addCheckin(@Body request: AddCheckinRequest): Observable<Response<DoCheckinResponse>>

    /**
     * Returns DoCheckinResponse, the same type as addCheckin.
     */
    @PUT("cs/v1/checkins/{id}")
    fun updateCheckin(@Path("id") id: String, @Body request: UpdateCheckinRequest): Observable<Response<DoCheckinResponse>>

    @DELETE("cs/v1/checkins/{checkInId}")
    fun deleteCheckin(@Path("checkInId") checkinId: String): Observable<Response<BaseResponse>>

    /**
     * Every paged call in this interface takes offset before limit.
     */
    @GET("cs/v1/checkins/businesses/{businessId}")
    fun getCheckInsOfBusiness(@Path("businessId") businessId: String,
                              @Query("offset") offset: Int, @Query("limit") limit: Int,
                              @Query("timestamp") timestamp: Long): Observable<Response<CheckinsResponse>>

    /**
     * Retrofit URL-encodes the id into the path by default.
     */
    @GET("cs/v1/checkins/{checkinId}")
    fun getCheckin(@Path("checkinId") checkinId: String): Observable<Response<CheckinResponse>>

    @GET("cs/v1/checkins/followings")
    fun getFollowingCheckins(@Query("offset") offset: Int,
                             @Query("limit") limit: Int,
                             @Query("timestamp") timestamp: Long): Observable<Response<CheckinsResponse>>

    @GET("cs/v1/checkins/users/{userId}")
    fun getCheckinsOfUser(@Path("userId") userId: String,
                          @Query("offset") offset: Int, @Query("limit") limit: Int,
                          @Query("timestamp") timestamp: Long): Observable<Response<CheckinsResponse>>

    /**
     * Every parameter but metaTag is non-null, so each of those keys is always written into the
     * URL; only a null metaTag drops its key.
     */
    @GET("cs/v1/checkins/query")
    fun getCheckinsQuery(@Query("user") userId: String,
                         @Query("businessId") businessId: String,
                         @Query("hashTag") hashTag: String,
                         @Query("offset") offset: Int, @Query("limit") limit: Int,
                         @Query("timestamp") timestamp: Long,
                         @Query("latitude") latitude: Double,
                         @Query("longitude") longitude: Double,
                         @Query("maxDistance") maxDistance: Int,
                         @Query("minDistance") minDistance: Int,
                         @Query("metaTag") metaTag: String?,
                         @Query("onlyMedia") onlyMedia: Boolean,
                         @Query("sortType") sortType: String,
                         @Query("type") type: String): Observable<Response<CheckinsResponse>>

    /**
     * Paged form of the business list; the locations call below takes no offset or limit.
     */
    @GET("cs/v1/checkins/users/{userId}/businesses")
    fun getBusinessFilter(@Path("userId") userId: String,
                          @Query("offset") offset: Int,
                          @Query("limit") limit: Int): Observable<Response<BusinessFilterResponse>>

    @GET("cs/v1/checkins/users/{userId}/businesses/locations")
    fun getUserCheckInBusinessesFilterList(@Path("userId") userId: String): Observable<Response<BusinessFilterResponse>>

    /**
     * Returns UserResponse, not the UsersResponse used by getSharedOnCheckin.
     */
    @GET("cs/v1/checkins/businesses/{businessId}/users")
    fun getUsersOfBusiness(@Path("businessId") businessId: String): Observable<Response<UserResponse>>

    /**
     * Narrows to one user and one business; afterDate is a separate Long query sent alongside
     * timestamp.
     */
    @GET("cs/v1/checkins/users/{userId}/businesses/{businessId}")
    fun getCheckInsOfBusinessOfUser(@Path("userId") userId: String,
                                    @Path("businessId") businessId: String,
                                    @Query("offset") offset: Int,
                                    @Query("limit") limit: Int,
                                    @Query("timestamp") timestamp: Long,
                                    @Query("afterDate") afterDate: Long): Observable<Response<CheckinsResponse>>

    /**
     * Takes the same location and distance filters as getCheckinsQuery, without its user,
     * business, hashtag, media, sort and type filters.
     */
    @GET("cs/v1/explore")
    fun exploreCheckIns(@Query("offset") offset: Int,
                        @Query("limit") limit: Int,
                        @Query("timestamp") timestamp: Long,
                        @Query("latitude") latitude: Double,
                        @Query("longitude") longitude: Double,
                        @Query("maxDistance") maxDistance: Int,
                        @Query("minDistance") minDistance: Int,
                        @Query("metaTag") metaTag: String?) : Observable<Response<CheckinsResponse>>

    /**
     * Differs from getCheckInsOfBusiness only by letter case; Kotlin treats the two names as
     * distinct, so a typo picks the other endpoint and request style.
     */
    @POST("social/checkin/of/business")
    fun getCheckinsOfBusiness(@Body request: EntitiesOfBusinessRequest): Observable<Response<CheckinsResponse>>

    @POST("social/checkin/user/business/nearby")
    fun getBusinessesOfUserOnMap(@Body request: EntitiesOfUserRequest): Observable<Response<BusinessFilterResponse>>

    /**
     * Which check-ins count as nearby is set by the NearbyRequest body rather than by query
     * parameters.
     */
    @POST("social/checkin/nearby")
    fun getNearbyEntities(@Body request: NearbyRequest): Observable<Response<CheckinsResponse>>

    /**
     * Uses the b/v1 business path family although it is declared in this interface.
     */
    @GET("b/v1/businesses/public")
    fun getPublicBusiness(@Query("latitude") latitude: Double,
                          @Query("longitude") longitude: Double,
                          @Query("offset") offset: Int,
                          @Query("limit") limit: Int): Observable<Response<BusinessesResponse>>

    @GET("social/checkin/{checkinId}/get/shared/users")
    fun getSharedOnCheckin(@Path("checkinId") checkinId: String): Observable<Response<UsersResponse>>

}
