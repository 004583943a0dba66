/*
 * Declares the Retrofit client contract for the prime, guide, trip-advisor, plan and payment
 * endpoints. Each abstract method becomes one HTTP request: the annotation gives the verb and
 * relative path, and the parameters fill path placeholders, query strings or the request body. The
 * returned Observable sends nothing until it is subscribed. Paging is not uniform: most list calls
 * take offset and limit, but plan lists, guide media previews, the full migration list and seen
 * guides take page and size, so callers must pass the pair each method names.
 */
package app.api;

import com.mivero.domainv2.entities.common.LabelEntity;
import com.mivero.domainv2.entities.common.prime.enums.PlanType;
import com.mivero.domainv2.entities.request.NumbersRequest;
import com.mivero.domainv2.entities.request.prime.AccessManualRequest;
import com.mivero.domainv2.entities.request.prime.AnswerRequest;
import com.mivero.domainv2.entities.request.prime.BazaarPayRequest;
import com.mivero.domainv2.entities.request.prime.CheckBeforeInitRequest;
import com.mivero.domainv2.entities.request.prime.InitSubscriptionRequest;
import com.mivero.domainv2.entities.request.prime.LabelRequest;
import com.mivero.domainv2.entities.request.prime.PayForPlanRequest;
import com.mivero.domainv2.entities.request.prime.PaymentPortalRequest;
import com.mivero.domainv2.entities.request.youtomail.UserReviewRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.ReviewsResponse;
import com.mivero.domainv2.entities.response.migration.MigrationResponse;
import com.mivero.domainv2.entities.response.prime.AccessExpirationResponse;
import com.mivero.domainv2.entities.response.prime.AccessManualResponse;
import com.mivero.domainv2.entities.response.prime.AccessResponse;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.domainv2.entities.response.prime.HomeResponse;
import com.mivero.domainv2.entities.response.prime.MediasResponse;
import com.mivero.domainv2.entities.response.prime.PageResponse;
import com.mivero.domainv2.entities.response.prime.PaymentPortalResponse;
import com.mivero.domainv2.entities.response.prime.PaymentResponse;
import com.mivero.domainv2.entities.response.prime.PlanResponse;
import com.mivero.domainv2.entities.response.prime.PrimeResponse;
import com.mivero.domainv2.entities.response.prime.QuestionPagesResponse;
import com.mivero.domainv2.entities.response.prime.TopicResponse;
import com.mivero.domainv2.entities.response.prime.TripUserResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import app.model.types.SortOrder;

import java.util.ArrayList;
import java.util.Map;

/**
 * Retrofit endpoint declarations for the prime, guide, plan and payment services. Every call
 * returns the raw Retrofit Response wrapped in Observable, so callers see the HTTP status and error body
 * of non-2xx replies themselves. Relative paths resolve against the Retrofit base URL.
 */
public interface PrimeApi {
    /**
     * The trailing slash is part of the relative path and is sent as written. The request object
     * is serialized into the body by whichever converter the Retrofit instance is built with.
     */
    @POST("ps/v2/bazaar/check-before-init/")
    Observable<Response<IdResponse>> checkBeforeInit(
            @Body CheckBeforeInitRequest pageName);

    /**
     * offset and limit are primitive ints, so both query parameters are always present. Passing 0
     * sends an explicit 0 rather than leaving the parameter out.
     */
    @GET("ps/v1/guide/immigration/recent")
    Observable<Response<MigrationResponse>> listRecentMigrations(@Query("offset") int offset,
                                                          @Query("limit") int limit);

    /**
     * The argument fills the {primeId} placeholder whatever the Java parameter is called. Retrofit
     * escapes the value, so it stays inside one path segment.
     */
    @GET("ps/v1/primes/{primeId}/topics")
    Observable<Response<TopicResponse>> listPrimeTopics(@Path("primeId") String twitterId);

    @POST("ps/v1/prime/label")
    Observable<Response<BaseResponse>> addPrimeLabel(@Body LabelRequest label);

    /**
     * The guide id travels as the id query parameter rather than in the path. A null id is dropped
     * from the URL, because Retrofit skips null query values.
     */
    @GET("ps/v1/guide/review")
    Observable<Response<ReviewsResponse>> listGuideReviews(@Query("id") String id,
                                                    @Query("offset") int offset,
                                                    @Query("limit") int limit);

    @GET("ps/v1/trip-advisor/questions")
    Observable<Response<QuestionPagesResponse>> listTripAdvisorQuestions();

