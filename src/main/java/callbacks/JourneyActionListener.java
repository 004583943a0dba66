/*
 * Sends the chosen journey's id through the profile's presenter to the journey repository. A
 * success calls the profile's onSuccess, while failures go through ApiCallback, which has the
 * profile as its view.
 */
package callbacks;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

/**
 * The journey action of the profile's journeys strip (an admin's "add to top journeys"); the
 * profile shows the server's answer.
 */
public final class JourneyActionListener implements ProfileJourneysAdapter.OnItemActionListener {
    public final ProfileActivity activity;
    public final int action;

    public JourneyActionListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onItemAction(JourneyEntity journeyEntity) {
        // The anonymous callback holds the activity, so the activity stays referenced until the
        // answer arrives.
        activity.presenter.journeyRepository.addTopJourney(journeyEntity.getId(), new ApiCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.onSuccess();
            }
        });
    }
}
