/*
 * Binds the item callbacks of an admin collection edit screen to one AdminEditCollectionActivity.
 * A picked journey is passed to the activity's static openJourney, and a changed item goes to
 * confirmDeleteItem with its id, position and type unchanged.
 */
package app.ui.listeners3;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.JourneyPickCallback;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;

public final class CollectionJourneyListener implements CollectionItemChangeCallback, AdminCollectionPostAdapter.MediaClickListener, JourneyPickCallback {
    public final AdminEditCollectionActivity activity;
    public CollectionJourneyListener(AdminEditCollectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onJourneyPicked(JourneyEntity journeyEntity, int position) {
        AdminEditCollectionActivity.openJourney(activity,journeyEntity,position);
    }
    @Override
    public void onCollectionItemChanged(String id, int position, CollectionItemType type) {
        AdminEditCollectionActivity.confirmDeleteItem(activity,id,position, type);
    }
}
