/*
 * Runs the yes action of a removal prompt for one of three screens, chosen by kind: 0 for admin
 * posts, 1 for journeys, and any other value for a top list fragment. target and data are cast per
 * branch, so they must match kind. The admin branch sends a check-in delete at once, the journeys
 * branch sends an admin journey delete and drops its row, and the top branch asks for a delete
 * reason before handing off to TopDeleteCheckinCallback.
 */
package app.listeners3;

import android.app.Dialog;
import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import com.mivero.ui.top.TopFragment;
import com.mivero.views.dialog.CheckinDeleteReasonDialog;
import app.admin.presenter.PostsPresenter;
import app.admin.presenter.PostUpdateCallback;
import app.journey.JourneysPresenter;
import app.journey.ReportResponseHandler;
import top.callbacks.TopDeleteCheckinCallback;

public final class ConfirmRemoveClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;
    public final int index;

    public ConfirmRemoveClickListener(Object target, Object data, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AdminPostsActivity activity = (AdminPostsActivity) target;
                CheckinEntity checkin = (CheckinEntity) data;

                dialog.dismiss();
                activity.adapter.resetSelection();
                PostsPresenter presenter = activity.presenter;
                String id = checkin.getId();
                // The row is not removed here; index is handed to PostUpdateCallback together with
                // the presenter's view.
                presenter.checkinRepository.deleteCheckin(id, new PostUpdateCallback(presenter, presenter.view2, index));
                break;
            }
            case 1: {
                JourneysActivity activity = (JourneysActivity) target;
                JourneyEntity journey = (JourneyEntity) data;

                JourneysPresenter presenter = activity.presenter;
                String id = journey.getId();
                presenter.journeyRepository.deleteJourneyByAdmin(id, new ReportResponseHandler(presenter));
                JourneysAdapter adapter = activity.journeysAdapter;
                // The journey row is removed locally by index after the request is issued, and
                // only that item is notified as removed.
                adapter.journeys.remove(index);
                adapter.notifyItemRemoved(index);
                break;
            }
            default: {
                TopFragment fragment = (TopFragment) target;
                CheckinEntity checkin = (CheckinEntity) data;

                dialog.dismiss();
                fragment.checkinsAdapter.resetSelection();
                // The reason dialog uses the fragment's host activity as its context, so the
                // fragment must still be attached when yes is tapped.
                Dialog reasonDialog = new CheckinDeleteReasonDialog(fragment.getActivity(),
                        new TopDeleteCheckinCallback(fragment, index, checkin));
                reasonDialog.setCanceledOnTouchOutside(true);
                reasonDialog.setCancelable(true);
                reasonDialog.show();
                break;
            }
        }
    }
}
