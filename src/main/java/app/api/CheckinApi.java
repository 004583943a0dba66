/*
 * Declares Retrofit endpoints of the check-in service: client reads and writes under
 * cs/v1/checkins and cs/v1/explore, admin moderation and statistics under cs/v1/admin and
 * cs/v1/analytics, and one business listing under b/v1. Paged reads take offset and limit, and
 * several also take a timestamp. Each method returns an Observable of retrofit2.Response, so
 * subscribing sends the request and HTTP error statuses come back as a Response to inspect rather
 * than through onError.
 */
package app.api;

import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.request.NumbersRequest;
import com.mivero.domainv2.entities.request.UpdateCheckinRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessFilterResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.entities.response.CheckinResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.entities.response.DoCheckinResponse;
import com.mivero.domainv2.entities.response.FilterCheckInResponse;
import com.mivero.domainv2.entities.response.TalentsResponse;
import com.mivero.domainv2.entities.response.UserResponse;

import java.util.ArrayList;

/**
 * Object parameters, such as the String filters of queryCheckins, are left out of the URL when
 * null. Primitive int, long, double and boolean parameters are always sent, so zero or false still
 * reaches the server. The regions list of queryCheckins is sent as one regions key per element,
 * and an empty list adds none.
 */
public interface CheckinApi {

    //cs_c
    @retrofit2.http.GET("cs/v1/checkins/query")
    io.reactivex.Observable<retrofit2.Response<CheckinsResponse>> queryCheckins(@retrofit2.http.Query("user") String userId,
                                                @retrofit2.http.Query("businessId") String businessId,
                                                @retrofit2.http.Query("hashTag") String hashTag,
                                                @retrofit2.http.Query("offset") int offset,
                                                @retrofit2.http.Query("limit") int limit,
                                                @retrofit2.http.Query("timestamp") long timestamp,
                                                @retrofit2.http.Query("latitude") double latitude,
                                                @retrofit2.http.Query("longitude") double longitude,
                                                @retrofit2.http.Query("maxDistance") int maxDistance,
                                                @retrofit2.http.Query("minDistance") int minDistance,
                                                @retrofit2.http.Query("metaTag") String metaTag,
                                                @retrofit2.http.Query("onlyMedia") boolean onlyMedia,
                                                @retrofit2.http.Query("regions") ArrayList<String> regions,
                                                @retrofit2.http.Query("sortType") String sortType,
                                                @retrofit2.http.Query("type") String type,
                                                @retrofit2.http.Query("filter") String filter
    );

    /**
     * The latitude, longitude and distance bounds are primitives, so they are always sent; a
     * caller with no location still passes numbers such as 0.0 and 0.0.
     */
    @retrofit2.http.GET("cs/v1/explore")
    io.reactivex.Observable<retrofit2.Response<CheckinsResponse>> exploreCheckIns(@retrofit2.http.Query("offset") int offset,
                                                @retrofit2.http.Query("limit") int limit,
                                                @retrofit2.http.Query("timestamp") long timestamp,
                                                @retrofit2.http.Query("latitude") double latitude,
                                                @retrofit2.http.Query("longitude") double longitude,
                                                @retrofit2.http.Query("maxDistance") int maxDistance,
                                                @retrofit2.http.Query("minDistance") int minDistance,
                                                @retrofit2.http.Query("metaTag") String metaTag);

    /**
     * label is a boxed Integer, so passing null drops it from the query, unlike the int offset and
     * limit; a null region is also omitted.
     */
    @retrofit2.http.GET("cs/v1/checkins/top")
    io.reactivex.Observable<retrofit2.Response<CheckinsResponse>> getTopCheckins(@retrofit2.http.Query("label") Integer label,
                                                 @retrofit2.http.Query("offset") int offset,
                                                 @retrofit2.http.Query("limit") int limit,
                                                 @retrofit2.http.Query("region")String region
    );


    /**
     * The id is URL-encoded into the path segment, so a slash becomes %2F instead of starting a
     * new segment, and a null id makes Retrofit throw IllegalArgumentException when the call is
     * built.
     */
    @retrofit2.http.GET("cs/v1/checkins/{checkinId}")
    io.reactivex.Observable<retrofit2.Response<CheckinResponse>> getCheckin(@retrofit2.http.Path("checkinId") String checkinId);


