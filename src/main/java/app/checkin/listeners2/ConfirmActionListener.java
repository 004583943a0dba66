/*
 * Positive-button handler shared by several confirmation dialogs; the action code picks the screen
 * and the operation. Code 0 deletes a checkin from the checkin screen, 1 submits edits from the
 * edit screen, 2 ends a journey from the explorer, and any other value ends a journey from the
 * profile screen. Target and argument are plain Objects cast per action, so the pair passed in
 * must match the code, or onClick throws ClassCastException. Every branch dismisses the dialog
 * before acting.
 */
package app.checkin.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.camera.view.p_2;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.views.dialog.CheckinDeleteReasonDialog;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.checkin2.CheckinDeleteCallback;
import app.checkin2.CheckinPresenter;
import app.checkin2.CheckinSubmitter;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object argument;

    public ConfirmActionListener(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                {
                    // For action 0, the target must be a CheckinActivity and the argument the
                    // CheckinEntity to delete.
                    CheckinActivity activity = (CheckinActivity) this.target;
                    CheckinEntity checkin = (CheckinEntity) this.argument;
                    dialogInterface.dismiss();
                    // Progress is shown before either the reason dialog or the delete request.
                    activity.progress.setVisibility(View.VISIBLE);
                    CheckinPresenter presenter = activity.presenter;
                    String id = checkin.getId();
                    // Ownership is judged from the user of activity.checkin, while the id to
                    // delete comes from the argument.
                    String userId = activity.checkin.getUser().getId();
                    // Admins removing someone else's checkin must give a reason
                    if (presenter.prefs.isAdmin() && !userId.equals(presenter.prefs.getMyUserId())) {
                        CheckinActivity view = (CheckinActivity) presenter.view;
                        Dialog dialog = new CheckinDeleteReasonDialog(view, new p_2(view, id));
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                    } else {
                        // Non-admins, and admins deleting their own checkin, delete directly;
                        // CheckinDeleteCallback receives the presenter and its view.
                        presenter.socialRepository.deleteCheckin(id, new CheckinDeleteCallback(presenter, presenter.view));
                    }
                    return;
                }
            case 1:
                {
                    EditCheckinActivity activity = (EditCheckinActivity) this.target;
                    // Action 1 expects a raw ArrayList of items, which is passed as the last
                    // argument to submit.
                    ArrayList items = (ArrayList) this.argument;
                    dialogInterface.dismiss();
                    CheckinSubmitter submitter = activity.presenter;
                    String id = activity.checkin.getId();
                    String uuid = activity.checkin.getUuid();
                    // activity.place must be non-null here, since its OSM id is read for the
                    // submit call.
                    BusinessEntity business = activity.place;
                    submitter.submit(id, uuid, business, business.getOsmId(), activity.privacyType,
                            activity.binding.searchInput.getText().toString(), activity.replyPosition, items);
                    // The header appears and the load button starts loading only after submit has
                    // been called.
                    activity.binding.headerLayout.setVisibility(View.VISIBLE);
                    activity.binding.loadButton.setLoading(true);
                    return;
                }
            case 2:
                {
                    ExplorerFragment fragment = (ExplorerFragment) this.target;
                    JourneyEntity journey = (JourneyEntity) this.argument;
                    dialogInterface.dismiss();
                    fragment.appComponent.endJourney(fragment.getActivity(), journey);
                    return;
                }
            default:
                {
                    // The default branch casts to ProfileActivity, so any code other than 0, 1 and
                    // 2 needs a profile target.
                    BaseActivity activity = (ProfileActivity) this.target;
                    JourneyEntity journey = (JourneyEntity) this.argument;
                    dialogInterface.dismiss();
                    activity.appComponent.endJourney(activity, journey);
                    return;
                }
        }
    }
}
