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

/**
 * Journey endpoints under "js/v1". User-scoped routes use "user" in the singular, and admin routes
 * sit under "admin".
 */
public interface JourneyApi {


    //journey_user
    @hw.f_2("js/v1/user/{userId}/journey/current")
    dt.g_2<ew.o_2<JourneyResponse>> getCurrentUserJourney(@hw.s_2("userId") String userId);

    /**
     * Takes limit before offset, as does every paging method in this interface.
     */
    @hw.f_2("js/v1/user/{userId}/journey")
    dt.g_2<ew.o_2<JourneysResponse>> getUserJourneys(@hw.s_2("userId") String userId,
                                                  @hw.t_2("limit") int limit,
                                                  @hw.t_2("offset") int offset);

    //journey_m
    @hw.o_2("js/v1/journey")
    dt.g_2<ew.o_2<IdResponse>> createJourney(@hw.a_2 NewJourneyRequest newJourneyRequest);


    @hw.b_2("js/v1/journey/{journeyId}")
    dt.g_2<ew.o_2<BaseResponse>> deleteJourney(@hw.s_2("journeyId") String journyId);

    @hw.p_2("js/v1/journey/{journeyId}")
    dt.g_2<ew.o_2<BaseResponse>> updateJourneyTitle(@hw.s_2("journeyId") String journeyId, @hw.a_2 UpdateTitleJourneyRequest updateTitleJourneyRequest);

    /**
     * A separate route from the title update on the same journey path, ending in "end" with no
     * body.
     */
    @hw.p_2("js/v1/journey/{journeyId}/end")
    dt.g_2<ew.o_2<BaseResponse>> endJourney(@hw.s_2("journeyId") String journeyId);



    @hw.f_2("js/v1/journey/{journeyId}/businesses")
    dt.g_2<ew.o_2<JourneyBusinessesResponse>> getJourneyBusinesses(@hw.s_2("journeyId") String journeyId);


    /**
     * Shares its path with getJourneyBusinesses; the annotation decides whether the list is read
     * or written.
     */
    @hw.p_2("js/v1/journey/{journeyId}/businesses")
    dt.g_2<ew.o_2<BaseResponse>> updateJourneyBusinesses(@hw.s_2("journeyId") String journeyId, @hw.a_2 JourneyBusinessesRequest journeyBusinessesRequest);

    /**
     * The journey is identified inside the body, since the path carries no journeyId.
     */
    @hw.o_2("js/v1/journey/stories/checkins")
    dt.g_2<ew.o_2<BaseResponse>> addJourneyCheckins(@hw.a_2 JourneyCheckinsRequest journeyCheckinsRequest);


    @hw.f_2("js/v1/journey/{journeyId}/stories")
    dt.g_2<ew.o_2<JourneyStoryListResponse>> getJourneyStories(@hw.s_2("journeyId") String journeyId,
                                                            @hw.t_2("limit") int limit,
                                                            @hw.t_2("offset") int offset);


    /**
     * Stories are addressed by storyId alone, without their journey.
     */
    @hw.b_2("js/v1/journey/stories/{storyId}")
    dt.g_2<ew.o_2<BaseResponse>> deleteStory(@hw.s_2("storyId") String storyId);


    //journey_c
    @hw.f_2("js/v1/journey/top")
    dt.g_2<ew.o_2<JourneysResponse>> getTopJourneys(@hw.t_2("limit") int limit,
                                                 @hw.t_2("offset") int offset,
                                                 @hw.t_2("region") String RegionId,
                                                 @hw.t_2("labels") ArrayList<Integer> categories);


    @hw.f_2("js/v1/journey/followings")
    dt.g_2<ew.o_2<JourneysResponse>> getFollowingJourneys(@hw.t_2("limit") int limit,
                                                       @hw.t_2("offset") int offset);


    @hw.f_2("js/v1/business/{businessId}/journeys")
    dt.g_2<ew.o_2<JourneysResponse>> getBusinessJourneys(@hw.s_2("businessId") String businessId,
                                                      @hw.t_2("limit") int limit,
                                                      @hw.t_2("offset") int offset);

    @hw.p_2("js/v1/journey/{journeyId}/viewed")
    dt.g_2<ew.o_2<BaseResponse>> markJourneyViewed(@hw.s_2("journeyId") String journeyId);

    @hw.f_2("js/v1/journey/{journeyId}")
    dt.g_2<ew.o_2<JourneyResponse>> getJourney(@hw.s_2("journeyId") String journyId);


    //journey_a

    @hw.o_2("js/v1/admin/top/{journeyId}")
    dt.g_2<ew.o_2<BaseResponse>> addTopJourney(@hw.s_2("journeyId") String journyId);

    @hw.b_2("js/v1/admin/top/{journeyId}")
    dt.g_2<ew.o_2<BaseResponse>> deleteTopJourney(@hw.s_2("journeyId") String journyId);

    @hw.f_2("js/v1/admin/journeys")
    dt.g_2<ew.o_2<JourneysResponse>> getAdminJourneys(@hw.t_2("limit") int limit,
                                                   @hw.t_2("offset") int offset);

    /**
     * Label numbers go in a NumbersRequest body, the same type updateCheckinLabel uses.
     */
    @hw.o_2("js/v1/admin/journeys/{journeyId}/labels")
    dt.g_2<ew.o_2<BaseResponse>> updateJourneyLabels(@hw.s_2("journeyId") String journyId, @hw.a_2 NumbersRequest numbersRequest);


    /**
     * Singular "journey" in this path, while getAdminJourneys uses plural "journeys".
     */
    @hw.b_2("js/v1/admin/journey/{journeyId}")
    dt.g_2<ew.o_2<BaseResponse>> deleteAdminJourney(@hw.s_2("journeyId") String journyId);

}
