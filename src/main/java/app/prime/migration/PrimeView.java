/*
 * Screen callbacks for the prime migration screens, built on ResponseCallback; each method has an
 * empty default, so an implementer overrides only the events it handles.
 */
package app.prime.migration;

import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

public interface PrimeView extends ResponseCallback {
    default void onSuccess(BaseResponse response) {}

    default void showSuccessMessage() {}

    default void onDataLoadComplete() {}

    default void onNoResults() {}

    default void onRetryRequested() {}

    default void showPageNotFound() {}
}
