/*
 * Handles the value chosen for an admin deletion of a check-in. The check-in is taken out of the
 * explorer list at once. Then the presenter's social repository is asked to delete it, with the
 * chosen value passed through and the result handled by ExplorerErrorGuardCallbackAlt.
 */
package explorer.listeners;

import app.callbacks.PositionCallback;
import explorer.ExplorerErrorGuardCallbackAlt;
import explorer.ExplorerPresenter;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.explorer.ExplorerFragment;

public final class AdminDeleteCheckinListener implements PositionCallback {

    public final ExplorerFragment fragment;
    public final int position;
    public final CheckinEntity entity;

    @Override
    public final void onPositionSelected(int i) {
        ExplorerFragment fragment = this.fragment;
        int listPosition = this.position;
        CheckinEntity checkinEntity = this.entity;
        // The row is removed before the request is sent, so it disappears without waiting for the
        // server. position must still match the adapter's index when the choice is made.
        fragment.checkinsAdapter.removeItem(listPosition);
        ExplorerPresenter explorerPresenter = fragment.presenter;
        String id = checkinEntity.getId();
        explorerPresenter.socialRepository.adminDeleteCheckin(id, i, new ExplorerErrorGuardCallbackAlt(explorerPresenter, explorerPresenter.view));
    }

    public AdminDeleteCheckinListener(ExplorerFragment fragment, int i, CheckinEntity checkinEntity) {
        this.fragment = fragment;
        this.position = i;
        this.entity = checkinEntity;
    }
}
