/*
 * Declares Retrofit endpoints under notif/v1/broadcasts for sending broadcasts and for reading
 * broadcast groups and the paged broadcast list. Each call returns an RxJava Observable that sends
 * the HTTP request when subscribed and delivers the whole retrofit2.Response, so non-2xx statuses
 * reach the subscriber as a Response rather than as an error.
 */
package app.api;

import com.mivero.domainv2.entities.request.BroadcastExcelRequest;
import com.mivero.domainv2.entities.request.BroadcastRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BroadcastGroupsResponse;
import com.mivero.domainv2.entities.response.BroadcastResponse;

public interface BroadcastApi {
    //notif

    @retrofit2.http.POST("notif/v1/broadcasts")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> sendBroadcast(@retrofit2.http.Body BroadcastRequest broadcastRequest);

    @retrofit2.http.POST("notif/v1/broadcasts/custom")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> sendCustomBroadcast(@retrofit2.http.Body BroadcastExcelRequest broadcastExcelRequest);

    /**
     * Uses the same verb, path and body type as sendCustomBroadcast, so the two methods produce
     * identical requests.
     */
    @retrofit2.http.POST("notif/v1/broadcasts/custom")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> sendCustomBroadcastBatch(@retrofit2.http.Body BroadcastExcelRequest broadcastExcelRequest);

    @retrofit2.http.GET("notif/v1/broadcasts/groups")
    io.reactivex.Observable<retrofit2.Response<BroadcastGroupsResponse>> getBroadcastGroups();

    @retrofit2.http.GET("notif/v1/broadcasts")
    io.reactivex.Observable<retrofit2.Response<BroadcastResponse>> getBroadcasts(@retrofit2.http.Query("offset") int offset,
                                                 @retrofit2.http.Query("limit") int limit);

}
