/*
 * Accepts a successful response without acting on it; anything other than success is left to
 * ApiCallback.
 */
package app.main.callbacks;

import app.api.ApiCallback;

public class SilentBaseCallbackTwo extends ApiCallback {

    public SilentBaseCallbackTwo(MainCoordinator coordinator) {

    }

    @Override
    public void onSuccess(Object baseResponse) {

    }

}
