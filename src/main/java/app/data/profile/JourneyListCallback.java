/*
 * Shows the profile's journey in a list screen. The journey from the response is wrapped in a
 * one-item list and passed to showJourneys. The screen is reached by casting the controller's
 * avatarCallback to ProfileActivity.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.base.BaseActivity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.Objects;

public class JourneyListCallback extends ApiCallback {
    public final ProfileController owner;

    @Override
    public void onSuccess(Object result) {
        JourneyResponse response = (JourneyResponse) result;
        AvatarCallback activityRef = owner.avatarCallback;
        JourneyEntity activeJourney = response.getJourney();

        BaseActivity activity = (ProfileActivity) activityRef;
        Objects.requireNonNull(activity);

        ArrayList<JourneyEntity> singleItemList = new ArrayList<>();
        // The journey is added even when it is null, so the list always has exactly one element.
        singleItemList.add(activeJourney);
        activity.appComponent.showJourneys(activity, singleItemList);
    }

    public JourneyListCallback(ProfileController owner) {
        this.owner = owner;
    }

}
