/*
 * Collection item callback for the profile screen. Every selection opens the activity's
 * collections dialog for the item's type and id, whatever value action holds.
 */
package stories;

import app.callbacks.CollectionItemCallback;

import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.profile.ProfileActivity;

/**
 * An admin adds a journey of the profile's journeys strip to a collection: the collections dialog
 * opens for it.
 */
public final class JourneyStoriesListener implements CollectionItemCallback {
    public final ProfileActivity activity;
    public final int action;

    public JourneyStoriesListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onCollectionItemSelected(CollectionItemType type, String id) {
        activity.showCollectionsDialog(type, id);
    }
}
