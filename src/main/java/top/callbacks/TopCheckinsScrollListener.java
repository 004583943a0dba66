/*
 * Loads more likes for one checkin as the parties list scrolls. EndlessScrollListener calls
 * onLoadMore with the number of items already shown, and the next page of 20 from that offset is
 * requested, with results going to a LikesCallback on the fragment's presenter.
 */
package top.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.top.TopFragment;

import app.top.LikesCallback;
import app.top.TopPresenter;
import app.scroll.EndlessScrollListener;

public class TopCheckinsScrollListener extends EndlessScrollListener {
    public final TopFragment fragment;
    public final CheckinEntity checkin;

    public TopCheckinsScrollListener(TopFragment fragment, LinearLayoutManager linearLayoutManager,
                                     CheckinEntity checkin) {
        super(linearLayoutManager);
        this.fragment = fragment;
        this.checkin = checkin;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Less than one full page of likes means there is nothing more to load
        if (totalItemsCount < 20) {
            return;
        }
        TopPresenter presenter = fragment.presenter;
        String id = checkin.getId();
        // The offset is totalItemsCount, so with 40 likes shown the request asks for 20 more
        // starting at 40.
        presenter.socialRepository.getLikes(totalItemsCount, 20, id, new LikesCallback(presenter));
    }
}
