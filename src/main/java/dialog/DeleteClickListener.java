/*
 * Dialog click handler for three confirm actions, chosen by kind, each using the item and adapter
 * position given at construction. Kind 0 unblocks a user and removes that row at once. Kind 1
 * closes this dialog and opens a cancelable reason dialog. Any other kind asks the journey
 * repository to delete a journey as admin and removes it from the profile list.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import app.base.BaseActivity;
import app.dispatch.CheckinDeleteCallback;
import app.data.profile.EmptyProfileCallback;
import app.data.profile.ProfileController;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.block.BlocksActivity;
import com.mivero.ui.block.adapter.BlocksAdapter;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.views.dialog.CheckinDeleteReasonDialog;

import blocks.BlocksPresenter;
import blocks.UnblockCallback;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object item;
    public final int position;

    public DeleteClickListener(BaseActivity target, Object item, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(kind){
            case 0:{
                // kind must match what was passed in: kind 0 needs a BlocksActivity with a
                // UserEntity, kind 1 a CheckinsActivity with a CheckinEntity, and any other kind a
                // ProfileActivity with a JourneyEntity. A mismatch throws ClassCastException at
                // these casts.
                BlocksActivity activity = (BlocksActivity) target;
                MinimalUserEntity user = (UserEntity) item;
                BlocksPresenter presenter = activity.presenter;
                String id = user.getId();
                presenter.repository.unblock(id, new UnblockCallback(presenter, presenter.view));
                BlocksAdapter adapter = activity.adapter;
                // The row is removed right after the request is sent, without waiting for its
                // result. remove followed by notifyItemRemoved keeps the list and the adapter in
                // step, so position must still be the row's current index.
                adapter.users.remove(position);
                adapter.notifyItemRemoved(position);
                dialog.dismiss();
                break;
            }

            case 1:{
                CheckinsActivity activity = (CheckinsActivity) target;
                CheckinEntity checkin = (CheckinEntity) item;
                // This dialog is closed before the reason dialog opens. CheckinDeleteCallback is
                // given the activity, position and checkin, and the deletion is left to it.
                dialog.dismiss();
                activity.presenter.reset();
                Dialog reasonDialog = new CheckinDeleteReasonDialog(activity, new CheckinDeleteCallback(activity, position, checkin));
                reasonDialog.setCanceledOnTouchOutside(true);
                reasonDialog.setCancelable(true);
                reasonDialog.show();
                break;
            }

            default:{
                ProfileActivity activity = (ProfileActivity) target;
                JourneyEntity journey = (JourneyEntity) item;
                ProfileController controller = activity.presenter;
                String id = journey.getId();
                controller.journeyRepository.deleteJourneyByAdmin(id, new EmptyProfileCallback(controller));
                // As in kind 0, the journey leaves the list straight after the request is sent;
                // EmptyProfileCallback is only passed along to receive the result.
                activity.journeysAdapter.removeJourney(position);
                break;
            }
        }
    }
}
