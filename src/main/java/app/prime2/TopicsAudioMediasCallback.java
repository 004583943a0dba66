/*
 * Decides whether the topics-audio screen offers its media section. An empty media list hides both
 * the button and the section. A non-empty list wires the button to a ClickDispatcher bound to the
 * activity with code 12.
 */
package app.prime2;

import android.view.View;

import app.api.ApiCallback;
import app.ui.listeners3.ClickDispatcher;

import com.mivero.domainv2.entities.common.prime.MediaEntity;
import com.mivero.domainv2.entities.response.prime.MediasResponse;
import com.mivero.ui.prime.TopicsAudioActivity;

import java.util.ArrayList;

public class TopicsAudioMediasCallback extends ApiCallback {

    public final TopicsAudioPresenter presenter;

    public TopicsAudioMediasCallback(TopicsAudioPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object toResponse) {
        MediasResponse response = (MediasResponse) toResponse;
        ArrayList<MediaEntity> medias = response.getMedias();
        TopicsAudioActivity activity = (TopicsAudioActivity) presenter.view;
        // The list must be non-null; only an empty one counts as no media.
        if (medias.size() == 0) {
            activity.binding.mediasButton.setVisibility(View.GONE);
            activity.binding.mediasSection.setVisibility(View.GONE);
        } else {
            // Visibility is left unchanged here, so the button keeps the state the layout gives
            // it.
            activity.binding.mediasButton.setOnClickListener(new ClickDispatcher(activity, 12));
        }
    }

}
