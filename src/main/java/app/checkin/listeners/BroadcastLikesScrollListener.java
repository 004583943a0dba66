/*
 * Loads further pages of one checkin's likes as the parties list scrolls. EndlessScrollListener
 * decides when onLoadMore runs. This class turns each call into a getLikes request for 20 items,
 * using the current item count as the offset.
 */
package app.checkin.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.LikesCallback;
import app.scroll.EndlessScrollListener;

public class BroadcastLikesScrollListener extends EndlessScrollListener {
  public final BroadcastCheckinsActivity activity;

  public final CheckinEntity entity;

  @Override
  public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
    // fewer items than one page means there is nothing more to load
    if (totalItemsCount < 20) return;
    BroadcastCheckinsPresenter presenter = activity.presenter;
    String id = entity.getId();
    // The offset is the count already loaded: with 20 items the request starts at 20 and asks for
    // 20 more, items 20 to 39. page is not used.
    presenter.socialRepository.getLikes(totalItemsCount, 20, id, new LikesCallback(presenter));
  }

  public BroadcastLikesScrollListener(BroadcastCheckinsActivity activity, LinearLayoutManager layoutManager, CheckinEntity entity ) {
    super(layoutManager);
    this.activity = activity;
    this.entity = entity;
  }
}
