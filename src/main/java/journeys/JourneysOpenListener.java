/*
 * Forwards a profile tap on a journey row to JourneysActivity.removeTopJourney with the row's
 * journey and index.
 */
package journeys;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;

public final class JourneysOpenListener implements JourneysAdapter.OnProfileClickListener {
    public final int kind;
    public final JourneysActivity activity;

    public JourneysOpenListener(JourneysActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProfileClick(JourneyEntity job, int index) {
        // The switch has only a default branch, so every kind value takes the same action.
        switch (this.kind) {
            default:
                JourneysActivity.removeTopJourney(this.activity, job, index);
                return;
        }
    }
}
