/*
 * Appends a page of top users to the find-friends screen. It skips users whose id the presenter
 * has already recorded in seenIds and records each newly kept id. After stopping the shimmer and
 * hiding the progress bar, it inserts the kept users at the end of the top-user adapter.
 */
package app.friends;

import android.view.View;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.findFriends.adapter.ListTopUserAdapter;

import java.util.ArrayList;

public class TopUsersCallback extends ApiCallback {
    public final FindFriendsPresenter presenter;

    public TopUsersCallback(FindFriendsPresenter presenter, ResponseCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        UsersResponse usersResponse = (UsersResponse) response;
        ArrayList<UserEntity> list = new ArrayList<>();
        for (UserEntity entity : usersResponse.getUsers()) {
            // contains scans the whole ArrayList, so each check costs time in proportion to the
            // number of ids seen so far. Repeats within the same response are skipped as well.
            if (!presenter.seenIds.contains(entity.getId())) {
                list.add(entity);
                presenter.seenIds.add(entity.getId());
            }
        }
        FindFriendsActivity activity = (FindFriendsActivity) presenter.view;
        activity.slFriends.stopShimmer();
        activity.slFriends.setVisibility(View.GONE);
        activity.progressBar.hide();
        ListTopUserAdapter adapter = activity.topUserAdapter;
        // If every user was already seen, no rows are inserted, but the loading placeholders above
        // have still been hidden.
        if (list.size() != 0) {
            int size = adapter.users.size();
            adapter.users.addAll(list);
            adapter.notifyItemRangeInserted(size, list.size());
        }
    }

}
