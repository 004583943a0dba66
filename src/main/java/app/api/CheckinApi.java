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
 * Check-in endpoints under "cs/v1/checkins", plus admin, analytics and one public business
 * listing. Each method maps its parameters one-to-one onto the path or query keys named in its
 * annotations.
 */
public interface CheckinApi {

    //cs_c
    @hw.f_2("cs/v1/checkins/query")
    dt.g_2<ew.o_2<CheckinsResponse>> queryCheckins(@hw.t_2("user") String userId,
                                                @hw.t_2("businessId") String businessId,
                                                @hw.t_2("hashTag") String hashTag,
                                                @hw.t_2("offset") int offset,
                                                @hw.t_2("limit") int limit,
                                                @hw.t_2("timestamp") long timestamp,
                                                @hw.t_2("latitude") double latitude,
                                                @hw.t_2("longitude") double longitude,
                                                @hw.t_2("maxDistance") int maxDistance,
                                                @hw.t_2("minDistance") int minDistance,
                                                @hw.t_2("metaTag") String metaTag,
                                                @hw.t_2("onlyMedia") boolean onlyMedia,
                                                @hw.t_2("regions") ArrayList<String> regions,
                                                @hw.t_2("sortType") String sortType,
                                                @hw.t_2("type") String type,
                                                @hw.t_2("filter") String filter
    );

    /**
     * The label is a boxed Integer, unlike the other numeric keys here, so a caller can pass null
     * for it.
     */
    @hw.f_2("cs/v1/checkins/top")
    dt.g_2<ew.o_2<CheckinsResponse>> getTopCheckins(@hw.t_2("label") Integer label,
                                                 @hw.t_2("offset") int offset,
                                                 @hw.t_2("limit") int limit,
                                                 @hw.t_2("region")String region
    );


    /**
     * The id is a path segment, so it must be non-null and non-empty for the URL to reach this
     * route.
     */
    @hw.f_2("cs/v1/checkins/{checkinId}")
    dt.g_2<ew.o_2<CheckinResponse>> getCheckin(@hw.s_2("checkinId") String checkinId);


    @hw.f_2("cs/v1/checkins/labels")
    dt.g_2<ew.o_2<TalentsResponse>> getCheckinLabels();

    @hw.o_2("cs/v1/checkins")
    dt.g_2<ew.o_2<DoCheckinResponse>> addCheckin(@hw.a_2 AddCheckinRequest addCheckinRequest);


    /**
     * Sends the id in the path and the body separately, so the two can disagree; the id decides
     * which check-in is addressed.
     */
    @hw.p_2("cs/v1/checkins/{id}")
    dt.g_2<ew.o_2<DoCheckinResponse>> updateCheckin(@hw.s_2("id") String checkinId,@hw.a_2 UpdateCheckinRequest updateCheckinRequest);

    @hw.b_2("cs/v1/checkins/{checkInId}")
    dt.g_2<ew.o_2<BaseResponse>> deleteCheckin(@hw.s_2("checkInId") String checkInId);

    @hw.f_2("cs/v1/checkins/businesses/{businessId}/users")
    dt.g_2<ew.o_2<UserResponse>> getCheckinBusinessUsers(@hw.s_2("businessId") String businessId);



    /**
     * Offset and limit page the results; timestamp travels alongside them on every page.
     */
    @hw.f_2("cs/v1/checkins/businesses/{businessId}")
    dt.g_2<ew.o_2<CheckinsResponse>> getBusinessCheckins(@hw.s_2("businessId") String businessId,
                                                      @hw.t_2("offset") int offset,
                                                      @hw.t_2("limit") int limit,
                                                      @hw.t_2("timestamp") long timestamp);


    @hw.f_2("cs/v1/checkins/users/{userId}")
    dt.g_2<ew.o_2<CheckinsResponse>> getUserCheckins(@hw.s_2("userId") String userId,
                                                  @hw.t_2("offset") int offset,
                                                  @hw.t_2("limit") int limit,
                                                  @hw.t_2("timestamp") long timestamp);

    /**
     * Adds afterDate to the paging keys, so a page request carries both timestamp and afterDate as
     * separate longs.
     */
    @hw.f_2("cs/v1/checkins/users/{userId}/businesses/{businessId}")
    dt.g_2<ew.o_2<CheckinsResponse>> getUserBusinessCheckins(@hw.s_2("userId") String userId,
                                                          @hw.s_2("businessId") String businessId,
                                                          @hw.t_2("offset") int offset,
                                                          @hw.t_2("limit") int limit,
                                                          @hw.t_2("timestamp") long timestamp,
                                                          @hw.t_2("afterDate") long afterDate);

