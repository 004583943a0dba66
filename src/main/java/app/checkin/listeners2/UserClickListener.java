/*
 * Opens a user's profile when a user row is tapped on the checkin screen, passing the clicked
 * user's id to the app component's profile navigation.
 */
package app.checkin.listeners2;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import app.base.BaseActivity;

public final class UserClickListener implements FriendsAdapter.OnUserClickListener, RepliesAdapter.SubmitListener {
    public final CheckinActivity activity;

    public UserClickListener(CheckinActivity checkinActivity) {
        this.activity = checkinActivity;
    }

    @Override
    public void onUserClick(UserEntity userEntity) {
        // Only the id is passed on; the rest of the UserEntity isn't used.
        BaseActivity activity = this.activity;
        activity.appComponent.openProfile(activity, userEntity.getId());
    }
}
