/*
 * Confirm-button handler that deletes one item at a stored adapter position, with kind choosing
 * the host and item types. Kind 0 deletes a clipboard entry on AdminRadioActivity, and any other
 * kind deletes a journey on ProfileActivity.
 */
package app.listeners5;

import android.content.DialogInterface;

import app.base.BaseActivity;
import app.data.profile.NoOpCallback;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.admin.prime.AdminRadioActivity;
import com.mivero.ui.profile.ProfileActivity;

public final class ItemDeleteDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object item;
    public final int position;

    public ItemDeleteDialogListener(BaseActivity host, Object item, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface d, int i) {
        switch (kind) {
            case 0:
                AdminRadioActivity radioActivity = (AdminRadioActivity) host;
                ClipboardEntity clipboard = (ClipboardEntity) item;
                // Deletes from the repository, then removes the row at position and notifies that
                // one removal. position must still match the list when the dialog is confirmed.
                radioActivity.presenter.clipboardRepository.deleteClipboard(clipboard.getId());
                radioActivity.adapter.entities.remove(position);
                radioActivity.adapter.notifyItemRemoved(position);
                d.dismiss();
                break;
            default:
                ProfileActivity profileActivity = (ProfileActivity) host;
                JourneyEntity jr = (JourneyEntity) item;
                // Journey deletion passes a NoOpCallback, and the row is removed at once without
                // waiting for the reply. This branch does not dismiss the dialog itself.
                profileActivity.presenter.journeyRepository.deleteJourney(jr.getId(), new NoOpCallback(profileActivity.presenter));
                profileActivity.journeysAdapter.removeJourney(this.position);
                break;
        }
    }
}