    /**
     * Pages the same way as listPrimeImagePreviews, which reads the previews sub-path of the same
     * prime.
     */
    @GET("ps/v1/primes/{primeId}/medias/images")
    Observable<Response<MediasResponse>> listPrimeImages(@Path("primeId") String id,
                                                  @Query("offset") int offset,
                                                  @Query("limit") int limit);

    @GET("ps/v1/primes/{primeId}/pages")
    Observable<Response<PageResponse>> listPrimePages(@Path("primeId") String primeId,
                                               @Query("offset") int offset,
                                               @Query("limit") int limit);

    @GET("ps/v1/trip-advisor/requests/@me")
    Observable<Response<TripUserResponse>> getMyTripAdvisorRequests();

    @GET("ps/v1/access")
    Observable<Response<AccessResponse>> getAccess();

    /**
     * A relative url resolves against the base URL, while an absolute one replaces it. Because the
     * map is marked encoded, its keys and values are appended without escaping, so callers must
     * percent-encode them first; a value containing a space must already read %20.
     */
    @GET
    Observable<Response<ApiResponse>> fetchUrl(@Url String url,
                                        @QueryMap(encoded = true) Map<String, String> query);

    /**
     * The PlanType enum is written into the query through its string form, which for an enum
     * without a toString override is the constant name. This list pages by page and size, not
     * offset and limit.
     */
    @GET("ps/v1/plans/type")
    Observable<Response<PlanResponse>> listPlansByType(@Query("planType") PlanType planType,
                                                @Query("page") int page,
                                                @Query("size") int size);

    @GET("ps/v1/guide/topic/all")
    Observable<Response<TopicResponse>> listGuideTopics(@Query("guideId") String guideId);

    @GET("ps/v1/guide")
    Observable<Response<PrimeResponse>> getGuide(@Query("guideId") String guideId);

    /**
     * Posts the same InitSubscriptionRequest type that confirmBazaarPayment posts; only the path
     * differs between the two calls.
     */
    @POST("ps/v2/bazaar/init-subscription/")
    Observable<Response<IdResponse>> initSubscription(
            @Body InitSubscriptionRequest initSubscriptionRequest);

    @POST("ps/v2/bazaar/after-success-pay/")
    Observable<Response<IdResponse>> confirmBazaarPayment(
            @Body InitSubscriptionRequest initSubscriptionRequest);

    /**
     * Unlike the v2 bazaar calls, this one carries the id in the path and a BazaarPayRequest body.
     * It replies with a PaymentResponse rather than an IdResponse.
     */
    @POST("ps/v1/plans/bazar/pay/{id}")
    Observable<Response<PaymentResponse>> payBazaar(@Path("id") String id,
                                             @Body BazaarPayRequest request);

    @GET("ps/v1/primes/{primeId}/medias/images/previews")
    Observable<Response<MediasResponse>> listPrimeImagePreviews(@Path("primeId") String id,
                                                         @Query("offset") int offset,
                                                         @Query("limit") int limit);

