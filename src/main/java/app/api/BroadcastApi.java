package app.api;

import com.mivero.domainv2.entities.request.BroadcastExcelRequest;
import com.mivero.domainv2.entities.request.BroadcastRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BroadcastGroupsResponse;
import com.mivero.domainv2.entities.response.BroadcastResponse;

/**
 * Broadcast endpoints under "notif/v1".
 */
public interface BroadcastApi {
    //notif

    @hw.o_2("notif/v1/broadcasts")
    dt.g_2<ew.o_2<BaseResponse>> sendBroadcast(@hw.a_2 BroadcastRequest broadcastRequest);

    /**
     * Goes to the same path with the same body type as sendCustomBroadcastBatch, so the server
     * gets identical requests from either method.
     */
    @hw.o_2("notif/v1/broadcasts/custom")
    dt.g_2<ew.o_2<BaseResponse>> sendCustomBroadcast(@hw.a_2 BroadcastExcelRequest broadcastExcelRequest);

    @hw.o_2("notif/v1/broadcasts/custom")
    dt.g_2<ew.o_2<BaseResponse>> sendCustomBroadcastBatch(@hw.a_2 BroadcastExcelRequest broadcastExcelRequest);

    @hw.f_2("notif/v1/broadcasts/groups")
    dt.g_2<ew.o_2<BroadcastGroupsResponse>> getBroadcastGroups();

    /**
     * Offset comes before limit here.
     */
    @hw.f_2("notif/v1/broadcasts")
    dt.g_2<ew.o_2<BroadcastResponse>> getBroadcasts(@hw.t_2("offset") int offset,
                                                 @hw.t_2("limit") int limit);

}
