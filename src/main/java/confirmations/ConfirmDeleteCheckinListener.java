/*
 * Holds the fragment, adapter index and check-in captured when the question opened, and acts on
 * them once the dialog is confirmed. The dialog closes, and the adapter drops the row and clears
 * its selection. The fragment's presenter then sends the delete, with an ErrorCallback built from
 * that presenter and its view.
 */
package confirmations;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.top.TopFragment;

import app.top.ErrorCallback;
import app.top.TopPresenter;

/**
 * Yes button of the delete-check-in question on the top list: the row goes at once, then the
 * check-in is deleted on the server.
 */
public final class ConfirmDeleteCheckinListener implements DialogInterface.OnClickListener {
    public final TopFragment fragment;
    public final int index;
    public final CheckinEntity checkin;
    public final int kind;

    public ConfirmDeleteCheckinListener(TopFragment fragment, int index, CheckinEntity checkin, int kind) {
        this.fragment = fragment;
        this.index = index;
        this.checkin = checkin;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // the row is removed before the request, so index must still match the check-in
        fragment.checkinsAdapter.removeItem(index);
        fragment.checkinsAdapter.resetSelection();
        TopPresenter presenter = fragment.presenter;
        // Nothing here puts the row back if the delete fails.
        presenter.socialRepository.deleteCheckin(checkin.getId(), new ErrorCallback(presenter, presenter.view));
    }
}
