/*
 * Holds an activity, a list position and a check-in for one admin action, and reacts to one of two
 * dialog results. A delete choice removes the row from the broadcast feed and asks the repository
 * to delete the check-in. A label choice writes the labels onto the admin posts list item. Each
 * callback casts owner and checkin, so it works only with the matching constructor.
 */
package app.listeners3;

import app.callbacks.PositionCallback;
import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.BroadcastErrorCallback;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.common.dialog.LabelsDialog;

import java.util.ArrayList;

public final class CheckinActionListener implements LabelsDialog.LabelsSelectedListener, PositionCallback {
    public final int index;
    public final Object owner;
    public final Object checkin;

    @Override
    public void onPositionSelected(int position) {
        BroadcastCheckinsActivity activity = (BroadcastCheckinsActivity) owner;
        CheckinEntity checkinEntity = (CheckinEntity) checkin;

        // A negative index skips the local row removal, but the delete request is still sent.
        if (index > -1) {
            activity.feedAdapter.removeEntity(index);
        }

        BroadcastCheckinsPresenter presenter = activity.presenter;
        String checkinId = checkinEntity.getId();
        // The dialog's chosen position is passed through as the delete argument, and failures go
        // to a BroadcastErrorCallback built on the presenter and its view.
        presenter.socialRepository.adminDeleteCheckin(checkinId, position, new BroadcastErrorCallback(presenter, presenter.view));
    }

    @Override
    public void onLabelsSelected(ArrayList labels) {
        // Expects the AdminPostsActivity constructor, and index must be a valid position in the
        // adapter's checkins.
        AdminPostsActivity activity = (AdminPostsActivity) owner;
        activity.adapter.checkins.get(index).setLabels(labels);
    }

    /**
     * Stores the check-in id string, which onLabelsSelected does not read.
     */
    public CheckinActionListener(AdminPostsActivity activity, String checkinId, int position) {
        this.owner = activity;
        this.checkin = checkinId;
        this.index = position;
    }

    public CheckinActionListener(BroadcastCheckinsActivity activity, int position, CheckinEntity checkinEntity) {
        this.owner = activity;
        this.index = position;
        this.checkin = checkinEntity;
    }
}
