/*
 * Fetches further pages of a profile's likes when the endless scroll base class asks for more,
 * requesting 20 items with a filter fixed at construction through a ProfileLikesCallback.
 */
package inputs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.profile.ProfileActivity;

import app.data.profile.ProfileController;
import app.data.profile.ProfileLikesCallback;
import app.scroll.EndlessScrollListener;

public class LikesScrollListener2 extends EndlessScrollListener {
    public final ProfileActivity activity;
    public final String filter;

    public LikesScrollListener2(ProfileActivity activity, LinearLayoutManager linearLayoutManager, String filter) {
        super(linearLayoutManager);
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Fewer than 20 loaded items means the first page was not full, so nothing more is
        // fetched; with 20 items the request is offset 20, count 20.
        if (totalItemsCount < 20) return;
        ProfileController presenter = activity.presenter;

        presenter.socialRepository.getLikes(totalItemsCount, 20, filter, new ProfileLikesCallback(presenter, presenter.avatarCallback, presenter.prefsRepository, filter));

    }
}
