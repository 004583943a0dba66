/*
 * Carries the screen, row position and check-in from the moment the dialog opens to the moment a
 * reason is picked, then sends the admin deletion.
 */
package app.listeners3;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import app.callbacks.PositionCallback;
import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.CheckinRemoveCallback;

/**
 * Runs once a delete reason has been picked on the broadcast check-ins screen: the check-in is
 * deleted as an admin with that reason, and the callback removes its row afterwards.
 */
public final class DialogResultListener implements PositionCallback {

    public final BroadcastCheckinsActivity activity;
    public final int position;
    public final CheckinEntity checkin;

    public DialogResultListener(BroadcastCheckinsActivity activity, int position, CheckinEntity checkin) {
        this.activity = activity;
        this.position = position;
        this.checkin = checkin;
    }

    @Override
    public void onPositionSelected(int reason) {
        // The picked position is passed on as the reason code. The presenter is read from the
        // activity at pick time, and the remove callback gets the stored row position so it
        // removes that row.
        BroadcastCheckinsPresenter presenter = activity.presenter;
        presenter.socialRepository.adminDeleteCheckin(checkin.getId(), reason,
                new CheckinRemoveCallback(presenter, presenter.view, position));
    }
}
