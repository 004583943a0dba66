/*
 * Handles the yes button of a delete-check-in prompt for three screens, chosen by kind: 0 for
 * admin posts, 1 for business, and any other value for broadcast check-ins. The four-argument
 * constructor takes kind from the caller, while the BusinessActivity constructor fixes it at 1.
 * The admin branch opens a delete-reason dialog that continues through AdminCheckinDeleteListener,
 * while the other two branches send the delete request directly.
 */
package app.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.views.dialog.CheckinDeleteReasonDialog;
import app.base.BaseActivity;
import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.QuietResponseCallback;
import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.CheckinRemoveCallback;

public final class DeleteCheckinClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    /**
     * A list position; the business branch removes a row only when it is zero or more.
     */
    public final int index;
    public final CheckinEntity checkin;

    public DeleteCheckinClickListener(BaseActivity target, CheckinEntity checkin, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.checkin = checkin;
        this.index = index;
    }

    public DeleteCheckinClickListener(BusinessActivity target, int position, CheckinEntity checkin) {
        kind = 1;
        this.target = target;
        this.index = position;
        this.checkin = checkin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AdminPostsActivity activity = (AdminPostsActivity) target;
                CheckinEntity checkin = this.checkin;
                int position = this.index;

                dialog.dismiss();
                activity.adapter.resetSelection();
                // The chosen reason reaches AdminCheckinDeleteListener, which removes the row and
                // sends the admin delete with that reason.
                Dialog reasonDialog = new CheckinDeleteReasonDialog(activity,
                        new AdminCheckinDeleteListener(activity, position, checkin));
                reasonDialog.setCanceledOnTouchOutside(true);
                reasonDialog.setCancelable(true);
                reasonDialog.show();
                break;
            }
            case 1: {
                BusinessActivity activity = (BusinessActivity) target;
                CheckinEntity checkin = this.checkin;

                dialog.dismiss();
                BusinessFeedAdapter adapter = activity.feedAdapter;
                // A negative index skips the row removal but the delete request is still sent. An
                // index past the end raises IndexOutOfBoundsException, which is caught and printed
                // so the request still goes out.
                if (index >= 0) {
                    try {
                        adapter.checkins.remove(index);
                        adapter.notifyItemRemoved(index);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                // The whole list is redrawn after the removal, and also when the removal was
                // skipped or failed.
                activity.feedAdapter.notifyDataSetChanged();
                BusinessPresenter presenter = activity.presenter;
                String id = checkin.getId();
                presenter.socialRepository.deleteCheckin(id, new QuietResponseCallback(presenter));
                break;
            }
            default: {
                BroadcastCheckinsActivity activity = (BroadcastCheckinsActivity) target;
                CheckinEntity checkin = this.checkin;

                dialog.dismiss();
                // Media is paused before the delete; the row is not removed here, and index is
                // handed to CheckinRemoveCallback with the presenter's view.
                activity.feedAdapter.pauseAllMedia();
                BroadcastCheckinsPresenter presenter = activity.presenter;
                String id = checkin.getId();
                presenter.socialRepository.deleteCheckin(id, new CheckinRemoveCallback(presenter, presenter.view, index));
                break;
            }
        }
    }
}
