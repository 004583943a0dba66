/*
 * Routes two row actions of the journeys list to static JourneysActivity helpers: a long press on
 * the cover asks to end the journey and an item tap asks to confirm story deletion, each with the
 * row's journey and index.
 */
package journeys;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;

public final class JourneysOptionsCallbacks implements JourneysAdapter.OnCoverLongClickListener, JourneysAdapter.OnItemClickListener {

    public final JourneysActivity activity;

    public JourneysOptionsCallbacks(JourneysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCoverLongClick(JourneyEntity job, int index) {
        JourneysActivity.confirmEndJourney(this.activity, job, index);
    }

    @Override
    public void onItemClick(JourneyEntity job, int index) {
        JourneysActivity.confirmDeleteStory(this.activity, job, index);
    }
}
