/*
 * Handles feed and profile list events for the business screen. An add click opens the checkin
 * screen bound to this business. A likes click fills the parties list with the users the checkin
 * was shared with, built locally with no request to the server, and routes their clicks to
 * JourneyShareListener. The see-all click only checks that the activity is not null.
 */
package business.actions;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.ui.profile.adapter.ProfileMediaAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.social.action.Utils;

public final class BusinessPartiesListener implements ProfileJourneysAdapter.OnSeeAllListener, BusinessFeedAdapter.OnReportListener, BusinessFeedAdapter.OnUserClickListener, BusinessFeedAdapter.OnAddClickListener, BusinessFeedAdapter.OnBusinessClickListener, BusinessFeedAdapter.OnLikesClickListener, ProfileMediaAdapter.MediaMoreListener {
    public final BusinessActivity activity;

    public BusinessPartiesListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public void onAddClick2() {
        BusinessActivity businessActivity = this.activity;
        int n = BusinessActivity.defaultValue;
        businessActivity.appComponent.openCheckin(businessActivity, true, businessActivity.business);
    }

    @Override
    public void onLikesClick2(CheckinEntity checkinEntity) {
        BusinessActivity businessActivity = this.activity;
        businessActivity.feedAdapter.pauseAllMedia();
        // Starts from a list built from the parties view, then adds one user for each shared-with
        // entry, so a checkin shared with three people adds three users.
        ArrayList arrayList = Utils.createEmptyList(businessActivity.ctaParties);
        for (MinimalUserEntity sharedUser : checkinEntity.getSharedWithUsers()) {
            UserEntity userEntity = sharedUser.getUser();
            arrayList.add(userEntity);
        }
        FriendsAdapter friendsAdapter = new FriendsAdapter();
        businessActivity.friendsAdapter = friendsAdapter;
        friendsAdapter.listener = new JourneyShareListener(businessActivity);
        businessActivity.rvParties.setAdapter(friendsAdapter);
        // Scroll listeners are cleared because this list is filled in one step and needs no
        // paging, unlike the likes list in BusinessCheckinListener.
        businessActivity.rvParties.clearOnScrollListeners();
        businessActivity.friendsAdapter.addUsers(arrayList);
    }

    @Override
    public void onSeeAllClick() {
        BusinessActivity businessActivity = this.activity;
        int n = BusinessActivity.defaultValue;
        Objects.requireNonNull(businessActivity);
    }
}