    /**
     * Takes no parameters; every subscription fetches the label list again, and nothing here
     * caches it.
     */
    @retrofit2.http.GET("cs/v1/checkins/labels")
    io.reactivex.Observable<retrofit2.Response<TalentsResponse>> getCheckinLabels();

    /**
     * The request is serialized as the JSON body. DoCheckinResponse is also the result type of
     * updateCheckin, so both write paths yield the same response shape.
     */
    @retrofit2.http.POST("cs/v1/checkins")
    io.reactivex.Observable<retrofit2.Response<DoCheckinResponse>> addCheckin(@retrofit2.http.Body AddCheckinRequest addCheckinRequest);


    /**
     * The check-in id fills the {id} segment and the changes travel in the JSON body; a null
     * checkinId fails when the call is built, before any request is sent.
     */
    @retrofit2.http.PUT("cs/v1/checkins/{id}")
    io.reactivex.Observable<retrofit2.Response<DoCheckinResponse>> updateCheckin(@retrofit2.http.Path("id") String checkinId,@retrofit2.http.Body UpdateCheckinRequest updateCheckinRequest);

    /**
     * User-side delete; deleteAdminCheckin targets cs/v1/admin/checkins/{checkInId} instead and
     * also sends a numeric reason.
     */
    @retrofit2.http.DELETE("cs/v1/checkins/{checkInId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteCheckin(@retrofit2.http.Path("checkInId") String checkInId);

    /**
     * No offset or limit is sent, so this call does not page the result.
     */
    @retrofit2.http.GET("cs/v1/checkins/businesses/{businessId}/users")
    io.reactivex.Observable<retrofit2.Response<UserResponse>> getCheckinBusinessUsers(@retrofit2.http.Path("businessId") String businessId);



    /**
     * Paged by offset and limit, with a timestamp that is always sent because it is a primitive
     * long; getUserCheckins takes the same three values for a user.
     */
    @retrofit2.http.GET("cs/v1/checkins/businesses/{businessId}")
    io.reactivex.Observable<retrofit2.Response<CheckinsResponse>> getBusinessCheckins(@retrofit2.http.Path("businessId") String businessId,
                                                      @retrofit2.http.Query("offset") int offset,
                                                      @retrofit2.http.Query("limit") int limit,
                                                      @retrofit2.http.Query("timestamp") long timestamp);


    @retrofit2.http.GET("cs/v1/checkins/users/{userId}")
    io.reactivex.Observable<retrofit2.Response<CheckinsResponse>> getUserCheckins(@retrofit2.http.Path("userId") String userId,
                                                  @retrofit2.http.Query("offset") int offset,
                                                  @retrofit2.http.Query("limit") int limit,
                                                  @retrofit2.http.Query("timestamp") long timestamp);

    /**
     * Narrows the list to one user at one business; afterDate is a primitive long and is sent even
     * when it is 0.
     */
    @retrofit2.http.GET("cs/v1/checkins/users/{userId}/businesses/{businessId}")
    io.reactivex.Observable<retrofit2.Response<CheckinsResponse>> getUserBusinessCheckins(@retrofit2.http.Path("userId") String userId,
                                                          @retrofit2.http.Path("businessId") String businessId,
                                                          @retrofit2.http.Query("offset") int offset,
                                                          @retrofit2.http.Query("limit") int limit,
                                                          @retrofit2.http.Query("timestamp") long timestamp,
                                                          @retrofit2.http.Query("afterDate") long afterDate);

    @retrofit2.http.GET("cs/v1/checkins/users/{userId}/businesses/locations")
    io.reactivex.Observable<retrofit2.Response<BusinessFilterResponse>> getUserBusinessLocations(@retrofit2.http.Path("userId") String userId);

    //cs_a
    @retrofit2.http.GET("cs/v1/admin/checkins/post/betweenDate")
    io.reactivex.Observable<retrofit2.Response<FilterCheckInResponse>> getPostCheckinsBetweenDates(@retrofit2.http.Query("from") long fromTimeStamp,@retrofit2.http.Query("to") long toTimeStamp);

    /**
     * The check-in id travels as a checkInId query parameter, while deleteTopCheckin puts it in
     * the path.
     */
    @retrofit2.http.POST("cs/v1/admin/checkins/top")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> addTopCheckin(@retrofit2.http.Query("checkInId") String checkInId);


    @retrofit2.http.DELETE("cs/v1/admin/checkins/top/{checkinId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteTopCheckin(@retrofit2.http.Path("checkinId") String checkinId);

    /**
     * from and to are sent as raw long values; the two betweenDate calls differ only in the post
     * or like path segment.
     */
    @retrofit2.http.GET("cs/v1/admin/checkins/like/betweenDate")
    io.reactivex.Observable<retrofit2.Response<FilterCheckInResponse>> getLikeCheckinsBetweenDates(@retrofit2.http.Query("from") long fromTimeStamp,@retrofit2.http.Query("to") long toTimeStamp);

    /**
     * Takes one date and a limit instead of a from/to range; getLikeCheckinsSequenceOfDays mirrors
     * it for likes.
     */
    @retrofit2.http.GET("cs/v1/admin/checkins/post/sequenceOfDays")
    io.reactivex.Observable<retrofit2.Response<FilterCheckInResponse>> getPostCheckinsSequenceOfDays(@retrofit2.http.Query("date") long date,@retrofit2.http.Query("limit") int limit);

    @retrofit2.http.GET("cs/v1/admin/checkins/like/sequenceOfDays")
    io.reactivex.Observable<retrofit2.Response<FilterCheckInResponse>> getLikeCheckinsSequenceOfDays(@retrofit2.http.Query("data") long date,@retrofit2.http.Query("limit") int limit);

    /**
     * The labels go in a NumbersRequest JSON body, the same body type updateJourneyLabels sends
     * for journeys.
     */
    @retrofit2.http.POST("cs/v1/admin/checkins/{id}/label")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> updateCheckinLabel(@retrofit2.http.Path("id") String checkinId,@retrofit2.http.Body NumbersRequest numbersRequest);

    /**
     * reason is a primitive int query value, so it is always present in the URL, even when it is
     * 0.
     */
    @retrofit2.http.DELETE("cs/v1/admin/checkins/{checkInId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteAdminCheckin(@retrofit2.http.Path("checkInId") String checkinId,@retrofit2.http.Query("reason") int reason);

    /**
     * noLabel is a primitive boolean, so false is sent explicitly rather than omitted.
     */
    @retrofit2.http.GET("cs/v1/admin/checkins")
    io.reactivex.Observable<retrofit2.Response<CheckinsResponse>> getAdminCheckins(@retrofit2.http.Query("offset") int offset,
                                                   @retrofit2.http.Query("limit") int limit,
                                                   @retrofit2.http.Query("noLabel") boolean noLabel);

    /**
     * The dotted keys dates.after and dates.before are sent literally and carry from and to.
     * category, onlyMedia and textOnly are always sent, while a null diagramX, region or type is
     * dropped.
     */
    @retrofit2.http.GET("cs/v1/analytics/checkin")
    io.reactivex.Observable<retrofit2.Response<FilterCheckInResponse>> getCheckinAnalytics(@retrofit2.http.Query("category") int category,
                                                           @retrofit2.http.Query("dates.after") long from,
                                                           @retrofit2.http.Query("dates.before") long to,
                                                           @retrofit2.http.Query("diagramX") String diagramX,
                                                           @retrofit2.http.Query("onlyMedia") boolean onlyMedia,
                                                           @retrofit2.http.Query("region") String region,
                                                           @retrofit2.http.Query("textOnly") boolean textOnly,
                                                           @retrofit2.http.Query("type") String type);


    /**
     * Served by the b/v1 businesses service rather than cs/v1; it pages public businesses around a
     * latitude and longitude that are always sent.
     */
    @retrofit2.http.GET("b/v1/businesses/public")
    io.reactivex.Observable<retrofit2.Response<BusinessesResponse>> getPublicBusinesses(@retrofit2.http.Query("latitude") double latitude,
                                                        @retrofit2.http.Query("longitude") double longitude,
                                                        @retrofit2.http.Query("offset") int offset,
                                                        @retrofit2.http.Query("limit") int limit);

}
