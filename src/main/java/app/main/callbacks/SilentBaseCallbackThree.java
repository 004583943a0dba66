/*
 * Does nothing when the request succeeds; responses of any other kind go through ApiCallback's own
 * handling.
 */
package app.main.callbacks;

import app.api.ApiCallback;

public class SilentBaseCallbackThree extends ApiCallback {

    public SilentBaseCallbackThree(MainCoordinator coordinator) {

    }

    @Override
    public void onSuccess(Object baseResponse) {

    }

}
