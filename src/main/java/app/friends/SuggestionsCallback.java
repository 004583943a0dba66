/*
 * Appends a page of friend suggestions to the find-friends list. It drops any suggestion whose
 * user id is already in the presenter's shared seenIds, and records each newly kept id so that
 * later pages and the top-user callback skip it too. It then stops and hides the shimmer
 * placeholder and the progress bar, and inserts only the kept suggestions.
 */
package app.friends;

import android.view.View;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.common.SuggestionEntity;
import com.mivero.domainv2.entities.response.SuggestionsResponse;
import com.mivero.ui.findFriends.FindFriendsActivity;
import com.mivero.ui.findFriends.adapter.ListFollowFriendAdapter;

import java.util.ArrayList;

public class SuggestionsCallback extends ApiCallback {
    public final FindFriendsPresenter presenter;

    public SuggestionsCallback(FindFriendsPresenter presenter, ResponseCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        SuggestionsResponse suggestionsResponse = (SuggestionsResponse) response;
        ArrayList<SuggestionEntity> suggestions = new ArrayList<>();
        // A duplicate inside one response is also dropped, because the first copy's id is recorded
        // before the next is checked. For example, ids [a, b, a] with seenIds [b] keep only the
        // first a.
        for (SuggestionEntity entity : suggestionsResponse.getResults()) {
            if (!presenter.seenIds.contains(entity.getUser().getId())) {
                suggestions.add(entity);
                presenter.seenIds.add(entity.getUser().getId());
            }
        }
        FindFriendsActivity activity = (FindFriendsActivity) presenter.view;
        activity.slFriends.stopShimmer();
        activity.slFriends.setVisibility(View.GONE);
        activity.progressBar.hide();
        ListFollowFriendAdapter adapter = activity.followAdapter;
        // When nothing new arrived, the placeholders are still hidden but the list is left alone.
        // Otherwise the insert starts at the old size; for example, 10 rows plus 3 new ones notify
        // positions 10 to 12.
        if (suggestions.size() != 0) {
            int size = adapter.suggestions.size();
            adapter.suggestions.addAll(suggestions);
            adapter.notifyItemRangeInserted(size, suggestions.size());
        }
    }

}
