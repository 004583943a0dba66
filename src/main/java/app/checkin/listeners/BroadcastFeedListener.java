/*
 * Routes feed taps on the broadcast checkins screen. A plain tap opens the checkin through the
 * activity's navigator. An entity click sends an addTopCheckin request through the presenter, and
 * the result goes to BroadcastRefreshCallback2.
 */
package app.checkin.listeners;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;

import app.base.BaseActivity;
import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.BroadcastRefreshCallback2;

public final class BroadcastFeedListener implements MainFeedAdapter.EntityListener, MainFeedAdapter.TapListener {
  public final BroadcastCheckinsActivity activity;

  @Override public void onTap(CheckinEntity entity) {
    BaseActivity base = activity;
    base.navigator.showCheckin(base, entity);
  }

  @Override public void onEntityClick(CheckinEntity entity) {
    BroadcastCheckinsPresenter presenter = activity.presenter;
    String id = entity.getId();
    // No dialog guards this call, so a single click sends the request straight away.
    presenter.socialRepository.addTopCheckin(id, new BroadcastRefreshCallback2(presenter));
  }

  public BroadcastFeedListener( BroadcastCheckinsActivity activity ) {
    this.activity = activity;
  }
}
