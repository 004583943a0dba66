/*
 * Tells the main activity that a refresh request has finished once it succeeds; the coordinator's
 * host must be a MainActivity for the cast.
 */
package app.main.callbacks;

import com.mivero.ui.main.MainActivity;

import app.api.ApiCallback;

public class MainRefreshCallback extends ApiCallback {

    public final MainCoordinator coordinator;

    public MainRefreshCallback(MainCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onSuccess(Object response) {
        ((MainActivity) coordinator.host).onRequestFinish();
    }

}