    /**
     * Takes the id as the guideId query and pages by page and size, whereas the prime preview list
     * above takes a path id with offset and limit.
     */
    @GET("ps/v1/guide/media/previews")
    Observable<Response<MediasResponse>> listGuideMediaPreviews(@Query("guideId") String id,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    @GET("ps/v1/home")
    Observable<Response<HomeResponse>> getHome();

    @GET("ps/v1/primes/{primeId}/pages/sample")
    Observable<Response<PageResponse>> getSamplePages(@Path("primeId") String primeId);

    /**
     * Sends the same UserReviewRequest body type as addGuideReview; the two calls differ only in
     * path and placeholder name.
     */
    @POST("ps/v1/primes/{primeId}/reviews")
    Observable<Response<BaseResponse>> addPrimeReview(@Path("primeId") String id,
                                               @Body UserReviewRequest userReviewRequest);

    /**
     * Fills {id} rather than {primeId}. The placeholder and the Path annotation name must match,
     * or Retrofit rejects the method when it builds the request.
     */
    @GET("ps/v1/primes/{id}")
    Observable<Response<PrimeResponse>> getPrime(@Path("id") String id);

    @GET("ps/v1/primes/recent")
    Observable<Response<PrimeResponse>> listRecentPrimes(@Query("offset") int offset,
                                                  @Query("limit") int limit);

    @GET("ps/v1/users/{user}/primes")
    Observable<Response<PrimeResponse>> listUserPrimes(@Path("user") String id,
                                                @Query("offset") int offset,
                                                @Query("limit") int limit);

    @GET("ps/v1/primes/{primeId}/reviews")
    Observable<Response<ReviewsResponse>> listPrimeReviews(@Path("primeId") String id,
                                                    @Query("offset") int offset,
                                                    @Query("limit") int limit);

    /**
     * Replies with an AccessManualResponse, unlike the BaseResponse that most other POSTs here
     * return.
     */
    @POST("ps/v1/primes/access-user-by-phone")
    Observable<Response<AccessManualResponse>> grantAccessByPhone(@Body AccessManualRequest phone);

    @POST("ps/v1/guide/review/{guideId}")
    Observable<Response<BaseResponse>> addGuideReview(@Path("guideId") String id,
                                               @Body UserReviewRequest userReviewRequest);

    @GET("ps/v1/guide/page/user")
    Observable<Response<PageResponse>> listUserGuidePages(@Query("guideId") String guideId,
                                                   @Query("offset") int offset,
                                                   @Query("limit") int limit);


    @GET("ps/v1/plans")
    Observable<Response<PlanResponse>> listPlans();

    /**
     * One of two pay endpoints. This one names the plan in the path and answers with a
     * PaymentResponse; payPlan posts to plans/pay with a PaymentPortalRequest and answers with a
     * PaymentPortalResponse.
     */
    @POST("ps/v1/plans/{id}/pay")
    Observable<Response<PaymentResponse>> payForPlan(@Path("id") String id,
                                              @Body PayForPlanRequest payForPlanRequest);

    @POST("ps/v1/plans/pay")
    Observable<Response<PaymentPortalResponse>> payPlan(
            @Body PaymentPortalRequest paymentPortalRequest);

    /**
     * A null title drops the title parameter entirely, since Retrofit skips null query values.
     * offset and limit are always sent.
     */
    @GET("ps/v1/primes/search/label")
    Observable<Response<PrimeResponse>> searchPrimesByLabel(@Query("title") String title,
                                                     @Query("offset") int offset,
                                                     @Query("limit") int limit);


    /**
     * Posts a NumbersRequest body for the guide. updatePrimeLabels sends the same body type to the
     * prime path, but with PUT instead of POST.
     */
    @POST("ps/v1/guide/label/{guideId}")
    Observable<Response<BaseResponse>> setGuideLabels(@Path("guideId") String id,
                                               @Body NumbersRequest floatsRequest);

    /**
     * Carries no body, only the id in the path; setGuideDate does the same for a guide.
     */
    @POST("ps/v1/prime/date/{id}")
    Observable<Response<BaseResponse>> setPrimeDate(@Path("id") String id);

    @PUT("ps/v1/primes/{id}/lables")
    Observable<Response<BaseResponse>> updatePrimeLabels(@Path("id") String id,
                                                  @Body NumbersRequest floatsRequest);

    /**
     * The body converts straight into an ArrayList of LabelEntity, with no wrapper response type
     * as the other calls use.
     */
    @GET("ps/v1/prime/label")
    Observable<Response<ArrayList<LabelEntity>>> listPrimeLabels();

    /**
     * Arguments run direction, size, page, in that order. The SortOrder enum is sent by its string
     * form. This list pages by page and size, while the label search below uses offset and limit.
     */
    @GET("ps/v1/guide/immigration/all")
    Observable<Response<MigrationResponse>> listAllMigrations(@Query("direction") SortOrder sort,
                                                       @Query("size") int size,
                                                       @Query("page") int page);

    @GET("ps/v1/guide/immigration/search/label")
    Observable<Response<MigrationResponse>> searchMigrationsByLabel(@Query("title") String title,
                                                             @Query("offset") int offset,
                                                             @Query("limit") int limit);

    @POST("ps/v1/guide/date/{guideId}")
    Observable<Response<BaseResponse>> setGuideDate(@Path("guideId") String id);

    /**
     * Pages by page and size and takes no user argument.
     */
    @GET("ps/v1/guide/user/seen")
    Observable<Response<MigrationResponse>> listSeenGuides(@Query("page") int page,
                                                    @Query("size") int size);

    @POST("ps/v1/trip-advisor/advices")
    Observable<Response<BaseResponse>> submitAdvice(@Body AnswerRequest answerRequest);

    @GET("ps/v1/user/all-accesses")
    Observable<Response<AccessExpirationResponse>> listAllAccesses();
}
