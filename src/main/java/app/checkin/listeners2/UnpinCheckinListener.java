/*
 * Confirm handler that removes a checkin from the top list, either from the checkin screen (action
 * 0) or from the explorer (any other code). Both paths dismiss the dialog and call
 * deleteTopCheckin on the presenter's social repository; they differ in the argument type and the
 * callback.
 */
package app.checkin.listeners2;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;

import app.checkin2.CheckinPresenter;
import app.checkin2.CheckinRefreshCallback;
import explorer.ExplorerPresenter;
import explorer.ReloadOnErrorCallback;

public final class UnpinCheckinListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;

    public UnpinCheckinListener(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                {
                    CheckinActivity activity = (CheckinActivity) this.target;
                    CheckinEntity checkin = (CheckinEntity) this.argument;
                    dialogInterface.dismiss();
                    // The flag is cleared locally before the request is sent, without waiting for
                    // its result.
                    activity.checkin.setTop(Boolean.FALSE);
                    CheckinPresenter presenter = activity.presenter;
                    String id = checkin.getId();
                    presenter.socialRepository.deleteTopCheckin(id, new CheckinRefreshCallback(presenter));
                    return;
                }
            default:
                {
                    ExplorerFragment fragment = (ExplorerFragment) this.target;
                    // Here the argument is the checkin id string itself rather than an entity.
                    String checkinId = (String) this.argument;
                    dialogInterface.dismiss();
                    ExplorerPresenter presenter = fragment.presenter;
                    // ReloadOnErrorCallback is built from the explorer presenter and its view.
                    presenter.socialRepository.deleteTopCheckin(checkinId, new ReloadOnErrorCallback(presenter, presenter.view));
                    return;
                }
        }
    }
}
