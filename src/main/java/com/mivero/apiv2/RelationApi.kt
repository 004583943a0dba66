/*
 * Declares Retrofit calls for user relations under ur/v1/relation: follow, unfollow, block,
 * unblock, accept or reject follow requests, and list or count pending requests. Each action is a
 * POST with the target user id in the path and no body, so Retrofit sends an empty request body.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.CountResponse
import com.mivero.domainv2.entities.response.FollowRequestResponse
import com.mivero.domainv2.entities.response.FollowsResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RelationApi {

    /**
     * Only follow returns FollowRequestResponse; the other actions return BaseResponse.
     */
    @POST("ur/v1/relation/follow/{userId}")
    fun follow(@Path("userId") userId: String) : Observable<Response<FollowRequestResponse>>

    /**
     * The unFollow path segment is sent with this exact casing and must match the server route.
     */
    @POST("ur/v1/relation/unFollow/{userId}")
    fun unFollow(@Path("userId") userId: String) : Observable<Response<BaseResponse>>

    @POST("ur/v1/relation/block/{userId}")
    fun block(@Path("userId") userId: String) : Observable<Response<BaseResponse>>

    @POST("ur/v1/relation/unblock/{userId}")
    fun unblock(@Path("userId") userId: String) : Observable<Response<BaseResponse>>

    @POST("ur/v1/relation/reject/{userId}")
    fun reject(@Path("userId") userId: String) : Observable<Response<BaseResponse>>

    @POST("ur/v1/relation/accept/{userId}")
    fun acceptRequest(@Path("userId") userId: String) : Observable<Response<BaseResponse>>

    @GET("ur/v1/relation/requests/count")
    fun getRequestsCount() : Observable<Response<CountResponse>>

    @GET("ur/v1/relation/requests")
    fun getRequests(@Query("offset") offset: Int,
                    @Query("limit") limit: Int) : Observable<Response<FollowsResponse>>
}
