/*
 * Chooses its effect by the action number fixed at construction. Action 0 asks the activity's
 * navigator to show profile options for this activity, passing null as the second argument. Any
 * other value moves the posts pager to page 1.
 */
package inputs;

import android.view.View;

import com.mivero.ui.profile.ProfileActivity;

/**
 * Action 0 (the edit image of the own-profile toolbar) opens profile editing, any other value
 * shows the posts page of the pager.
 */
public final class ProfileShareClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileShareClickListener(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            this.activity.navigator.showProfileOptions(this.activity, null);
        } else {
            // Page 1 of the pager is the posts feed fragment.
            this.activity.binding.pager.setCurrentItem(1);
        }
    }
}
