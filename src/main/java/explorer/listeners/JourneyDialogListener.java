/*
 * Confirms starting a journey from the explorer. On a click the dialog is dismissed and the
 * journey start screen opens for the held journey.
 */
package explorer.listeners;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.explorer.ExplorerFragment;

public final class JourneyDialogListener implements DialogInterface.OnClickListener {

    public final ExplorerFragment fragment;
    public final JourneyEntity entity;

    public JourneyDialogListener(ExplorerFragment fragment, JourneyEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ExplorerFragment fragment = this.fragment;
        JourneyEntity entity = this.entity;
        // The pressed button i is ignored, so any button this listener is set on starts the
        // journey.
        dialogInterface.dismiss();
        fragment.navigator.openJourneyStart(fragment.getActivity(), entity);
    }
}
