/*
 * Runs the confirmed action of a delete dialog. The kind chooses the owner screen and entity type:
 * 0 is a journey in JourneysActivity, 1 an offline check-in in OfflineCheckinsActivity, and any
 * other value a check-in in TopFragment. Every branch removes the row from the owning adapter and
 * deletes the entity through a repository. The order differs: kind 0 calls the repository before
 * touching the list, kind 1 updates the list first, and the default branch dismisses and refreshes
 * before its delete call.
 */
package journeys;

import android.content.DialogInterface;

import app.journey.HideResponseHandler;
import app.journey.JourneysPresenter;
import app.checkin.callback.CheckinDependencies;
import app.top.ErrorCallback;
import app.top.TopPresenter;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import com.mivero.ui.offline.AlreRioAdapter;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.top.TopFragment;

import java.util.Objects;

public final class JourneyDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Also selects how owner and item are cast in onClick, so it must match the types the
     * constructor stored.
     */
    public final int kind;
    public final Object owner, item;
    /**
     * Adapter index of the row to remove; it must still point at the same row when the dialog is
     * confirmed.
     */
    public final int position;

    /**
     * Stores a CheckinEntity, so it suits kinds 1 and above; kind 0 casts item to JourneyEntity.
     */
    public JourneyDialogClickListener(Object owner, int index, CheckinEntity checkin, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = index;
        this.item = checkin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                JourneysActivity journeysActivity = (JourneysActivity) this.owner;
                JourneyEntity journey = (JourneyEntity) this.item;
                int journeyIndex = this.position;

                JourneysPresenter journeysPresenter = journeysActivity.presenter;
                // The delete request is only started here; the row is removed at once without
                // waiting for HideResponseHandler.
                journeysPresenter.journeyRepository.deleteJourney(journey.getId(), new HideResponseHandler(journeysPresenter));

                JourneysAdapter journeysAdapter = journeysActivity.journeysAdapter;
                journeysAdapter.journeys.remove(journeyIndex);
                // notifyItemRemoved after the list removal lets the RecyclerView animate only that
                // row and shift the later ones.
                journeysAdapter.notifyItemRemoved(journeyIndex);
                return;
            case 1:
                OfflineCheckinsActivity offlineActivity = (OfflineCheckinsActivity) this.owner;
                int offlineIndex = this.position;
                CheckinEntity checkin = (CheckinEntity) this.item;
                AlreRioAdapter offlineAdapter = offlineActivity.alreRioAdapter;
                offlineAdapter.checkins.remove(offlineIndex);
                offlineAdapter.notifyItemRemoved(offlineIndex);
                // Media is released after the row removal and before the local delete by offline
                // id; this branch makes no remote call.
                offlineActivity.alreRioAdapter.releaseAllMedia();

                CheckinDependencies presenter = offlineActivity.presenter;
                int offlineId = checkin.getOfflineId();
                presenter.alreRioRepository.deleteCheckin(offlineId);
                return;
            default:
                TopFragment topFragment = (TopFragment) this.owner;
                int removeAt = this.position;
                CheckinEntity topCheckin = (CheckinEntity) this.item;
                int marker = TopFragment.DEFAULT_STATE;

                // Fails fast with NullPointerException if the owner is null, before the dialog is
                // touched.
                Objects.requireNonNull(topFragment);
                dialog.dismiss();
                topFragment.checkinsAdapter.removeItem(removeAt);
                // The list is updated and refreshed before the remote delete; ErrorCallback
                // receives the presenter and its view for the response.
                topFragment.checkinsAdapter.refresh();

                TopPresenter fPresenter = topFragment.presenter;
                String id = topCheckin.getId();
                fPresenter.socialRepository.deleteCheckin(id, new ErrorCallback(fPresenter, fPresenter.view));
                return;
        }
    }

    /**
     * Fixes kind to 0, pairing the journey branch with a JourneyEntity item.
     */
    public JourneyDialogClickListener(JourneysActivity activity, JourneyEntity journey, int index) {
        this.kind = 0;
        this.owner = activity;
        this.item = journey;
        this.position = index;
    }
}
