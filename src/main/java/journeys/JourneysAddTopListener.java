/*
 * Handles cover taps on journey rows. A tap asks the repository to add the journey to the top
 * list, and a long press opens the end-journey confirmation; both go through the JourneysActivity
 * they were built with.
 */
package journeys;

import app.journey.DismissLoadingHandler;
import app.journey.JourneysPresenter;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;

public final class JourneysAddTopListener implements JourneysAdapter.OnCoverClickListener, JourneysAdapter.OnCoverLongClickListener {
    public final JourneysActivity activity;

    public JourneysAddTopListener(JourneysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCoverClick(JourneyEntity job) {
        JourneysActivity activity = this.activity;

        JourneysPresenter presenter = activity.presenter;
        String journeyId = job.getId();

        // Only the journey id is sent. DismissLoadingHandler receives the presenter for the reply,
        // and the adapter list is not changed here.
        presenter.journeyRepository.addTopJourney(
                journeyId,
                new DismissLoadingHandler(presenter)
        );
    }

    @Override
    public void onCoverLongClick(JourneyEntity job, int index) {
        JourneysActivity.confirmEndJourney(this.activity, job, index);
    }
}
