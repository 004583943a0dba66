/*
 * Takes a successful response and does nothing with it; every other outcome is left to
 * ApiCallback.
 */
package app.main.callbacks;

import app.api.ApiCallback;

public class SilentBaseCallback extends ApiCallback {

    public SilentBaseCallback(MainCoordinator coordinator) {

    }

    @Override
    public void onSuccess(Object baseResponse) {

    }

}
