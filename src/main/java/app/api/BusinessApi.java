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

/**
 * Most paths start with b/v1. getBusinessUsers uses uc/v1, and admin operations sit under
 * b/v1/admin.
 */
public interface BusinessApi {

    @http.Post("b/v1/features/votes")
        reactive.Stream<rest.Response<BaseResponse>> voteForFeature(@http.Body VoteForFeatureRequest thisRef);

    @http.Post("b/v1/bookmarks")
        reactive.Stream<rest.Response<BaseResponse>> addBookmark(@http.Body BookmarkRequest request);

    @http.Get("b/v1/metas/profiled")
        reactive.Stream<rest.Response<MetaTagsResponse>> getProfiledMetaTags();

    @http.Post("b/v1/features/scores")
        reactive.Stream<rest.Response<BaseResponse>> submitFeatureScore(@http.Body ScoreForFeatureRequest request);

    /**
     * Shares its path with getBusinessFeaturesForUser. Only the ofUser query value tells the two
     * calls apart.
     */
    @http.Get("b/v1/features/businesses/{businessId}")
        reactive.Stream<rest.Response<BusinessFeaturesResponse>> getBusinessFeatures(@http.Path("businessId") String businessId,
                                                                           @http.Query("limit") int limit,
                                                                           @http.Query("offset") int offset);

    /**
     * Uses the same path as getCategories, with a search query added.
     */
    @http.Get("b/v1/categories")
        reactive.Stream<rest.Response<CategoriesResponse>> searchCategories(@http.Query("search") String search);

    @http.Delete("b/v1/admin/business/attraction/{businessId}")
        reactive.Stream<rest.Response<BaseResponse>> deleteAttraction(@http.Path("businessId") String businessId);

    /**
     * An admin delete of a business. deleteBusiness below uses the non-admin path.
     */
    @http.Delete("b/v1/admin/businesses/{businessId}")
        reactive.Stream<rest.Response<BaseResponse>> deleteAdminBusiness(@http.Path("businessId") String businessId);

    @http.Get("b/v1/categories")
        reactive.Stream<rest.Response<CategoriesResponse>> getCategories();

    /**
     * The locale and excludeIran values are sent as query parameters.
     */
    @http.Get("b/v1/regions/states")
        reactive.Stream<rest.Response<RegionsResponse>> getRegionStates(@http.Query("locale") String locale,
                                                             @http.Query("excludeIran") boolean excludeIran);

    @http.Get("uc/v1/businesses/{id}/users")
        reactive.Stream<rest.Response<UserScoresResponse>> getBusinessUsers(@http.Path("id") String id);

    @http.Post("b/v1/businesses/reviews/{businessId}")
        reactive.Stream<rest.Response<BaseResponse>> submitReview(@http.Path("businessId") String businessId,
                                                       @http.Body ScoreRequest review);

    @http.Get("b/v1/businesses/reviews/{businessId}")
        reactive.Stream<rest.Response<ReviewResponse>> getReviews(@http.Path("businessId") String businessId);

    @http.Get("b/v1/businesses/details/{businessId}")
        reactive.Stream<rest.Response<BusinessDetailsResponse>> getBusinessDetails(@http.Path("businessId") String businessId);

    @http.Get("b/v1/businesses/full/{businessId}")
        reactive.Stream<rest.Response<BusinessFullResponse>> getBusinessFull(@http.Path("businessId") String businessId);

    @http.Get("b/v1/metas")
        reactive.Stream<rest.Response<MetaTagsResponse>> getMetaTags(@http.Query("profile") boolean profile);

    /**
     * Query keys come from the annotations, not from the Java names. The argument named add is
     * sent as page, page is sent as query, and query is sent as tags.
     */
    @http.Get("b/v1/businesses/suggest")
        reactive.Stream<rest.Response<BusinessesResponse>> suggestBusinesses(@http.Query("latitude") double latitude,
                                                                  @http.Query("longitude") double longitude,
                                                                  @http.Query("page") int add,
                                                                  @http.Query("query") String page,
                                                                  @http.Query("tags") ArrayList<String> query);

