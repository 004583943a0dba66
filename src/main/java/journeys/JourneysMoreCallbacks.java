/*
 * Forwards the journeys list's item tap and long press to static JourneysActivity helpers with the
 * row's journey and index.
 */
package journeys;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;

/**
 * Same mapping as JourneysEvteRio: item click confirms story deletion, and long click opens
 * the stories.
 */
public final class JourneysMoreCallbacks implements JourneysAdapter.OnItemLongClickListener, JourneysAdapter.OnItemClickListener {

    public final JourneysActivity activity;

    public JourneysMoreCallbacks(JourneysActivity activity) {
        this.activity = activity;
    }

    /**
     * The row's JourneyEntity and its index are passed straight to the helper; no list change
     * happens here.
     */
    @Override
    public void onItemClick(JourneyEntity job, int index) {
        JourneysActivity.confirmDeleteStory(this.activity, job, index);
    }

    @Override
    public void onItemLongClick(JourneyEntity job, int index) {
        JourneysActivity.openJourneyStories(this.activity, job, index);
    }
}
