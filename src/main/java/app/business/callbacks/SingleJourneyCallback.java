/*
 * Opens the journey from a single-journey response through the activity's navigator. It wraps the
 * journey in a one-element list because openJourneys takes a list. The presenter's view is cast to
 * BusinessActivity and null-checked, so a missing view ends in NullPointerException before
 * navigation.
 */
package app.business.callbacks;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.business.BusinessActivity;

import app.api.ApiCallback;
import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;

public class SingleJourneyCallback extends ApiCallback<JourneyResponse> {

    public final BusinessPresenter presenter;

    public SingleJourneyCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JourneyResponse result) {
        ActivityHost view = presenter.view;
        JourneyEntity journey = result.getJourney();
        BaseActivity activity = (BusinessActivity) view;
        Objects.requireNonNull(activity);
        ArrayList<JourneyEntity> journeys = new ArrayList<>();
        journeys.add(journey);
        activity.navigator.openJourneys(activity, journeys);
    }
}
