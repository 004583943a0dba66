/*
 * Deletes a checkin once a type is picked: the row at index leaves the list first, then the admin
 * delete is sent with that type.
 */
package top.callbacks;

import app.callbacks.PositionCallback;
import app.top.ServerErrorCallback;
import app.top.TopPresenter;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.top.TopFragment;

public final class TopDeleteCheckinCallback implements PositionCallback {
    public final TopFragment fragment;
    public final int index;
    public final CheckinEntity checkin;

    public TopDeleteCheckinCallback(TopFragment fragment, int index, CheckinEntity checkin) {
        this.fragment = fragment;
        this.index = index;
        this.checkin = checkin;
    }

    @Override
    public final void onPositionSelected(int type) {
        // The row is removed before the server replies, and nothing here puts it back if the
        // request fails; errors go to ServerErrorCallback.
        fragment.checkinsAdapter.removeCheckin(index);
        TopPresenter presenter = fragment.presenter;
        String id = checkin.getId();
        presenter.socialRepository.adminDeleteCheckin(id, type, new ServerErrorCallback(presenter, presenter.view));
    }
}
