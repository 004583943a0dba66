/*
 * Callback surface of the users-by-date screen. It covers loading toggles, one callback per count
 * request carrying the count and raw response, and separate connectivity and server failure paths.
 * It is also a ResponseCallback.
 */
package admin.users;

import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * View of the registered-users-by-date screen; it also receives the date requests' network
 * callbacks.
 */
public interface UsersDateView extends ResponseCallback {

    void onLoadingShown();

    void onLoadingHidden();

    void onAllUsersCountReceived(BaseResponse response);

    void onAdminUsersCountReceived(BaseResponse response);

    void onTodayUsersCountReceived(int count, BaseResponse response);

    void onUsersByDateCountReceived(int count, BaseResponse response);

    void onInternetError();

    void onServerError();
}
