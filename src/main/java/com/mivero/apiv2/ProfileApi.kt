/*
 * Declares Retrofit calls around user profiles. These cover editing the profile, picture and
 * cover, and reading profiles by id or username. They also cover followers and followings with
 * their searches, the block list, suggestions from contacts or phone numbers, notifications, an
 * admin check and user media. Paths span several service prefixes (fs, um, social, notif, mt,
 * auth), so each call is bound to its own full path. All calls return an Observable of the raw
 * Response.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.request.ContactsRequest
import com.mivero.domainv2.entities.request.NumberSuggestionRequest
import com.mivero.domainv2.entities.request.PicEditRequest
import com.mivero.domainv2.entities.request.ProfileEditRequest
import com.mivero.domainv2.entities.request.SearchRequest
import com.mivero.domainv2.entities.response.AdminResponse
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.BusinessFilterResponse
import com.mivero.domainv2.entities.response.CountResponse
import com.mivero.domainv2.entities.response.MediasResponse
import com.mivero.domainv2.entities.response.NotificationResponse
import com.mivero.domainv2.entities.response.ProfileResponse
import com.mivero.domainv2.entities.response.SuggestionsResponse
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

interface ProfileApi {
    @POST("fs/v1/contacts")
    fun addContacts(@Body request: ContactsRequest): Observable<Response<BaseResponse>>

    /**
     * Removes by a path id with no body, and Retrofit URL-encodes userId.
     */
    @DELETE("fs/v1/suggestions/{userId}")
    fun deleteSuggestion(@Path("userId")userId: String): Observable<Response<BaseResponse>>

    /**
     * editCover and editProfilePicture send the same PicEditRequest and differ only in path, so
     * the path alone picks which picture changes.
     */
    @POST("social/profile/cover/edit")
    fun editCover(@Body request: PicEditRequest): Observable<Response<BaseResponse>>

    /**
     * Uses PUT on um/v1/profiles, unlike the picture edits, which are POSTs.
     */
    @PUT("um/v1/profiles")
    fun editProfile(@Body request: ProfileEditRequest): Observable<Response<BaseResponse>>

    @POST("social/profile/pp/edit")
    fun editProfilePicture(@Body request: PicEditRequest): Observable<Response<BaseResponse>>

    @GET("notif/v1/notifications")
    fun getAllNotifications() : Observable<Response<NotificationResponse>>

    /**
     * Paged GETs in this file disagree on argument order. getBlockList, getFollowers, getFollowing
     * and searchUsers take offset before limit, while getSuggestions, searchFollowers,
     * searchFollowings and the media calls take limit first.
     */
    @GET("um/v1/profiles/blocks")
    fun getBlockList(@Query("offset")offset: Int,
                     @Query("limit")limit: Int): Observable<Response<UsersResponse>>

    @GET("um/v1/profiles/followers/{userId}")
    fun getFollowers(@Path("userId")userId: String,
                    @Query("offset")offset: Int,
                    @Query("limit")limit: Int): Observable<Response<UsersResponse>>

    @GET("um/v1/profiles/followings/{userId}")
    fun getFollowing(@Path("userId")userId: String,
                     @Query("offset")offset: Int,
                     @Query("limit")limit: Int): Observable<Response<UsersResponse>>

    @GET("um/v1/profiles/id/{userId}")
    fun getProfileById(@Path("userId")userId: String): Observable<Response<ProfileResponse>>

    /**
     * The username is URL-encoded into the path, so a character such as a slash is escaped instead
     * of splitting the path.
     */
    @GET("um/v1/profiles/u/{username}")
    fun getProfileByUsername(@Path("username")username: String): Observable<Response<ProfileResponse>>

    @GET("fs/v1/suggestions")
    fun getSuggestions(@Query("limit")limit: Int,
                       @Query("offset")offset: Int): Observable<Response<SuggestionsResponse>>

    /**
     * Returns a UsersResponse, unlike getSuggestions, which returns a SuggestionsResponse.
     */
    @POST("social/profile/suggest/phones")
    fun getSuggestionsByPhoneNumbers(@Body request: NumberSuggestionRequest): Observable<Response<UsersResponse>>

    @GET("mt/v1/users/{userId}/businesses")
    fun getUserMediaBusinesses(@Path("userId")userId: String,
                               @Query("limit")limit: Int,
                               @Query("offset")offset: Int): Observable<Response<BusinessFilterResponse>>

    /**
     * timestamp is sent as a Long query parameter next to limit and offset.
     * getUserMediasInBusinesses sends it the same way and adds a second path segment for the
     * business.
     */
    @GET("mt/v1/users/{userId}/medias")
    fun getUserMedias(@Path("userId")userId: String,
                      @Query("limit")limit: Int,
                      @Query("offset")offset: Int,
                      @Query("timestamp")timestamp: Long): Observable<Response<MediasResponse>>

    @GET("mt/v1/users/{userId}/medias/count")
    fun getUserMediasCount(@Path("userId")userId: String): Observable<Response<CountResponse>>

    @GET("mt/v1/users/{userId}/businesses/{businessId}/medias")
    fun getUserMediasInBusinesses(@Path("userId")userId: String,
                                  @Path("businessId")businessId: String,
                                  @Query("limit")limit: Int,
                                  @Query("offset")offset: Int,
                                  @Query("timestamp")timestamp: Long): Observable<Response<MediasResponse>>

    @GET("auth/admin/check")
    fun isAdmin(): Observable<Response<AdminResponse>>

    @GET("um/v1/search/followers")
    fun searchFollowers(@Query("key")key: String,
                        @Query("limit")limit: Int,
                        @Query("offset")offset: Int): Observable<Response<UsersResponse>>

    /**
     * A POST search with a SearchRequest body under social/search, separate from searchFollowers,
     * which is a key-based GET under um/v1.
     */
    @POST("social/search/followers/u")
    fun searchFollowersByUsername(@Body request: SearchRequest): Observable<Response<UsersResponse>>

    @GET("um/v1/search/followings")
    fun searchFollowings(@Query("key")key: String,
                        @Query("limit")limit: Int,
                        @Query("offset")offset: Int): Observable<Response<UsersResponse>>

    @GET("um/v1/search")
    fun searchUsers(@Query("key")key: String,
                    @Query("offset")offset: Int,
                    @Query("limit")limit: Int): Observable<Response<UsersResponse>>

}
