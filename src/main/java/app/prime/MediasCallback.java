/*
 * Handles the media list response for the migration reader. onSuccess casts the controller's view
 * to MediasMigrationActivity, appends the returned media entities to its adapter, and then gives
 * the adapter a new CallbackRouter listener bound to the activity.
 */
package app.prime;

import com.mivero.domainv2.entities.common.prime.MediaEntity;
import com.mivero.domainv2.entities.response.prime.MediasResponse;
import com.mivero.ui.migration.reader.MediasMigrationActivity;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.callbacks2.CallbackRouter;

public class MediasCallback extends ApiCallback {
    public final MediasController controller;

    public MediasCallback(MediasController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object response) {
        MediasResponse mediasResponse = (MediasResponse) response;

        ArrayList<MediaEntity> medias = mediasResponse.getMedias();
        MediasMigrationActivity activity = (MediasMigrationActivity) controller.view;
        activity.adapter.addMediaEntities(medias);
        // Each response replaces the adapter's listener with a fresh router instance.
        activity.adapter.listener = new CallbackRouter(activity, 19);
    }
}
