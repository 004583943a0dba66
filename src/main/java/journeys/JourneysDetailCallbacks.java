/*
 * Routes two row actions of the journeys list to static JourneysActivity helpers: a profile tap
 * removes the journey from the top list and the add button opens the delete-journey confirmation,
 * each with the row's journey and index.
 */
package journeys;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;

public final class JourneysDetailCallbacks implements JourneysAdapter.OnProfileClickListener, JourneysAdapter.OnAddClickListener {

    public final JourneysActivity activity;

    public JourneysDetailCallbacks(JourneysActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProfileClick(JourneyEntity job, int index) {
        JourneysActivity.removeTopJourney(this.activity, job, index);
    }

    @Override
    public void onAddClick(JourneyEntity job, int index) {
        JourneysActivity.confirmDeleteJourney(this.activity, job, index);
    }
}
