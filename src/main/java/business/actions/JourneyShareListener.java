/*
 * Routes business-screen list actions to the activity. A journey action marks that journey as a
 * top journey through the presenter's journey repository. A user tap opens that user's profile
 * through the app component.
 */
package business.actions;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.NoOpCallbackC;

public final class JourneyShareListener implements ProfileJourneysAdapter.OnItemActionListener, BusinessFeedAdapter.OnDeleteListener, BusinessFeedAdapter.OnCheckinActionListener, FriendsAdapter.OnUserClickListener {
    public final BusinessActivity activity;

    public JourneyShareListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public void onItemAction(JourneyEntity journey) {
        BusinessPresenter businessPresenter = this.activity.presenter;
        // The reply goes to a NoOpCallbackC on the presenter; no list is changed here.
        businessPresenter.journeyRepository.addTopJourney(journey.getId(), new NoOpCallbackC(businessPresenter));
    }

    @Override
    public void onUserClick(UserEntity user) {
        // Only the user's id is passed to openProfile, with the activity as the starting context.
        this.activity.appComponent.openProfile(this.activity, user.getId());
    }
}