    /**
     * Search takes the location, page, text query, nearby flag and a list of tags.
     */
    @http.Get("b/v1/businesses/search")
        reactive.Stream<rest.Response<BusinessesResponse>> searchBusinesses(@http.Query("latitude") double latitude,
                                                                 @http.Query("longitude") double longitude,
                                                                 @http.Query("metaTagId") String metaTagId,
                                                                 @http.Query("page") int page,
                                                                 @http.Query("query") String query,
                                                                 @http.Query("nearby") boolean nearby,
                                                                 @http.Query("tags") ArrayList<String> tags
    );

    @http.Get("b/v1/businesses/{businessId}")
        reactive.Stream<rest.Response<BusinessResponse>> getBusiness(@http.Path("businessId") String businessId);

    @http.Delete("b/v1/businesses/{businessId}")
        reactive.Stream<rest.Response<BaseResponse>> deleteBusiness(@http.Path("businessId") String businessId);


    /**
     * labels is sent as a single int, alongside limit and offset paging.
     */
    @http.Get("b/v1/businesses/of/labels")
        reactive.Stream<rest.Response<BusinessesResponse>> getBusinessesByLabels(@http.Query("limit") int limit,
                                                                      @http.Query("offset") int offset,
                                                                      @http.Query("labels") int labels);

    /**
     * Looks up a business by short code. It returns the same BusinessFullResponse type as
     * getBusinessFull.
     */
    @http.Get("b/v1/businesses/short/{code}")
        reactive.Stream<rest.Response<BusinessFullResponse>> getBusinessByCode(@http.Path("code") String code);

    @http.Get("b/v1/businesses/attractions")
        reactive.Stream<rest.Response<BusinessesResponse>> getAttractions(@http.Query("limit") int limit,
                                                               @http.Query("offset") int offset,
                                                               @http.Query("region") String region);


    @http.Put("b/v1/businesses/{businessId}")
        reactive.Stream<rest.Response<BaseResponse>> editBusiness(@http.Path("businessId") String businessId, @http.Body EditBusinessRequest request);

    @http.Put("b/v1/admin/businesses/{businessId}/labels")
        reactive.Stream<rest.Response<BaseResponse>> updateBusinessLabels(@http.Path("businessId") String businessId, @http.Body NumbersRequest request);

    /**
     * These admin paths use the singular "business", unlike the "businesses" paths elsewhere. Each
     * must stay exactly as written.
     */
    @http.Put("b/v1/admin/business/{businessId}/top/media")
        reactive.Stream<rest.Response<BaseResponse>> updateTopMedia(@http.Path("businessId") String businessId, @http.Body MediaRequest media);

    @http.Post("b/v1/admin/business/attraction")
        reactive.Stream<rest.Response<BaseResponse>> addTopBusiness(@http.Body AddTopBusinessRequest request);

    /**
     * Returns an IdResponse, not a BaseResponse like the other writes.
     */
    @http.Post("b/v1/businesses")
        reactive.Stream<rest.Response<IdResponse>> addBusiness(@http.Body AddBusinessRequest business);

    /**
     * This DELETE identifies the vote by query values, not by a request body.
     */
    @http.Delete("b/v1/features/votes")
        reactive.Stream<rest.Response<BaseResponse>> deleteVote(@http.Query("businessId") String businessId,
                                                     @http.Query("featureId") String featureId);

    @http.Get("b/v1/features/businesses/{businessId}")
        reactive.Stream<rest.Response<BusinessFeaturesResponse>> getBusinessFeaturesForUser(@http.Path("businessId") String businessId,
                                                                                 @http.Query("limit") int limit,
                                                                                 @http.Query("offset") int offset,
                                                                                 @http.Query("ofUser") boolean filter);

    /**
     * Takes the location, limit/offset paging and an optional meta tag filter in one query.
     */
    @http.Get("b/v1/businesses/top")
        reactive.Stream<rest.Response<BusinessesResponse>> getTopBusinesses(@http.Query("latitude") double latitude,
                                                                 @http.Query("longitude") double longitude,
                                                                 @http.Query("limit") int limit,
                                                                 @http.Query("offset") int offset,
                                                                 @http.Query("metaTagId") String metaTagId);
}
