/*
 * Opens the journeys screen for a single fetched journey. The response's journey is wrapped in a
 * one-element list, since openJourneys is given a list.
 */
package app.home.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.home.DynamicHomeFragment;

import java.util.ArrayList;

public class JourneyFetchCallback extends ApiCallback {
    public final HomeCallbackHolder holder;

    public JourneyFetchCallback(HomeCallbackHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object o) {
        JourneyResponse response = (JourneyResponse) o;
        DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
        ArrayList<JourneyEntity> journeys = new ArrayList<JourneyEntity>();
        // A null journey is still added, giving a list of size one that holds null.
        journeys.add(response.getJourney());
        v.navigator.openJourneys(v.getActivity(), journeys);
    }

}
