/*
 * View contract for filtered check-ins: implementers must supply showFilteredCheckIns, which
 * CheckInFilterCallback calls with the response items, while the other hooks listed here default
 * to doing nothing.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

import com.mivero.domainv2.entities.common.FilterCheckInEntity;

import java.util.ArrayList;

import app.network.callback.ResponseCallback;

public interface CheckInListView extends ResponseCallback {
    /**
     * Receives the list just as the response returned it.
     */
    void showFilteredCheckIns(ArrayList<FilterCheckInEntity> checkins);

    default void onEmptyResult() {}

    default void onItemFailed(int index, BaseResponse baseResponse) {}

    default void onConnectionError() {}

    default void onResponseMessage(BaseResponse baseResponse) {}

    default void onRequestFailed(BaseResponse baseResponse) {}

    default void onLoadingFinished() {}

    default void onServerError() {}

    default void onStatusError(int errorCode, BaseResponse baseResponse) {}
}
