/*
 * When a journey fetch succeeds, it opens the journeys screen from the audio page fragment. The
 * journey in the response is read and dropped, and the navigator receives a new empty list.
 */
package prime.journey;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.prime.reader.PrimePageAudioFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.api.ApiCallback;

public class JourneyAudioCallback extends ApiCallback {

    public final JourneyAudioController controller;

    public JourneyAudioCallback(JourneyAudioController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        JourneyResponse response = (JourneyResponse)obj;
        JourneyAudioView view = controller.view;
        response.getJourney();
        // controller.view must be a PrimePageAudioFragment, or this cast throws.
        PrimePageAudioFragment fragment = (PrimePageAudioFragment) view;
        Objects.requireNonNull(fragment);
        ArrayList<JourneyEntity> list = new ArrayList<>();
        fragment.navigator.openJourneys(fragment.getActivity(), list);
    }
}
