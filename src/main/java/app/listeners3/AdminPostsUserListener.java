/*
 * Opens the home screen when the admin posts list reports an empty state, and opens a user's
 * profile by id when a user is tapped.
 */
package app.listeners3;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;

public final class AdminPostsUserListener implements ExplorerCheckinsAdapter.UserClickListener,
        ExplorerCheckinsAdapter.EmptyStateListener {

    public final AdminPostsActivity activity;

    public AdminPostsUserListener(AdminPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmptyState() {
        activity.appComponent.openHome(activity, false);
    }

    @Override
    public void onUserClick(UserEntity user) {
        activity.appComponent.openProfile(activity, user.getId());
    }
}