    /**
     * The literal "locations" segment follows "businesses", where a sibling route takes a
     * businessId, so the two paths must stay distinct.
     */
    @hw.f_2("cs/v1/checkins/users/{userId}/businesses/locations")
    dt.g_2<ew.o_2<BusinessFilterResponse>> getUserBusinessLocations(@hw.s_2("userId") String userId);

    //cs_a
    @hw.f_2("cs/v1/admin/checkins/post/betweenDate")
    dt.g_2<ew.o_2<FilterCheckInResponse>> getPostCheckinsBetweenDates(@hw.t_2("from") long fromTimeStamp,@hw.t_2("to") long toTimeStamp);

    /**
     * The check-in id goes in the query here, while deleteTopCheckin below puts it in the path.
     */
    @hw.o_2("cs/v1/admin/checkins/top")
    dt.g_2<ew.o_2<BaseResponse>> addTopCheckin(@hw.t_2("checkInId") String checkInId);


    @hw.b_2("cs/v1/admin/checkins/top/{checkinId}")
    dt.g_2<ew.o_2<BaseResponse>> deleteTopCheckin(@hw.s_2("checkinId") String checkinId);

    @hw.f_2("cs/v1/admin/checkins/like/betweenDate")
    dt.g_2<ew.o_2<FilterCheckInResponse>> getLikeCheckinsBetweenDates(@hw.t_2("from") long fromTimeStamp,@hw.t_2("to") long toTimeStamp);

    /**
     * Sends the start as "date" and the count as "limit".
     */
    @hw.f_2("cs/v1/admin/checkins/post/sequenceOfDays")
    dt.g_2<ew.o_2<FilterCheckInResponse>> getPostCheckinsSequenceOfDays(@hw.t_2("date") long date,@hw.t_2("limit") int limit);

    /**
     * This variant sends its start under the key "data", not "date" as in the post variant above.
     */
    @hw.f_2("cs/v1/admin/checkins/like/sequenceOfDays")
    dt.g_2<ew.o_2<FilterCheckInResponse>> getLikeCheckinsSequenceOfDays(@hw.t_2("data") long date,@hw.t_2("limit") int limit);

    @hw.o_2("cs/v1/admin/checkins/{id}/label")
    dt.g_2<ew.o_2<BaseResponse>> updateCheckinLabel(@hw.s_2("id") String checkinId,@hw.a_2 NumbersRequest numbersRequest);

    /**
     * The reason is a plain int sent with the delete, so every call must supply one.
     */
    @hw.b_2("cs/v1/admin/checkins/{checkInId}")
    dt.g_2<ew.o_2<BaseResponse>> deleteAdminCheckin(@hw.s_2("checkInId") String checkinId,@hw.t_2("reason") int reason);

    @hw.f_2("cs/v1/admin/checkins")
    dt.g_2<ew.o_2<CheckinsResponse>> getAdminCheckins(@hw.t_2("offset") int offset,
                                                   @hw.t_2("limit") int limit,
                                                   @hw.t_2("noLabel") boolean noLabel);

    /**
     * The range goes under the dotted keys "dates.after" and "dates.before", which are sent
     * literally as written.
     */
    @hw.f_2("cs/v1/analytics/checkin")
    dt.g_2<ew.o_2<FilterCheckInResponse>> getCheckinAnalytics(@hw.t_2("category") int category,
                                                           @hw.t_2("dates.after") long from,
                                                           @hw.t_2("dates.before") long to,
                                                           @hw.t_2("diagramX") String diagramX,
                                                           @hw.t_2("onlyMedia") boolean onlyMedia,
                                                           @hw.t_2("region") String region,
                                                           @hw.t_2("textOnly") boolean textOnly,
                                                           @hw.t_2("type") String type);


    /**
     * Lives under "b/v1", not "cs/v1", though it is declared in this interface.
     */
    @hw.f_2("b/v1/businesses/public")
    dt.g_2<ew.o_2<BusinessesResponse>> getPublicBusinesses(@hw.t_2("latitude") double latitude,
                                                        @hw.t_2("longitude") double longitude,
                                                        @hw.t_2("offset") int offset,
                                                        @hw.t_2("limit") int limit);

}
