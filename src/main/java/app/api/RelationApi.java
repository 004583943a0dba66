package app.api;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.domainv2.entities.response.FollowsResponse;

import dt.g_2;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Relationship actions keyed by the target user's id. All mutating calls are POSTs with no body.
 */
public interface RelationApi {
    @POST("ur/v1/relation/follow/{userId}")
    g_2<Response<FollowRequestResponse>> followUser(@Path("userId") String id);

    /**
     * The path keeps the camel-case "unFollow" segment; changing its case changes the URL.
     */
    @POST("ur/v1/relation/unFollow/{userId}")
    g_2<Response<BaseResponse>> unfollowUser(@Path("userId") String id);

    @POST("ur/v1/relation/accept/{userId}")
    g_2<Response<BaseResponse>> acceptFollowRequest(@Path("userId") String id);

    @POST("ur/v1/relation/reject/{userId}")
    g_2<Response<BaseResponse>> rejectFollowRequest(@Path("userId") String id);

    @POST("ur/v1/relation/block/{userId}")
    g_2<Response<BaseResponse>> blockUser(@Path("userId") String id);

    @POST("ur/v1/relation/unblock/{userId}")
    g_2<Response<BaseResponse>> unblockUser(@Path("userId") String id);

    @GET("ur/v1/relation/requests")
    g_2<Response<FollowsResponse>> listFollowRequests(@Query("offset") int offset,
                                                      @Query("limit") int limit);

    /**
     * Returns only the pending request count, so a badge can be shown without paging through
     * listFollowRequests.
     */
    @GET("ur/v1/relation/requests/count")
    g_2<Response<CountResponse>> getFollowRequestCount();
}
