/*
 * Decides what happens when a journey is requested from the profile screen. If the response holds
 * no active journey, a new one is started. Otherwise a yes/no dialog asks about the existing
 * journey. The screen is reached by casting the controller's avatarCallback to ProfileActivity.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.base.BaseActivity;
import app.ui.listener.JourneyDialogClickListener;
import app.checkin.listeners2.ConfirmActionListener;
import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.profile.ProfileActivity;

import java.util.Objects;

public class ActiveJourneyCallback extends ApiCallback {
    public final ProfileController owner;

    @Override
    public void onSuccess(Object result) {
        JourneyResponse response = (JourneyResponse) result;
        AvatarCallback activityRef = owner.avatarCallback;
        JourneyEntity activeJourney = response.getJourney();

        BaseActivity activity = (ProfileActivity) activityRef;
        // Throws NullPointerException when the controller has no screen attached, because casting
        // null succeeds and only this check fails.
        Objects.requireNonNull(activity);
        
        if (activeJourney == null) {
            activity.appComponent.startJourney(activity);
        } else {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setTitle(R.string.active_journey);
            builder.setMessage(R.string.alert_have_journey);
            // Both buttons receive the active journey and the value 3. The negative button uses
            // JourneyDialogClickListener and the positive one uses ConfirmActionListener.
            builder.setNegativeButton(R.string.no, new JourneyDialogClickListener(activity,activeJourney,3));
            builder.setPositiveButton(R.string.yes, new ConfirmActionListener(activity,activeJourney,3));
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public ActiveJourneyCallback(ProfileController owner) {
        this.owner = owner;
    }
}
