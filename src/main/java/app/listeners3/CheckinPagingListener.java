/*
 * Loads more likes for one check-in as the admin posts list scrolls near its end, and hands each
 * page to a PostLikesCallback on the activity's presenter.
 */
package app.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.presenter.PostLikesCallback;
import app.admin.presenter.PostsPresenter;
import app.scroll.EndlessScrollListener;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.admin.AdminPostsActivity;

public class CheckinPagingListener extends EndlessScrollListener {
    public final AdminPostsActivity activity;
    public final CheckinEntity checkin;

    public CheckinPagingListener(AdminPostsActivity activity, LinearLayoutManager layoutManager, CheckinEntity checkin) {
        super(layoutManager);
        this.activity = activity;
        this.checkin = checkin;
    }

    @Override
    public void onLoadMore(int offset, int totalPages, RecyclerView view) {
        int pageSize = 20;
        // Nothing is requested while the count is below 20. For example, 15 does nothing, while 40
        // calls getLikes(40, 20, id, callback).
        if (!(totalPages < 20)) {
            PostsPresenter presenter = activity.presenter;
            String checkinId = checkin.getId();
            PostLikesCallback likesCallback = new PostLikesCallback(presenter);
            presenter.socialRepository.getLikes(totalPages, pageSize, checkinId, likesCallback);
        }
    }
}
