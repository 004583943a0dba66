/*
 * Declares the Retrofit endpoints for adding, removing and listing bookmarks; each method returns
 * an Observable that sends its POST with a JSON body when subscribed. Because the result type is
 * Response<T>, HTTP error codes arrive as ordinary values in the form ApiCallBack.onResponse
 * takes, and only transport failures are raised as errors.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.request.BookmarkRequest
import com.mivero.domainv2.entities.request.TypeOffsetLimitRequest
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.BusinessBookmarkResponse
import com.mivero.domainv2.entities.response.CheckinBookmarkResponse
import com.mivero.domainv2.entities.response.MediaBookmarkResponse
import com.mivero.domainv2.entities.response.MeetupBookmarkResponse
import com.mivero.domainv2.entities.response.QuestionBookmarkResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BookmarkApi {

    @POST("social/bookmark/add")
    fun addBookmark(@Body request: BookmarkRequest): Observable<Response<BaseResponse>>

    @POST("social/bookmark/remove")
    fun removeBookmark(@Body request: BookmarkRequest): Observable<Response<BaseResponse>>

    /**
     * These five methods post the same request type to one path and differ only in the response
     * class the reply is parsed into.
     */
    @POST("social/bookmark/get/all")
    fun getBusinessBookmarks(@Body request: TypeOffsetLimitRequest): Observable<Response<BusinessBookmarkResponse>>

    @POST("social/bookmark/get/all")
    fun getCheckinBookmarks(@Body request: TypeOffsetLimitRequest): Observable<Response<CheckinBookmarkResponse>>

    @POST("social/bookmark/get/all")
    fun getMediaBookmarks(@Body request: TypeOffsetLimitRequest): Observable<Response<MediaBookmarkResponse>>

    @POST("social/bookmark/get/all")
    fun getMeetupBookmarks(@Body request: TypeOffsetLimitRequest): Observable<Response<MeetupBookmarkResponse>>

    @POST("social/bookmark/get/all")
    fun getQuestionBookmarks(@Body request: TypeOffsetLimitRequest): Observable<Response<QuestionBookmarkResponse>>

}
