/*
 * Handles checkin-list events from ExplorerCheckinsAdapter on a TopFragment. It copies a checkin
 * to the clipboard repository, opens a checkin or a place through the fragment's navigator, and
 * asks for confirmation before a checkin is removed. Every handler works through the fragment's
 * presenter, navigator or getActivity().
 */
package top.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.top.TopFragment;
import com.google.gson.Gson;

import app.callbacks.CheckinCallback;
import app.listeners3.ConfirmRemoveClickListener;
import app.ui.listeners3.DismissDialogListener;

public final class TopCheckinCallbacks implements ExplorerCheckinsAdapter.CheckinActionListener,
        ExplorerCheckinsAdapter.CheckinPositionListener, CheckinCallback, ExplorerCheckinsAdapter.TextClickListener {
    public final TopFragment fragment;

    public TopCheckinCallbacks(TopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckinSelected(CheckinEntity checkin) {
        // Saves the checkin under its id with type CHECK_IN, labelled with the business's local
        // name, and stores the whole checkin as Gson JSON; getBusiness() must not return null.
        fragment.presenter.clipboardRepository.addClipboard(new ClipboardEntity(checkin.getId(),
                EntityType.CHECK_IN,
                checkin.getBusiness().getLocalName(),
                new Gson().toJson(checkin)));
    }

    @Override
    public void onCheckinAction(CheckinEntity checkin) {
        fragment.navigator.openCheckin(fragment.getActivity(), checkin);
    }

    @Override
    public void onCheckinPosition(CheckinEntity checkin, int position) {
        // Removal happens only from Yes, which hands the fragment, checkin, position and the
        // constant 2 to ConfirmRemoveClickListener; No just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.delete_checkin_title);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_TOP);
        builder.setPositiveButton(R.string.yes, new ConfirmRemoveClickListener(fragment, checkin, position, 2));
        builder.create().show();
    }

    @Override
    public void onTextClick(String lid) {
        // lid is passed unchanged to openPlace.
        fragment.navigator.openPlace(fragment.getActivity(), lid);
    }
}
