/*
 * Performs one of three profile screen actions chosen by a constructor integer: 0 opens the
 * followings list, 1 sends a reject request for the displayed profile's user through the
 * presenter's profile repository, and any other value calls appComponent.open with the activity.
 */
package inputs;

import android.view.View;

import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.ui.profile.ProfileActivity;

import app.base.BaseActivity;
import app.data.profile.ProfileController;
import app.data.profile.RejectUserCallback;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileActionClickListener(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProfileActivity profileActivity = this.activity;
                int i = ProfileActivity.ZERO_VALUE;
                profileActivity.showFollowings();
                return;
            case 1:
                ProfileActivity activity = this.activity;
                MinimalUserEntity minimalUserEntity = activity.profile;
                // Without a loaded profile there is no id to reject, so the click is ignored.
                if (minimalUserEntity != null) {
                    ProfileController profileController = activity.presenter;
                    String id = minimalUserEntity.getId();
                    // RejectUserCallback receives the controller and its avatarCallback to handle
                    // the reject response.
                    profileController.profileRepository.reject(id, new RejectUserCallback(profileController, profileController.avatarCallback));
                    return;
                }
                return;
            default:
                BaseActivity baseActivity = this.activity;
                int zeroValue = ProfileActivity.ZERO_VALUE;
                baseActivity.appComponent.open(baseActivity);
                return;
        }
    }
}
