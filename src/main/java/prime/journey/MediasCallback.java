/*
 * Adds a page of media entities to the prime media adapter and then sets a listener on the
 * adapter, reaching the activity through the controller's view.
 */
package prime.journey;

import com.mivero.domainv2.entities.common.prime.MediaEntity;
import com.mivero.domainv2.entities.response.prime.MediasResponse;
import com.mivero.ui.prime.reader.MediasPrimeActivity;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.dispatch2.NotificationCallbackListener;

public class MediasCallback extends ApiCallback {

    public final MediasController controller;

    public MediasCallback(MediasController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        MediasResponse response = (MediasResponse) obj;
        MediasView view = controller.view;
        ArrayList<MediaEntity> medias = response.getMedias();
        MediasPrimeActivity activity = (MediasPrimeActivity) view;
        // The list goes to addMediaEntities as received; there is no null or empty check here.
        activity.mediasAdapter.addMediaEntities(medias);
        // A new listener with code 23 replaces the previous one on every response.
        activity.mediasAdapter.listener = new NotificationCallbackListener(activity, 23);
    }
}
