/*
 * Declares Retrofit calls for meetups under social/meetup: create, edit, change privacy, delete,
 * invite, join and leave. It also declares list queries by business, friends, user, location and
 * recency, plus a search. List and edit calls send a typed JSON body, while single-meetup actions
 * pass the id as a path segment. Every call returns an Observable of the raw Response, and callers
 * must check its status.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.request.AddMeetupRequest
import com.mivero.domainv2.entities.request.EditMeetupPrivacyRequest
import com.mivero.domainv2.entities.request.EditMeetupRequest
import com.mivero.domainv2.entities.request.EntitiesOfBusinessRequest
import com.mivero.domainv2.entities.request.EntitiesOfUserRequest
import com.mivero.domainv2.entities.request.InviteToMeetupRequest
import com.mivero.domainv2.entities.request.NearbyRequest
import com.mivero.domainv2.entities.request.SearchRequest
import com.mivero.domainv2.entities.request.TimeOffsetLimitRequest
import com.mivero.domainv2.entities.response.AddMeetupResponse
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.MeetupResponse
import com.mivero.domainv2.entities.response.MeetupsResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MeetupApi {
    @POST("social/meetup/add")
    fun createMeetup(@Body request: AddMeetupRequest) : Observable<Response<AddMeetupResponse>>

    @POST("social/meetup/delete/{meetupId}")
    fun deleteMeetup(@Path("meetupId")meetupId: String): Observable<Response<BaseResponse>>

    @POST("social/meetup/edit")
    fun editMeetup(@Body request: EditMeetupRequest): Observable<Response<BaseResponse>>

    @POST("social/meetup/edit/privacy")
    fun editMeetupPrivacy(@Body request: EditMeetupPrivacyRequest): Observable<Response<BaseResponse>>

    /**
     * This is the only GET here; the meetup id goes into the path and is URL-encoded.
     */
    @GET("social/meetup/get/id/{meetupId}")
    fun getMeetupById(@Path("meetupId")meetupId: String): Observable<Response<MeetupResponse>>

    @POST("social/meetup/get/of/business")
    fun getMeetupsOfBusiness(@Body request: EntitiesOfBusinessRequest): Observable<Response<MeetupsResponse>>

    /**
     * The friends list and the recent list share TimeOffsetLimitRequest, so one request type
     * drives both.
     */
    @POST("social/meetup/get/of/friends")
    fun getMeetupsOfFriends(@Body request: TimeOffsetLimitRequest): Observable<Response<MeetupsResponse>>

    @POST("social/meetup/get/of/user")
    fun getMeetupsOfUser(@Body request: EntitiesOfUserRequest): Observable<Response<MeetupsResponse>>

    @POST("social/meetup/get/nearBy")
    fun getNearbyMeetups(@Body request: NearbyRequest): Observable<Response<MeetupsResponse>>

    @POST("social/meetup/get/recent")
    fun getRecentMeetups(@Body request: TimeOffsetLimitRequest): Observable<Response<MeetupsResponse>>

    @POST("social/meetup/invite")
    fun inviteToMeetup(@Body request: InviteToMeetupRequest): Observable<Response<BaseResponse>>

    @POST("social/meetup/join/{meetupId}")
    fun joinMeetup(@Path("meetupId")meetupId: String): Observable<Response<BaseResponse>>

    @POST("social/meetup/leave/{meetupId}")
    fun leaveMeetup(@Path("meetupId")meetupId: String): Observable<Response<BaseResponse>>

    /**
     * Sits under social/search rather than social/meetup, so a change to the meetup path prefix
     * does not reach this call.
     */
    @POST("social/search/meetups")
    fun searchMeetups(@Body request: SearchRequest): Observable<Response<MeetupsResponse>>
}
