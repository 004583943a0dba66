/*
 * Loads further pages of likers for one check-in as the explorer's parties list scrolls. Each page
 * goes to LikesCallback, as the first page does.
 */
package explorer.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.EndlessScrollListener;
import explorer.ExplorerPresenter;
import explorer.LikesCallback;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.explorer.ExplorerFragment;

public class LikesScrollListener extends EndlessScrollListener {

    public final ExplorerFragment fragment;
    public final CheckinEntity entity;

    public LikesScrollListener(ExplorerFragment fragment, LinearLayoutManager linearLayoutManager, CheckinEntity checkinEntity) {
        super(linearLayoutManager);
        this.fragment = fragment;
        this.entity = checkinEntity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
        // Likes are loaded in pages of 20; fewer means there is nothing more to load
        if (totalItemsCount >= 20) {
            ExplorerPresenter explorerPresenter = this.fragment.presenter;
            String id = this.entity.getId();
            // The offset is the number of items already shown. With 20 rows the next request asks
            // for rows 20 to 39, and with 40 rows for 40 to 59; with 13 rows nothing is requested.
            explorerPresenter.socialRepository.getLikes(totalItemsCount, 20, id, new LikesCallback(explorerPresenter));
        }
    }
}
