/*
 * Declares Retrofit endpoints of the journey service under js/v1. They cover a user's own
 * journeys, journey management and stories, feeds of top, followed and business journeys, and
 * admin calls under js/v1/admin. Paged calls take limit before offset. Each method returns an
 * Observable of retrofit2.Response, so subscribing sends the request and HTTP error statuses come
 * back as a Response.
 */
package app.api;

import com.mivero.domainv2.entities.request.JourneyBusinessesRequest;
import com.mivero.domainv2.entities.request.JourneyCheckinsRequest;
import com.mivero.domainv2.entities.request.NewJourneyRequest;
import com.mivero.domainv2.entities.request.NumbersRequest;
import com.mivero.domainv2.entities.request.UpdateTitleJourneyRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.JourneyBusinessesResponse;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.domainv2.entities.response.JourneyStoryListResponse;
import com.mivero.domainv2.entities.response.JourneysResponse;

import java.util.ArrayList;

public interface JourneyApi {


    //journey_user
    @retrofit2.http.GET("js/v1/user/{userId}/journey/current")
    io.reactivex.Observable<retrofit2.Response<JourneyResponse>> getCurrentUserJourney(@retrofit2.http.Path("userId") String userId);

    /**
     * Pages through a user's journeys; getCurrentUserJourney above returns only the current
     * journey, as a JourneyResponse.
     */
    @retrofit2.http.GET("js/v1/user/{userId}/journey")
    io.reactivex.Observable<retrofit2.Response<JourneysResponse>> getUserJourneys(@retrofit2.http.Path("userId") String userId,
                                                  @retrofit2.http.Query("limit") int limit,
                                                  @retrofit2.http.Query("offset") int offset);

    //journey_m
    @retrofit2.http.POST("js/v1/journey")
    io.reactivex.Observable<retrofit2.Response<IdResponse>> createJourney(@retrofit2.http.Body NewJourneyRequest newJourneyRequest);


    /**
     * The id is URL-encoded into the {journeyId} segment; a null journyId makes Retrofit throw
     * when the call is built.
     */
    @retrofit2.http.DELETE("js/v1/journey/{journeyId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteJourney(@retrofit2.http.Path("journeyId") String journyId);

    /**
     * Only the title is sent here, as an UpdateTitleJourneyRequest body; ending a journey is a
     * separate bodyless PUT on the /end subpath.
     */
    @retrofit2.http.PUT("js/v1/journey/{journeyId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> updateJourneyTitle(@retrofit2.http.Path("journeyId") String journeyId, @retrofit2.http.Body UpdateTitleJourneyRequest updateTitleJourneyRequest);

    @retrofit2.http.PUT("js/v1/journey/{journeyId}/end")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> endJourney(@retrofit2.http.Path("journeyId") String journeyId);



    /**
     * Reads the journey's business list; updateJourneyBusinesses PUTs a JourneyBusinessesRequest
     * to the same path.
     */
    @retrofit2.http.GET("js/v1/journey/{journeyId}/businesses")
    io.reactivex.Observable<retrofit2.Response<JourneyBusinessesResponse>> getJourneyBusinesses(@retrofit2.http.Path("journeyId") String journeyId);


    @retrofit2.http.PUT("js/v1/journey/{journeyId}/businesses")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> updateJourneyBusinesses(@retrofit2.http.Path("journeyId") String journeyId, @retrofit2.http.Body JourneyBusinessesRequest journeyBusinessesRequest);

    /**
     * No journey id is in the path; everything the server receives travels in the
     * JourneyCheckinsRequest body.
     */
    @retrofit2.http.POST("js/v1/journey/stories/checkins")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> addJourneyCheckins(@retrofit2.http.Body JourneyCheckinsRequest journeyCheckinsRequest);


    /**
     * Stories are paged with limit then offset; deleteStory removes a single story by its own id,
     * without the journey id.
     */
    @retrofit2.http.GET("js/v1/journey/{journeyId}/stories")
    io.reactivex.Observable<retrofit2.Response<JourneyStoryListResponse>> getJourneyStories(@retrofit2.http.Path("journeyId") String journeyId,
                                                            @retrofit2.http.Query("limit") int limit,
                                                            @retrofit2.http.Query("offset") int offset);


    @retrofit2.http.DELETE("js/v1/journey/stories/{storyId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteStory(@retrofit2.http.Path("storyId") String storyId);


    //journey_c
    @retrofit2.http.GET("js/v1/journey/top")
    io.reactivex.Observable<retrofit2.Response<JourneysResponse>> getTopJourneys(@retrofit2.http.Query("limit") int limit,
                                                 @retrofit2.http.Query("offset") int offset,
                                                 @retrofit2.http.Query("region") String RegionId,
                                                 @retrofit2.http.Query("labels") ArrayList<Integer> categories);


    /**
     * This feed takes only paging values, unlike getTopJourneys, which also sends a region and
     * repeats a labels key for each category.
     */
    @retrofit2.http.GET("js/v1/journey/followings")
    io.reactivex.Observable<retrofit2.Response<JourneysResponse>> getFollowingJourneys(@retrofit2.http.Query("limit") int limit,
                                                       @retrofit2.http.Query("offset") int offset);


    /**
     * Journeys linked to one business, paged by limit then offset.
     */
    @retrofit2.http.GET("js/v1/business/{businessId}/journeys")
    io.reactivex.Observable<retrofit2.Response<JourneysResponse>> getBusinessJourneys(@retrofit2.http.Path("businessId") String businessId,
                                                      @retrofit2.http.Query("limit") int limit,
                                                      @retrofit2.http.Query("offset") int offset);

    /**
     * A bodyless PUT on the /viewed subpath whose result is a plain BaseResponse.
     */
    @retrofit2.http.PUT("js/v1/journey/{journeyId}/viewed")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> markJourneyViewed(@retrofit2.http.Path("journeyId") String journeyId);

    @retrofit2.http.GET("js/v1/journey/{journeyId}")
    io.reactivex.Observable<retrofit2.Response<JourneyResponse>> getJourney(@retrofit2.http.Path("journeyId") String journyId);


    //journey_a

    @retrofit2.http.POST("js/v1/admin/top/{journeyId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> addTopJourney(@retrofit2.http.Path("journeyId") String journyId);

    /**
     * Removes a journey from the top list; addTopJourney POSTs to the same
     * js/v1/admin/top/{journeyId} path.
     */
    @retrofit2.http.DELETE("js/v1/admin/top/{journeyId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteTopJourney(@retrofit2.http.Path("journeyId") String journyId);

    @retrofit2.http.GET("js/v1/admin/journeys")
    io.reactivex.Observable<retrofit2.Response<JourneysResponse>> getAdminJourneys(@retrofit2.http.Query("limit") int limit,
                                                   @retrofit2.http.Query("offset") int offset);

    /**
     * The labels go in a NumbersRequest body, the same type updateCheckinLabel sends for
     * check-ins.
     */
    @retrofit2.http.POST("js/v1/admin/journeys/{journeyId}/labels")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> updateJourneyLabels(@retrofit2.http.Path("journeyId") String journyId, @retrofit2.http.Body NumbersRequest numbersRequest);


    /**
     * The admin delete uses the singular admin/journey path, while the admin listing above uses
     * admin/journeys.
     */
    @retrofit2.http.DELETE("js/v1/admin/journey/{journeyId}")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> deleteAdminJourney(@retrofit2.http.Path("journeyId") String journyId);

}
