/*
 * One listener class serves two profile views, told apart by the action number fixed at
 * construction. Action 0 opens the followings list, and any other value switches the posts pager
 * to its first page.
 */
package inputs;

import android.view.View;

import com.mivero.ui.profile.ProfileActivity;

/**
 * Action 0 opens the followings list of the shown profile, any other value shows the photos page
 * of the posts pager.
 */
public final class ProfileCountClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileCountClickListener(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            this.activity.showFollowings();
        } else {
            // Page 0 of the pager is the image posts fragment.
            this.activity.binding.pager.setCurrentItem(0);
        }
    }
}
