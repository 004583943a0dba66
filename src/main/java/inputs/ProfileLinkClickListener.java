/*
 * Any action but 0 switches the profile's posts pager to page 1. Action 0 writes an empty debug
 * log line and changes nothing on screen.
 */
package inputs;

import android.util.Log;
import android.view.View;

import com.mivero.ui.profile.ProfileActivity;

/**
 * Action 0 only logs, any other value shows the posts page of the pager.
 */
public final class ProfileLinkClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileLinkClickListener(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            Log.d("", "");
        } else {
            this.activity.binding.pager.setCurrentItem(1);
        }
    }
}
