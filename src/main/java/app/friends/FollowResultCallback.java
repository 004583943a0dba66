/*
 * Applies a follow request's result to one row of the find-friends screen. It reads the new follow
 * mode from the response, then updates either the top-user list or the suggestion list at the
 * stored position, choosing between them by the activity's "top" intent extra. Only that row is
 * redrawn.
 */
package app.friends;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.enums.FollowResultType;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.findFriends.adapter.ListFollowFriendAdapter;
import com.mivero.ui.findFriends.adapter.ListTopUserAdapter;

public class FollowResultCallback extends ApiCallback {
    public final FindFriendsPresenter presenter;
    /**
     * Index into whichever adapter list is active; it must still point at the same user when the
     * response arrives.
     */
    public final int position;

    public FollowResultCallback(FindFriendsPresenter presenter, ResponseCallback callback, int position, String admin) {
        super(callback);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response) {
        FollowResultType type = ((FollowRequestResponse) response).getRequestResult();
        FindFriendsActivity activity = (FindFriendsActivity) presenter.view;
        ListTopUserAdapter adapter = activity.topUserAdapter;
        ListFollowFriendAdapter friendAdapter = activity.followAdapter;

        // With "top" true, the top-user adapter's user at position gets the new mode. When the
        // extra is absent or false, the suggestion at position has its user updated instead.
        if (activity.getIntent().getBooleanExtra("top", false)) {
            adapter.users.get(position).setFollowMode(type);
            adapter.notifyItemChanged(position);
        } else {
            friendAdapter.suggestions.get(position).getUser().setFollowMode(type);
            friendAdapter.notifyItemChanged(position);
        }
    }
}
