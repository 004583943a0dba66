/*
 * Contract for the prime search view: a response callback whose per-item, action and loading hooks
 * default to empty bodies.
 */
package app.search.presenter;

import app.network.callback.ResponseCallback;

public interface PrimeView extends ResponseCallback<Object> {

    default void onItemResponse(int position, com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onItemActionResponse(int position, com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onActionResponse(com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onLoadStarted() {}

    default void onLoadFinished() {}

}
