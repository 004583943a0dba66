/*
 * Dialog confirmation handler that runs one of three actions on an owner screen and an item, both
 * passed as plain Objects and cast per branch. Action 0 sets a published collection back to draft
 * and drops it from the published list. Action 1 deletes a slider clipboard entry and drops its
 * row. Any other action ends a profile journey and marks its row as ended in place. Each branch
 * starts the repository request and updates the adapter immediately, not on the request's result.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import app.collection3.PublishedCollectionsPresenter;
import app.collection3.PublishedRefreshCallback;
import app.data.profile.ProfileCloseCallback;
import app.data.profile.ProfileController;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.ui.admin.collection.AdminCollectionsPublishFragment;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.mivero.ui.profile.ProfileActivity;

public final class ConfirmStatusChangeListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object item;
    public final int position;

    public ConfirmStatusChangeListener(Object owner, Object item, int position, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The position must still index the adapter's list when the button is pressed. An outdated
        // index changes the wrong row, or throws IndexOutOfBoundsException if it lies past the
        // end.
        switch (action) {
            case 0: {
                final AdminCollectionsPublishFragment adminCollectionsPublishFragment = (AdminCollectionsPublishFragment) owner;
                final CollectionEntity collection = (CollectionEntity) item;
                final int position = this.position;
                final PublishedCollectionsPresenter presenter = adminCollectionsPublishFragment.presenter;
                // The request carries the DRAFT status weight, so the collection moves out of the
                // published list on this screen.
                presenter.repository.updateStatus(collection.getId(), CollectionStatus.DRAFT.getWeight(), new PublishedRefreshCallback(presenter));
                adminCollectionsPublishFragment.adapter.collections.remove(position);
                adminCollectionsPublishFragment.adapter.notifyItemRemoved(position);
                dialog.dismiss();
                return;
            }
            case 1: {
                final AdminSliderActivity adminSliderActivity = (AdminSliderActivity) owner;
                final ClipboardEntity clipboardEntity = (ClipboardEntity) item;
                final int position = this.position;
                // No callback is passed to this delete. The row is removed right after the request
                // is started.
                adminSliderActivity.presenter.clipboardRepository.deleteClipboard(clipboardEntity.getId());
                adminSliderActivity.adapter.entities.remove(position);
                adminSliderActivity.adapter.notifyItemRemoved(position);
                dialog.dismiss();
                return;
            }
            default: {
                final ProfileActivity profileActivity = (ProfileActivity) owner;
                final JourneyEntity journeyEntity = (JourneyEntity) item;
                final int position = this.position;
                final ProfileController presenter = profileActivity.presenter;
                presenter.journeyRepository.endJourney(journeyEntity.getId(), new ProfileCloseCallback(presenter, false));
                // The journey stays in the list and only its ended flag changes. That is why this
                // branch rebinds the one row with notifyItemChanged instead of removing it.
                profileActivity.journeysAdapter.journeys.get(position).setEnded(true);
                profileActivity.journeysAdapter.notifyItemChanged(position);
                return;
            }
        }
    }
}
