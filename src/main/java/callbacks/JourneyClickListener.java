/*
 * Acts as the adapter's long-click listener and passes the journey and its position unchanged to
 * the profile's showJourneyStories.
 */
package callbacks;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

/**
 * A journey of the profile's journeys strip was chosen: its stories open from that position on.
 */
public final class JourneyClickListener implements ProfileJourneysAdapter.OnItemLongClickListener {
    public final ProfileActivity activity;
    public final int action;

    public JourneyClickListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onItemLongClick(JourneyEntity journeyEntity, int position) {
        activity.showJourneyStories(journeyEntity, position);
    }
}
