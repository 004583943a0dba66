/*
 * Ignores a successful response entirely, doing no work on success; other outcomes are handled by
 * ApiCallback.
 */
package app.main.callbacks;

import app.api.ApiCallback;

public class SilentBaseCallbackFour extends ApiCallback {

    public SilentBaseCallbackFour(MainCoordinator coordinator) {

    }

    @Override
    public void onSuccess(Object baseResponse) {

    }

}
