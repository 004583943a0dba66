/*
 * Handles two profile screen clicks selected by a constructor integer: action 0 opens a business
 * list built from the activity's businesses, and any other action opens stories for the current
 * journey when one is set.
 */
package inputs;

import android.view.View;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.profile.ProfileActivity;

public final class JourneyListClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public JourneyListClickListener(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProfileActivity profileActivity = this.activity;
                // The shared businessList is cleared before copying, so repeated clicks do not
                // append duplicate businesses.
                profileActivity.businessList.clear();
                profileActivity.businessList.addAll(profileActivity.businesses);
                profileActivity.appComponent.openBusinessList(profileActivity, profileActivity.businessList, false, false);
                return;
            default:
                ProfileActivity activity = this.activity;
                JourneyEntity journey = activity.currentJourney;
                // With no current journey the click does nothing; otherwise -1 is passed as
                // showJourneyStories' second argument.
                if (journey != null) {
                    activity.showJourneyStories(journey, -1);
                    return;
                }
                return;
        }
    }
}
