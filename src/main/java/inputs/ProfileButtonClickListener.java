/*
 * Handles two profile screen clicks chosen by a constructor integer: 0 forwards the click to the
 * main floating action button, and any other value opens the followers list.
 */
package inputs;

import android.view.View;

import com.mivero.ui.profile.ProfileActivity;

public final class ProfileButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileButtonClickListener(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // callOnClick runs fabMain's own click listener, so this view acts as if the main
                // button had been tapped.
                this.activity.binding.fabLayout.fabMain.callOnClick();
                return;
            default:
                ProfileActivity profileActivity = this.activity;
                int i = ProfileActivity.ZERO_VALUE;
                profileActivity.showFollowers();
                return;
        }
    }
}
