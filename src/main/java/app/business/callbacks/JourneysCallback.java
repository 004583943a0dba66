/*
 * Handles the journeys response for the business screen in three stages. It stores every journey
 * the local journey repository does not yet know and keeps only journeys with a positive count for
 * display. It rebuilds the journeys adapter from that list after clearing it and giving it the
 * shared preferences and the current user id. It then wires the adapter's six listeners to the
 * activity and stops the journey shimmer. When at least three journeys are shown, it requests
 * stories for the first three, and their results go to JourneyStoriesCallback.
 */
package app.business.callbacks;

import android.view.View;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneysResponse;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

import app.api.ApiCallback;
import business.actions.BusinessCheckinListener;
import business.actions.BusinessJourneyDeleteListener;
import business.actions.BusinessJourneyMenuListener;
import business.actions.BusinessPartiesListener;
import business.actions.BusinessUserJourneyListener;
import business.actions.JourneyShareListener;

import java.util.ArrayList;
import java.util.Objects;

public class JourneysCallback extends ApiCallback<JourneysResponse> {

    public final BusinessPresenter presenter;

    public JourneysCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JourneysResponse result) {
        final ArrayList<JourneyEntity> journeyList = new ArrayList<>();
        for (JourneyEntity journey : result.getJourneys()) {
            // Storage is decided before the count filter, so a journey with a count of zero is
            // still inserted, and one already present is never inserted again.
            if (presenter.journeyRepository.getJourney(journey.getId()) == null) {

                presenter.journeyRepository.insertJourney(journey);
            }
            if (journey.getCount() > 0) {
                journeyList.add(journey);
            }
        }
        BusinessActivity activity = (BusinessActivity) presenter.view;
        // Clearing first means each response replaces the shown list instead of adding to it.
        activity.feedAdapter.journeysAdapter.clearJourneys();
        if (journeyList.size() == 0) {
            activity.feedAdapter.otherHolder.llJourney.setVisibility(View.GONE);
        } else {
            activity.feedAdapter.otherHolder.llJourney.setVisibility(View.VISIBLE);
        }
        ProfileJourneysAdapter journeysAdapter = activity.feedAdapter.journeysAdapter;
        SharedPrefsRepository prefs = activity.presenter.prefs;
        journeyList.size();
        // The prefs and user id are set before addJourneys, so they are already in place when the
        // journeys are added.
        journeysAdapter.prefsRepository = prefs;
        journeysAdapter.myUserId = prefs.getMyUserId();
        prefs.getImage();
        activity.feedAdapter.journeysAdapter.addJourneys(journeyList);
        BusinessFeedAdapter feedAdapter = activity.feedAdapter;
        ProfileJourneysAdapter listenerTarget = feedAdapter.journeysAdapter;
        listenerTarget.longClickListener = new BusinessCheckinListener(activity);
        listenerTarget.editListener = new BusinessJourneyMenuListener(activity);
        listenerTarget.seeAllListener = new BusinessPartiesListener(activity);
        listenerTarget.removeListener = new BusinessJourneyDeleteListener(activity);
        listenerTarget.clickListener = new BusinessUserJourneyListener(activity);
        listenerTarget.actionListener = new JourneyShareListener(activity);
        feedAdapter.otherHolder.shimmerJourney.setVisibility(View.GONE);
        feedAdapter.otherHolder.shimmerJourney.stopShimmer();
        // With one or two journeys no stories are fetched. The size test also keeps get(i) in
        // bounds for i up to 2.
        if(journeyList.size()>=3) {
            Objects.requireNonNull(presenter);
            // Fetch the first stories of the first three journeys
            for (int i = 0; i < 3; i++) {
                if (journeyList.get(i) != null) {
                    // Each call passes 0 and 5 along with the journey id.
                    presenter.journeyRepository.getJourneyStories(journeyList.get(i).getId(), 0, 5,
                            new JourneyStoriesCallback(presenter));
                }
            }
        }
    }
}
