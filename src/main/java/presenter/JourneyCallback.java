/*
 * Opens, on the profile screen, the stories of a journey the server returned, always passing -1 as
 * the position to showJourneyStories.
 */
package presenter;

import app.api.ApiCallback;
import app.data.profile.ProfileController;

import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.profile.ProfileActivity;

/**
 * A journey fetched from the server (position -2 of showJourneyStories): its stories open alone.
 */
public class JourneyCallback extends ApiCallback<JourneyResponse> {
    public final ProfileController presenter;

    public JourneyCallback(ProfileController presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JourneyResponse response) {
        // A response without a journey, or a presenter view that is not ProfileActivity, leaves
        // the screen unchanged.
        if (presenter.view instanceof ProfileActivity && response.getJourney() != null) {
            ((ProfileActivity) presenter.view).showJourneyStories(response.getJourney(), -1);
        }
    }
}
