/*
 * Contract for the migration search view: a response callback whose per-item, action and loading
 * hooks default to empty bodies, so implementers override only what they use.
 */
package app.search.presenter;

import app.network.callback.ResponseCallback;

public interface MigrationCallback extends ResponseCallback<Object> {

    default void onItemResponse(int position, com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onItemActionResponse(int position, com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onActionResponse(com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onLoadStarted() {}

    default void onLoadFinished() {}

}
