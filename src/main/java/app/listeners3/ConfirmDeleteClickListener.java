/*
 * Runs the yes action of a confirmation dialog for one of four screens, chosen by kind: 0 for
 * admin posts, 1 for business, 2 for broadcast check-ins, and any other value for the explorer.
 * The first constructor takes kind from the caller, while the ExplorerFragment constructor fixes
 * it at 3. target and data are cast in each branch, so a kind that does not match their types
 * throws ClassCastException on click. Each branch either updates its list and sends a request, or
 * opens a delete-reason dialog that carries on the work.
 */
package app.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.views.dialog.CheckinDeleteReasonDialog;
import app.base.BaseActivity;
import app.admin.presenter.PostsPresenter;
import app.admin.presenter.PostsRefreshCallback;
import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.NoOpCallbackA;
import explorer.ExplorerErrorGuardCallback;
import explorer.ExplorerPresenter;

public final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {

    /**
     * Cases 0, 1 and 2 match exactly; every other value, including 3, reaches the explorer branch.
     */
    public final int kind;
    public final Object target;
    public final int index;
    /**
     * Holds a String id for kind 0, a JourneyEntity for kind 1 and a CheckinEntity otherwise.
     */
    public final Object data;

    public ConfirmDeleteClickListener(BaseActivity target, Object data, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.index = index;
    }

    public ConfirmDeleteClickListener(ExplorerFragment target, int index, CheckinEntity checkin) {
        kind = 3;

        this.target = target;
        this.index = index;
        this.data = checkin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AdminPostsActivity activity = (AdminPostsActivity) target;
                String checkinId = (String) data;

                dialog.dismiss();
                PostsPresenter presenter = activity.presenter;
                presenter.checkinRepository.deleteTopCheckin(checkinId, new PostsRefreshCallback(presenter, presenter.view2));
                // The top flag is cleared locally on the adapter's check-in at index after the
                // request is issued, not from its result.
                activity.adapter.checkins.get(index).setTop(Boolean.FALSE);
                break;
            }
            case 1: {
                BusinessActivity activity = (BusinessActivity) target;
                JourneyEntity journey = (JourneyEntity) data;

                BusinessPresenter presenter = activity.presenter;
                String id = journey.getId();
                presenter.journeyRepository.endJourney(id, new NoOpCallbackA(presenter));
                ProfileJourneysAdapter adapter = activity.feedAdapter.journeysAdapter;
                // The journey is marked ended in place and only that row is redrawn.
                adapter.journeys.get(index).setEnded(true);
                adapter.notifyItemChanged(index);
                break;
            }
            case 2: {
                BroadcastCheckinsActivity activity = (BroadcastCheckinsActivity) target;
                CheckinEntity checkin = (CheckinEntity) data;

                dialog.dismiss();
                // Media is paused before the reason dialog opens; DialogResultListener receives
                // the index and check-in to finish the delete.
                activity.feedAdapter.pauseAllMedia();
                Dialog reasonDialog = new CheckinDeleteReasonDialog(activity, new DialogResultListener(activity, index, checkin));
                // Back or a tap outside can close the reason dialog.
                reasonDialog.setCanceledOnTouchOutside(true);
                reasonDialog.setCancelable(true);
                reasonDialog.show();
                break;
            }
            default: {
                ExplorerFragment fragment = (ExplorerFragment) target;
                CheckinEntity checkin = (CheckinEntity) data;

                dialog.dismiss();
                // The row is removed and the selection reset before the delete request is issued;
                // ExplorerErrorGuardCallback receives its result.
                fragment.checkinsAdapter.removeItem(index);
                fragment.checkinsAdapter.resetSelection();
                ExplorerPresenter presenter = fragment.presenter;
                String id = checkin.getId();
                presenter.socialRepository.deleteCheckin(id, new ExplorerErrorGuardCallback(presenter, presenter.view));
                break;
            }
        }
    }
}
