/*
 * Receives the delete reason chosen for a check-in on the admin posts screen, removes that
 * check-in's row at the stored position, then asks the social repository to delete it as an admin
 * with that reason.
 */
package app.listeners3;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.admin.AdminPostsActivity;
import app.admin.presenter.PostsPresenter;
import app.admin.presenter.PostRefreshItemCallback;
import app.callbacks.PositionCallback;

public final class AdminCheckinDeleteListener implements PositionCallback {

    public final AdminPostsActivity activity;
    public final int position;
    public final CheckinEntity checkin;

    public AdminCheckinDeleteListener(AdminPostsActivity activity, int position, CheckinEntity checkin) {
        this.activity = activity;
        this.position = position;
        this.checkin = checkin;
    }

    @Override
    public void onPositionSelected(int reason) {
        // The row is removed before the request is issued, and the same position is handed to the
        // refresh callback.
        activity.adapter.removeCheckin(position);
        PostsPresenter presenter = activity.presenter;
        String id = checkin.getId();
        presenter.socialRepository.adminDeleteCheckin(id, reason,
                new PostRefreshItemCallback(presenter, presenter.view2, position));
    }
}
