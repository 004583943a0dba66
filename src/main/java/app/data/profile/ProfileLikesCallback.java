/*
 * Appends a page of liking users to the profile activity's friends adapter and re-registers paging
 * on the parties list for the same username. Unlike the loader-based variant, this one reaches the
 * activity through the presenter's avatarCallback, which must be a ProfileActivity.
 */
package app.data.profile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.profile.ProfileActivity;
import inputs.LikesScrollListener2;

import java.util.ArrayList;

public class ProfileLikesCallback extends ApiCallback {
    public final ProfileController presenter;
    public final String username;

    @Override
    public void onSuccess(Object body) {
        LikesResponse likesResponse = (LikesResponse) body;
        ArrayList<UserEntity> likes = likesResponse.getLikes();
        ProfileActivity activity = (ProfileActivity) presenter.avatarCallback;
        // The users are added before the listener is swapped, so the adapter already holds this
        // page when the new LikesScrollListener2 is attached.
        activity.friendsAdapter.addUsers(likes);
        RecyclerView recyclerView = activity.partiesRecyclerView;
        // Each success replaces the listeners of earlier pages. The layout manager must be a
        // LinearLayoutManager or the cast throws.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new LikesScrollListener2(activity, (LinearLayoutManager) recyclerView.getLayoutManager(), username));
    }

    /**
     * The response callback and prefs repository go to ApiCallback; username is kept for the
     * scroll listener created on each success.
     */
    public ProfileLikesCallback(ProfileController presenter, ResponseCallback responseCallback, SharedPrefsRepository prefsRepository, String username) {
        super(responseCallback, prefsRepository);
        this.presenter = presenter;
        this.username = username;
    }
}
