/*
 * Declares Retrofit calls for the follow relation between users. Each action is a bodyless POST
 * that puts the other user's id in the {userId} placeholder. Alongside these are a paged read and
 * a count of pending follow requests.
 */
package app.api;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.domainv2.entities.response.FollowsResponse;

import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RelationApi {
    /**
     * Only follow replies with a FollowRequestResponse; every other action in this interface
     * returns a BaseResponse.
     */
    @POST("ur/v1/relation/follow/{userId}")
    Observable<Response<FollowRequestResponse>> followUser(@Path("userId") String id);

    @POST("ur/v1/relation/unFollow/{userId}")
    Observable<Response<BaseResponse>> unfollowUser(@Path("userId") String id);

    @POST("ur/v1/relation/accept/{userId}")
    Observable<Response<BaseResponse>> acceptFollowRequest(@Path("userId") String id);

    @POST("ur/v1/relation/reject/{userId}")
    Observable<Response<BaseResponse>> rejectFollowRequest(@Path("userId") String id);

    @POST("ur/v1/relation/block/{userId}")
    Observable<Response<BaseResponse>> blockUser(@Path("userId") String id);

    @POST("ur/v1/relation/unblock/{userId}")
    Observable<Response<BaseResponse>> unblockUser(@Path("userId") String id);

    /**
     * offset and limit are primitive ints, so both are always sent, even as 0.
     */
    @GET("ur/v1/relation/requests")
    Observable<Response<FollowsResponse>> listFollowRequests(@Query("offset") int offset,
                                                      @Query("limit") int limit);

    @GET("ur/v1/relation/requests/count")
    Observable<Response<CountResponse>> getFollowRequestCount();
}
