/*
 * Declares the Retrofit endpoints for businesses and what hangs off them: categories, meta tags,
 * features and votes, reviews and scores, bookmarks, media and suggestions. Paths under b/v1 read
 * with GET and query parameters and write with PUT, POST or DELETE. Paths under social use POST
 * with a JSON body even for reads. Each method returns an Observable<Response<T>> that issues a
 * fresh call on each subscription and delivers non-2xx replies as values, the form
 * ApiCallBack.onResponse takes.
 */
package com.mivero.apiv2

import com.mivero.domainv2.entities.request.AddBusinessRequest
import com.mivero.domainv2.entities.request.AddReviewRequest
import com.mivero.domainv2.entities.request.BookmarkRequest
import com.mivero.domainv2.entities.request.BusinessBestNearByRequest
import com.mivero.domainv2.entities.request.EditBusinessRequest
import com.mivero.domainv2.entities.request.ListOfIdsRequest
import com.mivero.domainv2.entities.request.OffsetLimitRequest
import com.mivero.domainv2.entities.request.ScoreForFeatureRequest
import com.mivero.domainv2.entities.request.ScoreRequest
import com.mivero.domainv2.entities.request.StateRequest
import com.mivero.domainv2.entities.request.VoteForFeatureRequest
import com.mivero.domainv2.entities.response.AddBusinessResponse
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.BusinessDetailsResponse
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse
import com.mivero.domainv2.entities.response.BusinessFullResponse
import com.mivero.domainv2.entities.response.BusinessResponse
import com.mivero.domainv2.entities.response.BusinessesResponse
import com.mivero.domainv2.entities.response.BusinessesStateResponse
import com.mivero.domainv2.entities.response.CategoriesResponse
import com.mivero.domainv2.entities.response.MediasResponse
import com.mivero.domainv2.entities.response.MetaTagsResponse
import com.mivero.domainv2.entities.response.ReviewResponse
import com.mivero.domainv2.entities.response.ReviewsResponse
import com.mivero.domainv2.entities.response.UserScoresResponse

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BusinessApi {

    @GET("b/v1/categories")
    fun getAllCategories(): Observable<Response<CategoriesResponse>>

    /**
     * Retrofit writes the Boolean into the URL as profile=true or profile=false.
     */
    @GET("b/v1/metas")
    fun getMetaTags(@Query("profile") profile: Boolean): Observable<Response<MetaTagsResponse>>

    @GET("b/v1/metas/profiled")
    fun getProfiledMetaTags(): Observable<Response<MetaTagsResponse>>

    @PUT("b/v1/metas/profiled")
    fun updateProfiledMetaTags(@Body idsRequest: ListOfIdsRequest): Observable<Response<BaseResponse>>

    /**
     * Query order here is limit then offset, while the paged calls in CheckinApi take offset then
     * limit, so positional callers must match each signature.
     */
    @GET("b/v1/features/businesses/{businessId}")
    fun getFeaturesOfBusiness(@Path("businessId") id: String,
                              @Query("limit") limit: Int,
                              @Query("offset") offset: Int): Observable<Response<BusinessFeaturesResponse>>

    @POST("b/v1/features/votes")
    fun voteForFeature(@Body request: VoteForFeatureRequest): Observable<Response<BaseResponse>>

    @HTTP(method = "DELETE", path = "b/v1/features/votes", hasBody = true)
    fun removeVoteForFeature(@Body request: VoteForFeatureRequest): Observable<Response<BaseResponse>>

    @POST("b/v1/features/scores")
    fun scoreForFeature(@Body request: ScoreForFeatureRequest): Observable<Response<BaseResponse>>

    /**
     * Posts to the same path that getBusinessReview reads with GET.
     */
    @POST("b/v1/businesses/reviews/{businessId}")
    fun scoreForBusiness(@Path("businessId") businessId: String, @Body request: ScoreRequest): Observable<Response<BaseResponse>>

    @GET("uc/v1/businesses/{id}/users")
    fun getBusinessTopUsers(@Path("id") businessId: String): Observable<Response<UserScoresResponse>>

    /**
     * A null metaTagId or tags drops that key from the URL; a list is sent as one repeated key per
     * element, so [a, b] becomes tags=a&tags=b.
     */
    @GET("b/v1/businesses/search")
    fun searchBusinesses(@Query("latitude") latitude: Double,
                         @Query("longitude") longitude: Double,
                         @Query("metaTagId") metaTagId: String?,
                         @Query("page") page: Int, @Query("query") query: String,
                         @Query("nearby") nearby: Boolean,
                         @Query("tags") tags: ArrayList<String>?): Observable<Response<BusinessesResponse>>

    @PUT("b/v1/businesses/{businessId}")
    fun editBusinessDetails(@Path("businessId") businessId: String, @Body request: EditBusinessRequest): Observable<Response<BaseResponse>>

    @GET("b/v1/businesses/full/{businessId}")
    fun getBusinessFullDetails(@Path("businessId") code: String): Observable<Response<BusinessFullResponse>>

    @GET("b/v1/businesses/short/{code}")
    fun getBusinessFullDetailsByShortCode(@Path("code") businessId: String): Observable<Response<BusinessFullResponse>>

    @GET("b/v1/businesses/{businessId}")
    fun getBusiness2(@Path("businessId") businessId: String): Observable<Response<BusinessResponse>>

    @GET("b/v1/businesses/details/{businessId}")
    fun getBusinessDetails(@Path("businessId") businessId: String): Observable<Response<BusinessDetailsResponse>>

    @GET("social/business/{businessId}/details")
    fun getBusinessDetails2(@Path("businessId") businessId: String): Observable<Response<BusinessDetailsResponse>>

    @POST("social/business/{businessId}/review/add")
    fun addReview(@Path("businessId") businessId: String, @Body request: AddReviewRequest): Observable<Response<BaseResponse>>

    /**
     * This call and claimBusiness send a POST with no body, so the business comes only from the
     * path.
     */
    @POST("social/business/{businessId}/review/delete")
    fun deleteReview(@Path("businessId") businessId: String): Observable<Response<BaseResponse>>

    @POST("social/business/{businessId}/claim")
    fun claimBusiness(@Path("businessId") businessId: String): Observable<Response<BaseResponse>>


    /**
     * BookmarkApi.addBookmark posts the same request type to social/bookmark/add instead.
     */
    @POST("b/v1/bookmarks")
    fun addBookmark(@Body request: BookmarkRequest): Observable<Response<BaseResponse>>

    @GET("b/v1/businesses/top")
    fun getBusinessTop(@Query("latitude") latitude: Double,
                       @Query("longitude") longitude: Double,
                       @Query("limit") limit: Int,
                       @Query("offset") offset: Int,
                       @Query("metaTagId") tag: String?): Observable<Response<BusinessesResponse>>

    /**
     * Pages by page number, unlike getBusinessTop, which takes limit and offset.
     */
    @GET("b/v1/businesses/suggest")
    fun suggestBusinesses(@Query("latitude") latitude: Double,
                          @Query("longitude") longitude: Double, @Query("page") page: Int,
                          @Query("query") query: String,
                          @Query("tags") tags: ArrayList<String>?): Observable<Response<BusinessesResponse>>

    /**
     * Returns AddBusinessResponse rather than the BaseResponse used by the other writes here.
     */
    @POST("b/v1/businesses")
    fun addBusiness(@Body request: AddBusinessRequest): Observable<Response<AddBusinessResponse>>

    @GET("b/v1/businesses/reviews/{businessId}")
    fun getBusinessReview(@Path("businessId") businessId: String): Observable<Response<ReviewResponse>>

    /**
     * Reads a page of reviews through POST, with offset and limit carried in the JSON body rather
     * than in the query.
     */
    @POST("social/business/{businessId}/reviews")
    fun getBusinessReviews(@Path("businessId") businessId: String,
                           @Body request: OffsetLimitRequest): Observable<Response<ReviewsResponse>>

    @GET("mt/v1/business/{businessId}/medias")
    fun getBusinessMedias(@Path("businessId") businessId: String,
                          @Query("limit") limit: Int,
                          @Query("offset") offset: Int,
                          @Query("timestamp") timestamp: Long): Observable<Response<MediasResponse>>

    @POST("social/business/suggest/bests/nearby")
    fun getBestNearbyBusinesses(@Body request: BusinessBestNearByRequest): Observable<Response<BusinessesResponse>>

    /**
     * The Int fills the path segment, so stateId 7 requests social/business/suggest/bests/state/7.
     */
    @POST("social/business/suggest/bests/state/{stateId}")
    fun getBestStateBusinesses(@Path("stateId") stateId: Int,
                               @Body request: OffsetLimitRequest): Observable<Response<BusinessesResponse>>

    /**
     * The literal segment famous makes this a separate endpoint from the {stateId} one above,
     * which an Int argument can never reach.
     */
    @POST("social/business/suggest/bests/state/famous")
    fun getBestStateFamousBusinesses(@Body request: StateRequest): Observable<Response<BusinessesStateResponse>>

}
