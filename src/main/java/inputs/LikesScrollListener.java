/*
 * Pages through a check-in's likes as its list scrolls. On each load-more event it asks the feed
 * loader's social repository for the next 20 likes of the held check-in. The current item count is
 * used as the offset.
 */
package inputs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.profile.LikesListCallback;
import app.data.profile.ProfileFeedLoader;
import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.common.CheckinEntity;

public class LikesScrollListener extends EndlessScrollListener {
    public final CheckinEntity entity;
    public final PostsFragment fragment;

    public LikesScrollListener(PostsFragment fragment, LinearLayoutManager linearLayoutManager, CheckinEntity checkinEntity) {
        super(linearLayoutManager);
        this.fragment = fragment;
        this.entity = checkinEntity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
        // No further page is requested while fewer than 20 items are loaded. Otherwise the item
        // count is the offset: with 20 loaded, likes 20 to 39 are requested.
        if (totalItemsCount >= 20) {
            ProfileFeedLoader profileFeedLoader = this.fragment.presenter;
            String id = this.entity.getId();
            profileFeedLoader.socialRepository.getLikes(totalItemsCount, 20, id, new LikesListCallback(profileFeedLoader, profileFeedLoader.view, profileFeedLoader.prefs, id));
        }
    }
}
