/*
 * Dialog confirmation handler whose action code picks one of two operations. Each operation
 * receives an owner screen, an item and its list position as plain Objects, which are cast back
 * per branch. Action 0 publishes a draft collection and removes it from the draft list. Any other
 * action deletes a journey and removes it from the business feed. In both branches the repository
 * request is started first, and the row is then removed from the local list at once, without
 * waiting for the callback.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.NoOpCallbackB;
import app.collection3.DraftCollectionsPresenter;
import app.collection3.DraftRefreshCallback;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;
import com.mivero.ui.business.BusinessActivity;

public final class ConfirmCollectionActionListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Owner and item are cast in each branch, so callers must pass an
     * AdminCollectionsDraftFragment with a CollectionEntity for action 0, and a BusinessActivity
     * with a JourneyEntity for any other action. Passing any other pairing throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object item;
    public final int position;

    public ConfirmCollectionActionListener(Object owner, Object item, int position, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            default: {
                final BusinessActivity businessActivity = (BusinessActivity) owner;
                final JourneyEntity journey = (JourneyEntity) item;
                final int position = this.position;
                final BusinessPresenter presenter = businessActivity.presenter;
                presenter.journeyRepository.deleteJourney(journey.getId(), new NoOpCallbackB(presenter));
                businessActivity.feedAdapter.journeysAdapter.removeJourney(position);
                return;
            }
            case 0: {
                final AdminCollectionsDraftFragment adminCollectionsDraftFragment = (AdminCollectionsDraftFragment) owner;
                final CollectionEntity collection = (CollectionEntity) item;
                final int position = this.position;
                final DraftCollectionsPresenter presenter = adminCollectionsDraftFragment.presenter;
                presenter.repository.updateStatus(collection.getId(), CollectionStatus.PUBLISHED.getWeight(), new DraftRefreshCallback(presenter));
                adminCollectionsDraftFragment.adapter.collections.remove(position);
                adminCollectionsDraftFragment.adapter.notifyItemRemoved(position);
                dialog.dismiss();
            }
        }
    }
}
