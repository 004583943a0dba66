/*
 * Screen contract for a single migration. Every added method has an empty default, so implementers
 * override only the events they need.
 */
package app.prime.migration;

import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public interface SingleMigrationView extends ResponseCallback
{
    default void onSuccess(BaseResponse response) {}

    default void showSuccessMessage() {}

    default void onDataLoadComplete() {}

    default void onNoResults() {}

    default void onRetryRequested() {}

    default void showPageNotFound() {}
}
