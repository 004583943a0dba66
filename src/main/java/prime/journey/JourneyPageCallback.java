/*
 * Same flow as the audio page callback: on success, the page fragment's navigator opens the
 * journeys screen with a new empty list. The journey in the response is fetched and dropped.
 */
package prime.journey;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.prime.reader.PrimePageFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.api.ApiCallback;

public class JourneyPageCallback extends ApiCallback {

    public final JourneyPageController controller;

    public JourneyPageCallback(JourneyPageController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object obj) {
        JourneyResponse response = (JourneyResponse)obj;
        JourneyPageView view = controller.view;
        response.getJourney();
        // controller.view must be a PrimePageFragment, or this cast throws.
        PrimePageFragment fragment = (PrimePageFragment) view;
        Objects.requireNonNull(fragment);
        ArrayList<JourneyEntity> list = new ArrayList<>();
        fragment.navigator.openJourneys(fragment.getActivity(), list);
    }
}
