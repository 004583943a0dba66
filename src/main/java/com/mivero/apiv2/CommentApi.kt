/*
 * Declares the Retrofit HTTP calls for creating, deleting and paging comments and replies under
 * cs/v1. Each call returns an RxJava Observable of the raw Response, so callers get the status
 * code and must check it, because a non-2xx reply arrives as a Response rather than as an error.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.request.AddCommentRequest
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.CommentsResponse
import com.mivero.domainv2.entities.response.IdResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentApi {
    @POST("cs/v1/comments")
    fun addComment(@Body request: AddCommentRequest): Observable<Response<IdResponse>>

    @DELETE("cs/v1/comments")
    fun deleteComment(@Query("entityId")entityId: String,
                      @Query("id")id: String): Observable<Response<BaseResponse>>

    /**
     * Takes limit before offset, which is the reverse of several other paged calls in this
     * package, so positional arguments must follow this order.
     */
    @GET("cs/v1/comments")
    fun getComments(@Query("entityId")entityId: String,
                    @Query("entityType")entityType: String,
                    @Query("limit")limit: Int,
                    @Query("offset")offset: Int): Observable<Response<CommentsResponse>>

    /**
     * The checkinId argument is sent as the entityId query parameter, and parentId is sent next to
     * it.
     */
    @GET("cs/v1/replies/get")
    fun getReplies(@Query("entityId")checkinId: String,
                    @Query("parentId")parentId: String,
                    @Query("entityType")entityType: String,
                    @Query("limit")limit: Int,
                    @Query("offset")offset: Int): Observable<Response<CommentsResponse>>
}
