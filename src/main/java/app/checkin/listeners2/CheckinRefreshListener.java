/*
 * Reloads a checkin on pull-to-refresh. It shows the progress overlay and requests the checkin
 * again with the activity's page size and comment id.
 */
package app.checkin.listeners2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;

public final class CheckinRefreshListener implements RepliesAdapter.ProfileClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final CheckinActivity activity;

    public CheckinRefreshListener(CheckinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        CheckinActivity activity = this.activity;
        // Without a checkin id there is nothing to reload, so the gesture is ignored.
        if (activity.checkinId != null) {
            activity.rlProgress.setVisibility(View.VISIBLE);
            // The replies are cleared so paging starts again from the first page.
            activity.repliesAdapter.clearComments();
            activity.presenter.loadCheckin(activity.checkinId, activity.pageSize, activity.commentId);
        }
    }
}
