/*
 * Routes a click to one of two ProfileActivity actions, chosen by an integer fixed at
 * construction: 0 starts adding a journey, and every other value opens the followings list.
 */
package inputs;

import android.view.View;

import com.mivero.ui.profile.ProfileActivity;

public final class JourneyClickListener2 implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public JourneyClickListener2(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 matches AddJourneyButtonListener; only the default branch differs, showing
        // followings rather than followers.
        switch (this.action) {
            case 0:
                ProfileActivity profileActivity = this.activity;
                int i = ProfileActivity.ZERO_VALUE;
                profileActivity.onAddJourneyClick();
                return;
            default:
                ProfileActivity activity = this.activity;
                int zeroValue = ProfileActivity.ZERO_VALUE;
                activity.showFollowings();
                return;
        }
    }
}
