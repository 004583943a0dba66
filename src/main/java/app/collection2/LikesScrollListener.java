/*
 * Loads further pages of likes for one check-in as the participants list scrolls. Each request
 * starts at the number of rows already loaded and asks for 20 more, with results delivered through
 * a LikesLoadCallback on the presenter. CheckinListener installs a new instance for each tapped
 * check-in, after requesting the first page itself.
 */
package app.collection2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.collection.CollectionActivity;

import app.collection.CollectionPresenter;
import app.collection.LikesLoadCallback;
import app.scroll.EndlessScrollListener;

public class LikesScrollListener extends EndlessScrollListener {

    public final CollectionActivity activity;
    /**
     * Fixed for the listener's life; every page it requests belongs to this check-in.
     */
    public final CheckinEntity checkin;

    public LikesScrollListener(CollectionActivity activity, LinearLayoutManager layoutManager,
                        final CheckinEntity checkin) {
        super(layoutManager);
        this.activity = activity;
        this.checkin = checkin;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // fewer than one full page means there is nothing more to load
        if (totalItemsCount < 20) {
            return;
        }

        final CollectionPresenter presenter = activity.presenter;
        // Example: after the first 20 rows the offset is 20, after 40 rows it is 40. There is no
        // whole-page test here, so a count of 27 still requests offset 27.
        presenter.socialRepository.getLikes(totalItemsCount, 20, checkin.getId(), new LikesLoadCallback(presenter));
    }
}
