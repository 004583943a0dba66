package app.api;

import com.mivero.domainv2.entities.request.LikeRequest;
import com.mivero.domainv2.entities.request.ReportRequest;
import com.mivero.domainv2.entities.request.ValidationsRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.LikesResponse;

/**
 * Like, validation and report endpoints. Reports go to "rs/v1", not "cs/v1".
 */
public interface LikeApi {

    //likeapi
    @hw.o_2("cs/v1/like")
    dt.g_2<ew.o_2<BaseResponse>> like(@hw.a_2 LikeRequest likeRequest);

    /**
     * Takes the same LikeRequest type as like, so one request object can serve both.
     */
    @hw.o_2("cs/v1/unlike")
    dt.g_2<ew.o_2<BaseResponse>> unlike(@hw.a_2 LikeRequest unlikeRequest);

    @hw.o_2("cs/v1/validations")
    dt.g_2<ew.o_2<BaseResponse>> addValidation(@hw.a_2 ValidationsRequest validationsRequest);

    /**
     * Takes limit before offset.
     */
    @hw.f_2("cs/v1/likes")
    dt.g_2<ew.o_2<LikesResponse>> getLikes(@hw.t_2("entityId") String entityId, @hw.t_2("limit") int limit,@hw.t_2("offset") int offset);


    @hw.o_2("rs/v1/reports")
    dt.g_2<ew.o_2<BaseResponse>> reportContent(@hw.a_2 ReportRequest reportRequest);
}
