/*
 * Declares Retrofit endpoints for tours, tour rates and comments, discounts, operators and
 * remaining capacity, split between wpt/v1 and wpt/v2 paths. Each method returns an Observable
 * that emits the whole Retrofit Response. Several methods share one URL and differ only in the
 * query parameters they send or in the type the body is parsed into.
 */
package app.api;

import com.mivero.domainv2.entities.common.tour.ForeignIndependentEntity;
import com.mivero.domainv2.entities.common.tour.ForeignTourEntity;
import com.mivero.domainv2.entities.common.tour.TourNewEntity;
import com.mivero.domainv2.entities.request.AddCommentTourRequest;
import com.mivero.domainv2.entities.request.EditTourRequest;
import com.mivero.domainv2.entities.request.OperatorMapRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.SearchFieldsResponse;
import com.mivero.domainv2.entities.response.TourCommentsResponse;
import com.mivero.domainv2.entities.response.TourResponse;
import com.mivero.domainv2.entities.response.ToursResponse;
import com.mivero.domainv2.entities.response.tour.DiscountResponse;

import io.reactivex.Observable;
import retrofit2.Response;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TourApi {

    @GET("wpt/v1/tours")
    Observable<Response<ToursResponse>> getTours(@Query("offset") int offset, @Query("limit") int limit);

    @GET("wpt/v1/discounts/request/prime/@me")
    Observable<Response<DiscountResponse>> getPrimeDiscount();

    @GET("wpt/v1/discounts/request/wallet/@me")
    Observable<Response<DiscountResponse>> getWalletDiscount(@Query("amount") long amount);

    @DELETE("wpt/v1/discounts/code")
    Observable<Response<BaseResponse>> deleteDiscountCode(@Query("code") String code);

    @PUT("wpt/v1/tours/{id}")
    Observable<Response<BaseResponse>> editTour(@Path("id") String id, @Body EditTourRequest editTourRequest);

    @POST("wpt/v1/tours/{id}/rates")
    Observable<Response<BaseResponse>> addTourComment(@Path("id") String id, @Body AddCommentTourRequest addCommentTourRequest);

    /**
     * The placeholder is {id} while the Java parameter is tourId; Retrofit binds by the annotation
     * value, not by the parameter name.
     */
    @GET("wpt/v1/tours/{id}/rates")
    Observable<Response<TourCommentsResponse>> getTourRates(@Path("id") String tourId, @Query("offset") int offset, @Query("limit") int limit);

    @GET("wpt/v1/tours/search/fields")
    Observable<Response<SearchFieldsResponse>> getSearchFields();

    @GET("wpt/v1/tours/{id}")
    Observable<Response<TourResponse>> getTourDetail(@Path("id") String id);

    @GET("wpt/v1/tours/tops")
    Observable<Response<ToursResponse>> getTopTours(@Query("offset") int offset, @Query("limit") int limit);

    @GET("wpt/v1/operators/{userId}/tours")
    Observable<Response<ToursResponse>> getOperatorTours(@Path("userId") String operatorId, @Query("offset") int offset, @Query("limit") int limit);

    @GET("wpt/v1/tours/search")
    Observable<Response<ToursResponse>> searchToursWithTerms(@Query("key") String key, @Query("offset") int offset, @Query("limit") int limit, @Query("terms") ArrayList<Integer> terms);

    /**
     * This uses the same search endpoint as searchToursWithTerms. Boxed Long filters left null are
     * omitted from the query, whereas offset, limit and isSortAscending are primitives and are
     * always present.
     */
    @GET("wpt/v1/tours/search")
    Observable<Response<ToursResponse>> searchToursByLeader(@Query("tourLeaderId") String leaderId, @Query("key") String key, @Query("offset") int offset, @Query("limit") int limit,
                                                @Query("minPrice") Long minPrice, @Query("maxPrice") Long maxPrice, @Query("terms") ArrayList<Integer> terms, @Query("beginDate") Long beginDate,
                                                @Query("isSortAscending") boolean isSortAscending, @Query("sort") String sort);

    /**
     * This is also the search endpoint, filtering by operatorId and regionCode instead of
     * tourLeaderId, beginDate and sort. Null strings and Longs are dropped from the URL.
     */
    @GET("wpt/v1/tours/search")
    Observable<Response<ToursResponse>> searchToursAdvanced(@Query("operatorId") String operatorId, @Query("key") String key, @Query("offset") int offset, @Query("limit") int limit,
                                                @Query("minPrice") Long minPrice, @Query("maxPrice") Long maxPrice, @Query("terms") ArrayList<Integer> terms, @Query("regionCode") String regionCode);

    /**
     * getForeignTour, getIndependentTour and getTour request the same wpt/v2 URL. Only the
     * declared Response type differs, so the caller's choice of method decides how the converter
     * parses the body.
     */
    @GET("wpt/v2/tours/{tourId}")
    Observable<Response<ForeignTourEntity>> getForeignTour(@Path("tourId") String tourId);

    @GET("wpt/v2/tours/{tourId}")
    Observable<Response<ForeignIndependentEntity>> getIndependentTour(@Path("tourId") String tourId);

    @GET("wpt/v2/tours/{tourId}")
    Observable<Response<TourNewEntity>> getTour(@Path("tourId") String tourId);

    @PUT("wpt/v1/tours/{id}/date")
    Observable<Response<BaseResponse>> updateTourDate(@Path("id") int tourId);

    @POST("wpt/v1/operators")
    Observable<Response<BaseResponse>> mapOperator(@Body OperatorMapRequest operatorMapRequest);

    /**
     * The body is parsed as a bare Integer rather than a wrapper response object.
     */
    @GET("wpt/v2/api/tours/{tourId}/remaining-capacity")
    Observable<Response<Integer>> getRemainingCapacity(@Path("tourId") int tourId);

    @PUT("wpt/v2/api/tours/{tourId}/remaining-capacity/{capacity}")
    Observable<Response<BaseResponse>> updateRemainingCapacity(@Path("tourId") int tourId, @Path("capacity") int capacity);

}
