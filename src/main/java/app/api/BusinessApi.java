/*
 * Declares Retrofit endpoints for businesses, categories, meta tags, regions, reviews, feature
 * votes and scores, bookmarks and admin edits. Every method returns an RxJava Observable of
 * retrofit2.Response, so a non-2xx reply arrives as a Response carrying an error body instead of
 * as a stream error. That status code and error body are what ApiCallback.onResponse dispatches
 * on. Several paths are shared between methods and told apart only by HTTP verb or by the query
 * set.
 */
package app.api;

import com.mivero.domainv2.entities.request.AddBusinessRequest;
import com.mivero.domainv2.entities.request.AddTopBusinessRequest;
import com.mivero.domainv2.entities.request.BookmarkRequest;
import com.mivero.domainv2.entities.request.EditBusinessRequest;
import com.mivero.domainv2.entities.request.MediaRequest;
import com.mivero.domainv2.entities.request.NumbersRequest;
import com.mivero.domainv2.entities.request.ScoreForFeatureRequest;
import com.mivero.domainv2.entities.request.ScoreRequest;
import com.mivero.domainv2.entities.request.VoteForFeatureRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessDetailsResponse;
import com.mivero.domainv2.entities.response.BusinessFeaturesResponse;
import com.mivero.domainv2.entities.response.BusinessFullResponse;
import com.mivero.domainv2.entities.response.BusinessResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.entities.response.CategoriesResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.MetaTagsResponse;
import com.mivero.domainv2.entities.response.RegionsResponse;
import com.mivero.domainv2.entities.response.ReviewResponse;
import com.mivero.domainv2.entities.response.UserScoresResponse;

import java.util.ArrayList;

public interface BusinessApi {

    /**
     * Casts a vote for a feature; deleteVote uses the same path with DELETE and sends businessId
     * and featureId as query values.
     */
    @retrofit2.http.POST("b/v1/features/votes")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> voteForFeature(@retrofit2.http.Body VoteForFeatureRequest thisRef);

    @retrofit2.http.POST("b/v1/bookmarks")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> addBookmark(@retrofit2.http.Body BookmarkRequest request);

    @retrofit2.http.GET("b/v1/metas/profiled")
        io.reactivex.Observable<retrofit2.Response<MetaTagsResponse>> getProfiledMetaTags();

    /**
     * Same path as getProfiledMetaTags; this PUT sends a ListOfIdsRequest body to it.
     */
    @retrofit2.http.PUT("b/v1/metas/profiled")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> updateProfiledMetaTags(@retrofit2.http.Body com.mivero.domainv2.entities.request.ListOfIdsRequest request);

    @retrofit2.http.POST("b/v1/features/scores")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> submitFeatureScore(@retrofit2.http.Body ScoreForFeatureRequest request);

    /**
     * Pages a business's features; getBusinessFeaturesForUser hits the same path and adds ofUser.
     */
    @retrofit2.http.GET("b/v1/features/businesses/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BusinessFeaturesResponse>> getBusinessFeatures(@retrofit2.http.Path("businessId") String businessId,
                                                                           @retrofit2.http.Query("limit") int limit,
                                                                           @retrofit2.http.Query("offset") int offset);

    /**
     * Same path as getCategories; Retrofit leaves out a null search, which gives the same request
     * as getCategories.
     */
    @retrofit2.http.GET("b/v1/categories")
        io.reactivex.Observable<retrofit2.Response<CategoriesResponse>> searchCategories(@retrofit2.http.Query("search") String search);

