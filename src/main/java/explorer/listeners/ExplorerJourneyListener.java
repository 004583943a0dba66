/*
 * Handles journey and tag actions from the explorer. A tag opens the tag screen, and a picked
 * journey opens through the fragment. A long press on a journey cover asks whether to end that
 * journey.
 */
package explorer.listeners;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.JourneyPickCallback;
import app.checkin.listeners.ConfirmClickListener;
import app.ui.listeners3.DialogDismissTargetListener;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.journey.adapter.JourneysAdapter;

public final class ExplorerJourneyListener implements JourneyPickCallback, JourneysAdapter.OnCoverLongClickListener, ExplorerCheckinsAdapter.TextActionListener {

    public final ExplorerFragment fragment;

    public ExplorerJourneyListener(ExplorerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextAction(String tag) {
        this.fragment.navigator.openTag(this.fragment.getActivity(), tag);
    }

    @Override
    public void onCoverLongClick(JourneyEntity journeyEntity, int i) {
        ExplorerFragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.end_journey);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DialogDismissTargetListener.DISMISS_EXPLORER);
        // Ending happens only on yes, in ConfirmClickListener built with the fragment, the journey
        // and 2. The list position i is not passed on.
        builder.setPositiveButton(R.string.yes, new ConfirmClickListener(fragment, journeyEntity, 2));
        builder.create().show();
    }

    @Override
    public void onJourneyPicked(JourneyEntity journeyEntity, int i) {
        // Follows the same path as a long press in ExplorerItemListener: the fragment opens the
        // journey at position i.
        this.fragment.openJourney(journeyEntity, i);
    }
}
