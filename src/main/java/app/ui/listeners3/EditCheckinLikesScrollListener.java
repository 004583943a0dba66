/*
 * Endless-scroll listener that loads further likes for one check-in on the edit-collection screen.
 * The result goes to a callback bound to the screen's presenter.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.collection3.CollectionItemLoader;
import app.collection3.LikesLoadedCallback;
import app.scroll.EndlessScrollListener;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class EditCheckinLikesScrollListener extends EndlessScrollListener {
    public final AdminEditCollectionActivity activity;
    public final CheckinEntity entity;

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Below 20 loaded items the first page is not full, so nothing more is fetched. At 20
        // loaded likes, the next request asks for 20 more, starting at offset 20.
        if (totalItemsCount < 20) return;
        final CollectionItemLoader presenter = activity.presenter;
        final String id = entity.getId();
        // Likes are requested in pages of 20, starting at the current item count
        presenter.socialRepository.getLikes(totalItemsCount, 20, id, new LikesLoadedCallback(presenter));
    }

    public EditCheckinLikesScrollListener(AdminEditCollectionActivity activity, LinearLayoutManager layoutManager, CheckinEntity entity) {
        super(layoutManager);
        this.activity = activity;
        this.entity = entity;
    }
}
