/*
 * Routes two row actions of the journeys list to static JourneysActivity helpers: the add button
 * opens the delete-journey confirmation and a long press on the cover opens the end-journey
 * confirmation, each with the row's journey and index.
 */
package journeys;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;

public final class JourneysDeleteCallbacks implements JourneysAdapter.OnAddClickListener, JourneysAdapter.OnCoverLongClickListener {

    public final JourneysActivity activity;

    public JourneysDeleteCallbacks(JourneysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClick(JourneyEntity job, int index) {
        JourneysActivity.confirmDeleteJourney(this.activity, job, index);
    }

    @Override
    public void onCoverLongClick(JourneyEntity job, int index) {
        JourneysActivity.confirmEndJourney(this.activity, job, index);
    }
}
