/*
 * Declares Retrofit endpoints for liking and unliking, adding validations, paging the likes of an
 * entity, and filing content reports under rs/v1. The write calls send a JSON body, and all return
 * Observables of retrofit2.Response.
 */
package app.api;

import com.mivero.domainv2.entities.request.LikeRequest;
import com.mivero.domainv2.entities.request.ReportRequest;
import com.mivero.domainv2.entities.request.ValidationsRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.LikesResponse;

public interface LikeApi {

    //likeapi
    @retrofit2.http.POST("cs/v1/like")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> like(@retrofit2.http.Body LikeRequest likeRequest);

    /**
     * Takes the same LikeRequest type as like, so a single request object can be sent to either
     * path.
     */
    @retrofit2.http.POST("cs/v1/unlike")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> unlike(@retrofit2.http.Body LikeRequest unlikeRequest);

    @retrofit2.http.POST("cs/v1/validations")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> addValidation(@retrofit2.http.Body ValidationsRequest validationsRequest);

    @retrofit2.http.GET("cs/v1/likes")
    io.reactivex.Observable<retrofit2.Response<LikesResponse>> getLikes(@retrofit2.http.Query("entityId") String entityId, @retrofit2.http.Query("limit") int limit,@retrofit2.http.Query("offset") int offset);


    @retrofit2.http.POST("rs/v1/reports")
    io.reactivex.Observable<retrofit2.Response<BaseResponse>> reportContent(@retrofit2.http.Body ReportRequest reportRequest);
}
