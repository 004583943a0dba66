/*
 * Handles a successful journey request for the collection editor. The single journey in the
 * response is wrapped in a one-element list and passed to the edit activity's app component. The
 * presenter's view must be that activity, because it is cast without a check.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

import java.util.ArrayList;

public class AddJourneyToCollectionCallback extends ApiCallback {
    public final CollectionItemLoader presenter;

    public AddJourneyToCollectionCallback(CollectionItemLoader copOfPresenter) {
        this.presenter = copOfPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        JourneyResponse journeyResponse = (JourneyResponse) response;
        CollectionEditView view = presenter.view;
        AdminEditCollectionActivity editCollectionActivity = ((AdminEditCollectionActivity) view);
        {
            final JourneyEntity journey = journeyResponse.getJourney();
            // addJourneys takes a list, so the one journey is wrapped in a new list of its own.
            ArrayList<JourneyEntity> journeys = new ArrayList<>();
            journeys.add(journey);
            editCollectionActivity.appComponent.addJourneys(editCollectionActivity, journeys);
        }
    }
}