    /**
     * The admin attraction delete uses the singular business segment, like addTopBusiness and
     * updateTopMedia, while deleteAdminBusiness uses businesses.
     */
    @retrofit2.http.DELETE("b/v1/admin/business/attraction/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteAttraction(@retrofit2.http.Path("businessId") String businessId);

    @retrofit2.http.DELETE("b/v1/admin/businesses/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteAdminBusiness(@retrofit2.http.Path("businessId") String businessId);

    @retrofit2.http.GET("b/v1/categories")
        io.reactivex.Observable<retrofit2.Response<CategoriesResponse>> getCategories();

    /**
     * Booleans are sent as text; for example, excludeIran true gives excludeIran=true.
     */
    @retrofit2.http.GET("b/v1/regions/states")
        io.reactivex.Observable<retrofit2.Response<RegionsResponse>> getRegionStates(@retrofit2.http.Query("locale") String locale,
                                                             @retrofit2.http.Query("excludeIran") boolean excludeIran);

    /**
     * Uses the uc/v1 prefix although it is declared among the b/v1 endpoints.
     */
    @retrofit2.http.GET("uc/v1/businesses/{id}/users")
        io.reactivex.Observable<retrofit2.Response<UserScoresResponse>> getBusinessUsers(@retrofit2.http.Path("id") String id);

    /**
     * POST and GET share this path: submitReview sends a ScoreRequest body and getReviews reads
     * from the same path.
     */
    @retrofit2.http.POST("b/v1/businesses/reviews/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> submitReview(@retrofit2.http.Path("businessId") String businessId,
                                                       @retrofit2.http.Body ScoreRequest review);

    @retrofit2.http.GET("b/v1/businesses/reviews/{businessId}")
        io.reactivex.Observable<retrofit2.Response<ReviewResponse>> getReviews(@retrofit2.http.Path("businessId") String businessId);

    @retrofit2.http.GET("b/v1/businesses/details/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BusinessDetailsResponse>> getBusinessDetails(@retrofit2.http.Path("businessId") String businessId);

    /**
     * getBusinessByCode returns the same BusinessFullResponse, looked up by short code instead of
     * id.
     */
    @retrofit2.http.GET("b/v1/businesses/full/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BusinessFullResponse>> getBusinessFull(@retrofit2.http.Path("businessId") String businessId);

    @retrofit2.http.GET("b/v1/metas")
        io.reactivex.Observable<retrofit2.Response<MetaTagsResponse>> getMetaTags(@retrofit2.http.Query("profile") boolean profile);

    /**
     * The query key, not the Java name, decides where a value goes: add fills page, page fills
     * query, and query fills tags.
     */
    @retrofit2.http.GET("b/v1/businesses/suggest")
        io.reactivex.Observable<retrofit2.Response<BusinessesResponse>> suggestBusinesses(@retrofit2.http.Query("latitude") double latitude,
                                                                  @retrofit2.http.Query("longitude") double longitude,
                                                                  @retrofit2.http.Query("page") int add,
                                                                  @retrofit2.http.Query("query") String page,
                                                                  @retrofit2.http.Query("tags") ArrayList<String> query);

    /**
     * Retrofit repeats the tags key once per list element, so a list of a and b sends
     * tags=a&tags=b, and an empty list adds no tags key; the same holds for suggestBusinesses.
     */
    @retrofit2.http.GET("b/v1/businesses/search")
        io.reactivex.Observable<retrofit2.Response<BusinessesResponse>> searchBusinesses(@retrofit2.http.Query("latitude") double latitude,
                                                                 @retrofit2.http.Query("longitude") double longitude,
                                                                 @retrofit2.http.Query("metaTagId") String metaTagId,
                                                                 @retrofit2.http.Query("page") int page,
                                                                 @retrofit2.http.Query("query") String query,
                                                                 @retrofit2.http.Query("nearby") boolean nearby,
                                                                 @retrofit2.http.Query("tags") ArrayList<String> tags
    );

    /**
     * GET, PUT and DELETE on b/v1/businesses/{businessId} are getBusiness, editBusiness and
     * deleteBusiness.
     */
    @retrofit2.http.GET("b/v1/businesses/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BusinessResponse>> getBusiness(@retrofit2.http.Path("businessId") String businessId);

    @retrofit2.http.DELETE("b/v1/businesses/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteBusiness(@retrofit2.http.Path("businessId") String businessId);


    /**
     * labels is a single int query value, unlike the list-based tags of the search calls.
     */
    @retrofit2.http.GET("b/v1/businesses/of/labels")
        io.reactivex.Observable<retrofit2.Response<BusinessesResponse>> getBusinessesByLabels(@retrofit2.http.Query("limit") int limit,
                                                                      @retrofit2.http.Query("offset") int offset,
                                                                      @retrofit2.http.Query("labels") int labels);

    @retrofit2.http.GET("b/v1/businesses/short/{code}")
        io.reactivex.Observable<retrofit2.Response<BusinessFullResponse>> getBusinessByCode(@retrofit2.http.Path("code") String code);

    /**
     * Pages attractions with limit and offset; a null region is left out of the query.
     */
    @retrofit2.http.GET("b/v1/businesses/attractions")
        io.reactivex.Observable<retrofit2.Response<BusinessesResponse>> getAttractions(@retrofit2.http.Query("limit") int limit,
                                                               @retrofit2.http.Query("offset") int offset,
                                                               @retrofit2.http.Query("region") String region);


    @retrofit2.http.PUT("b/v1/businesses/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> editBusiness(@retrofit2.http.Path("businessId") String businessId, @retrofit2.http.Body EditBusinessRequest request);

    /**
     * The admin label update sends a NumbersRequest body to the businesses path.
     */
    @retrofit2.http.PUT("b/v1/admin/businesses/{businessId}/labels")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> updateBusinessLabels(@retrofit2.http.Path("businessId") String businessId, @retrofit2.http.Body NumbersRequest request);

    @retrofit2.http.PUT("b/v1/admin/business/{businessId}/top/media")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> updateTopMedia(@retrofit2.http.Path("businessId") String businessId, @retrofit2.http.Body MediaRequest media);

    @retrofit2.http.POST("b/v1/admin/business/attraction")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> addTopBusiness(@retrofit2.http.Body AddTopBusinessRequest request);

    /**
     * Creates a business; the reply type is IdResponse instead of BaseResponse.
     */
    @retrofit2.http.POST("b/v1/businesses")
        io.reactivex.Observable<retrofit2.Response<IdResponse>> addBusiness(@retrofit2.http.Body AddBusinessRequest business);

    @retrofit2.http.DELETE("b/v1/features/votes")
        io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteVote(@retrofit2.http.Query("businessId") String businessId,
                                                     @retrofit2.http.Query("featureId") String featureId);

    /**
     * The Java parameter filter supplies the ofUser query value.
     */
    @retrofit2.http.GET("b/v1/features/businesses/{businessId}")
        io.reactivex.Observable<retrofit2.Response<BusinessFeaturesResponse>> getBusinessFeaturesForUser(@retrofit2.http.Path("businessId") String businessId,
                                                                                 @retrofit2.http.Query("limit") int limit,
                                                                                 @retrofit2.http.Query("offset") int offset,
                                                                                 @retrofit2.http.Query("ofUser") boolean filter);

    /**
     * A null metaTagId is dropped by Retrofit, so only location and paging are sent.
     */
    @retrofit2.http.GET("b/v1/businesses/top")
        io.reactivex.Observable<retrofit2.Response<BusinessesResponse>> getTopBusinesses(@retrofit2.http.Query("latitude") double latitude,
                                                                 @retrofit2.http.Query("longitude") double longitude,
                                                                 @retrofit2.http.Query("limit") int limit,
                                                                 @retrofit2.http.Query("offset") int offset,
                                                                 @retrofit2.http.Query("metaTagId") String metaTagId);
}
