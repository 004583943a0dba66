/*
 * Handles two explorer actions. Tagging a media item sends it to a business through the
 * presenter's business repository. Pressing a journey's add button asks to confirm deleting that
 * journey.
 */
package explorer.listeners;

import androidx.appcompat.app.AlertDialog;

import app.ui.listener.DismissDialogListener;
import app.ui.listener.JourneyDialogClickListener;
import explorer.ExplorerPresenter;
import explorer.ReloadCallback;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.journey.adapter.JourneysAdapter;

public final class ExplorerMediaListener implements ExplorerCheckinsAdapter.MediaTagListener, JourneysAdapter.OnAddClickListener {

    public final ExplorerFragment fragment;

    public ExplorerMediaListener(ExplorerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaTag(String businessId, MinimalMediaEntity minimalMediaEntity) {
        // The media entity is passed on unchanged, and the position of the media in the list plays
        // no part.
        ExplorerPresenter explorerPresenter = this.fragment.presenter;
        // businessId is the business that receives the media as top media; on completion
        // ReloadCallback reloads the presenter.
        explorerPresenter.businessRepository.addTopMediaToBusiness(businessId, minimalMediaEntity, new ReloadCallback(explorerPresenter));
    }

    @Override
    public void onAddClick(JourneyEntity journeyEntity, int i) {
        ExplorerFragment fragment = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.delete_journey);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_EXPLORER);
        // Deletion happens only on yes, in JourneyDialogClickListener built with the fragment, the
        // journey and 1. The position i is dropped, and the negative button only dismisses.
        builder.setPositiveButton(R.string.yes, new JourneyDialogClickListener(fragment, journeyEntity, 1));
        builder.create().show();
    }
}
