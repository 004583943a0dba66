/*
 * Handles the check-in rows of the admin edit-collection screen. A likes click replaces the
 * parties list with the users that check-in was shared with. A queried row opens as a
 * domestic-package tour, and a change request goes to the activity's delete confirmation.
 */
package app.ui.listeners3;

import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.social.action.Utils;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdminEditCheckinListener implements CollectionItemChangeCallback, AdminCollectionPostAdapter.LikesClickListener, EntityQueryCallback {
    public final AdminEditCollectionActivity activity;

    public AdminEditCheckinListener(AdminEditCollectionActivity adminEditCollectionActivity) {
        this.activity = adminEditCollectionActivity;
    }

    @Override
    public void onClick(CheckinEntity checkinEntity) {
        AdminEditCollectionActivity adminEditCollectionActivity = this.activity;
        // The list starts from what Utils.createEmptyList returns for ctaParties, then gains the
        // user of each shared-with entry in the order the check-in holds them.
        ArrayList users = Utils.createEmptyList(adminEditCollectionActivity.ctaParties);
        Iterator<MinimalUserEntity> iterator = checkinEntity.getSharedWithUsers().iterator();
        while (iterator.hasNext()) {
            users.add(iterator.next().getUser());
        }
        // A new adapter is made on every click and stored on the activity, so later code that
        // reads friendsAdapter sees this one with its CollectionEditListener.
        FriendsAdapter friendsAdapter = new FriendsAdapter();
        adminEditCollectionActivity.friendsAdapter = friendsAdapter;
        friendsAdapter.listener = new CollectionEditListener(adminEditCollectionActivity);
        adminEditCollectionActivity.rvParties.setAdapter(adminEditCollectionActivity.friendsAdapter);
        // Scroll listeners left on rvParties from the list it showed before are removed, so they
        // cannot fire while these users are shown.
        adminEditCollectionActivity.rvParties.clearOnScrollListeners();
        adminEditCollectionActivity.friendsAdapter.addUsers(users);
    }

    @Override
    public void onEntityQueried(EntityType entityType, String id, int position) {
        AdminEditCollectionActivity adminEditCollectionActivity = this.activity;
        int defaultIndex = AdminEditCollectionActivity.DEFAULT_INDEX;
        // The tour type is always DOMESTIC_PACKAGE, whatever entityType the row reports, and the
        // position is not used.
        adminEditCollectionActivity.appComponent.openTour(adminEditCollectionActivity, id, TourType.DOMESTIC_PACKAGE);
    }

    @Override
    public void onCollectionItemChanged(String itemId, int position, CollectionItemType itemType) {
        AdminEditCollectionActivity.confirmDeleteItem(this.activity, itemId, position, itemType);
    }
}
