/*
 * Saves the labels of a successful talents response as the default labels in the coordinator's
 * shared preferences repository; nothing else is updated.
 */
package app.main.callbacks;

import com.mivero.domainv2.entities.response.TalentsResponse;

import app.api.ApiCallback;

public class DefaultLabelsCallback extends ApiCallback {

    public final MainCoordinator coordinator;

    public DefaultLabelsCallback(MainCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onSuccess(Object response) {
        coordinator.prefs.saveDefaultLabels(((TalentsResponse) response).getLabels());
    }

}
