/*
 * Runs the confirmed action of a delete dialog. A type of 0 deletes a clipboard entry from
 * AdminBroadcastActivity; any other type deletes a check-in from CheckinsActivity. The clipboard
 * branch updates the adapter itself. The check-in branch only pauses media and starts the delete,
 * passing the row position to CheckinsRemoveItemCallback.
 */
package listeners;

import android.content.DialogInterface;

import app.base.BaseActivity;
import app.broadcast.BroadcastPresenter;
import app.checkin2.CheckinsPresenter;
import app.checkin2.CheckinsRemoveItemCallback;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.business.activity.CheckinsActivity;

import java.util.Objects;

public final class ClipboardDeleteListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Object target, item;
    public final int position;

    /**
     * The activity must be an AdminBroadcastActivity for type 0 and a CheckinsActivity otherwise,
     * with an item of the matching entity type.
     */
    public ClipboardDeleteListener(BaseActivity activity, Object item, int position, int type) {
        this.type = type;
        this.target = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                AdminBroadcastActivity activity = (AdminBroadcastActivity) this.target;
                ClipboardEntity clipboard = (ClipboardEntity) this.item;
                int position = this.position;
                BroadcastPresenter presenter = activity.presenter;
                int id = clipboard.getId();
                // The repository delete is called by int id before the row at position is removed
                // and the adapter notified.
                presenter.clipboardRepository.deleteClipboard(id);
                ClipboardAdapter clipboardAdapter = activity.clipboardAdapter;
                clipboardAdapter.entities.remove(position);
                clipboardAdapter.notifyItemRemoved(position);
                // The dialog is closed only after the list update.
                dialog.dismiss();
                return;

            default:
                CheckinsActivity checkinsActivity = (CheckinsActivity) this.target;
                CheckinEntity checkinItem = (CheckinEntity) this.item;
                int currentPosition = this.position;
                int marker = CheckinsActivity.initMarker;

                // Throws NullPointerException if no activity was stored, before the dialog is
                // dismissed.
                Objects.requireNonNull(checkinsActivity);

                dialog.dismiss();
                // Playback in the feed is paused before the delete request starts.
                checkinsActivity.feedAdapter.pauseAllMedia();

                CheckinsPresenter checkinsPresenter = checkinsActivity.presenter;
                String checkinId = checkinItem.getId();

                CheckinsRemoveItemCallback removeCallback = new CheckinsRemoveItemCallback(
                        checkinsPresenter, checkinsPresenter.activity, currentPosition
                );
                checkinsPresenter.socialRepository.deleteCheckin(checkinId, removeCallback);
                return;
        }
    }
}
