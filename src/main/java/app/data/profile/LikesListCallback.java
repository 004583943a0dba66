/*
 * Appends a page of liking users to the profile activity's friends adapter and re-arms paging on
 * the parties list with a LikesScrollListener2 for the same userId. The activity is reached
 * through the loader's view, which must be a PostsFragment. The list's layout manager must be a
 * LinearLayoutManager, or the cast throws.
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
import inputs.PostsFragment;

import java.util.ArrayList;

public class LikesListCallback extends ApiCallback {
    public final ProfileFeedLoader loader;
    public final String userId;

    @Override
    public void onSuccess(Object body) {
        LikesResponse likesResponse = (LikesResponse) body;
        ArrayList<UserEntity> likes = likesResponse.getLikes();
        ProfileActivity activity = ((PostsFragment) loader.view).activity;
        activity.friendsAdapter.addUsers(likes);
        RecyclerView recyclerView = activity.partiesRecyclerView;
        // Replaces the scroll listeners added by earlier pages.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new LikesScrollListener2(activity, (LinearLayoutManager) recyclerView.getLayoutManager(), userId));
    }

    /**
     * The response callback and prefs repository go to ApiCallback; userId is kept for the scroll
     * listener created on each success.
     */
    public LikesListCallback(ProfileFeedLoader loader, ResponseCallback responseCallback, SharedPrefsRepository prefsRepository, String userId) {
        super(responseCallback, prefsRepository);
        this.loader = loader;
        this.userId = userId;
    }
}
