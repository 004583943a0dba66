/*
 * Handles two journey-row events. A long press opens the journey's stories through a static
 * JourneysActivity helper. A cover tap sends the journey id to the repository to add it to the top
 * list, with a DismissLoadingHandler for the reply; the adapter list is not changed here.
 */
package journeys;

import app.journey.DismissLoadingHandler;
import app.journey.JourneysPresenter;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;

public final class JourneysTopOptionsListener implements JourneysAdapter.OnItemLongClickListener, JourneysAdapter.OnCoverClickListener {

    public final JourneysActivity activity;

    public JourneysTopOptionsListener(JourneysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(JourneyEntity job, int index) {
        JourneysActivity.openJourneyStories(this.activity, job, index);
    }

    @Override
    public void onCoverClick(JourneyEntity job) {
        JourneysActivity activity = this.activity;

        JourneysPresenter presenter = activity.presenter;
        String journeyId = job.getId();

        // The call only starts the request.
        presenter.journeyRepository.addTopJourney(
                journeyId,
                new DismissLoadingHandler(presenter)
        );
    }
}
