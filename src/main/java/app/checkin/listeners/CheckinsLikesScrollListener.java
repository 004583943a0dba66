/*
 * Pages one checkin's likes into the checkins screen's parties list. EndlessScrollListener calls
 * onLoadMore when more rows are wanted. Each call asks the social repository for 20 likes starting
 * at the current item count, and CheckinsLikesCallback receives them.
 */
package app.checkin.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.business.activity.CheckinsActivity;

import app.checkin2.CheckinsLikesCallback;
import app.checkin2.CheckinsPresenter;
import app.scroll.EndlessScrollListener;

public class CheckinsLikesScrollListener extends EndlessScrollListener {
  public final CheckinsActivity activity;

  public final CheckinEntity entity;

  @Override
  public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
    // fewer items than one page means there is nothing more to load
    if (totalItemsCount < 20) return;
    CheckinsPresenter presenter = activity.presenter;
    String id = entity.getId();
    // With 40 items loaded, the request starts at 40 and asks for 20 more. The entity is fixed at
    // construction, so all pages belong to one checkin.
    presenter.socialRepository.getLikes(totalItemsCount, 20, id, new CheckinsLikesCallback(presenter));
  }

  public CheckinsLikesScrollListener(CheckinsActivity activity, LinearLayoutManager layoutManager, CheckinEntity entity ) {
    super(layoutManager);
    this.activity = activity;
    this.entity = entity;
  }
}
