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

/**
 * Stores unknown journeys locally and shows only those with a positive count in the journeys
 * section.
 */
public class JourneysCallback extends ApiCallback<JourneysResponse> {

    public final BusinessPresenter presenter;

    public JourneysCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JourneysResponse result) {
        final ArrayList<JourneyEntity> journeyList = new ArrayList<>();
        for (JourneyEntity journey : result.getJourneys()) {
            // Inserts only journeys not yet stored, so a journey already present is never
            // overwritten by the newer copy.
            if (presenter.journeyRepository.getJourney(journey.getId()) == null) {

                presenter.journeyRepository.insertJourney(journey);
            }
            // Journeys with a count of zero or less are still stored but never shown.
            if (journey.getCount() > 0) {
                journeyList.add(journey);
            }
        }
        BusinessActivity activity = (BusinessActivity) presenter.view;
        // Clears before adding, so each response replaces the shown list instead of extending it.
        activity.feedAdapter.journeysAdapter.clear();
        if (journeyList.size() == 0) {
            activity.feedAdapter.binding.llJourney.setVisibility(View.GONE);
        } else {
            activity.feedAdapter.binding.llJourney.setVisibility(View.VISIBLE);
        }
        ProfileJourneysAdapter journeysAdapter = activity.feedAdapter.journeysAdapter;
        SharedPrefsRepository prefs = activity.presenter.prefs;
        journeyList.size();
        journeysAdapter.prefs = prefs;
        // The adapter needs the current user id and prefs before the journeys are bound.
        journeysAdapter.myUserId = prefs.getMyUserId();
        prefs.getImage();
        activity.feedAdapter.journeysAdapter.addJourneys(journeyList);
        BusinessFeedAdapter feedAdapter = activity.feedAdapter;
        ProfileJourneysAdapter listenerTarget = feedAdapter.journeysAdapter;
        listenerTarget.checkinListener = new BusinessCheckinListener(activity);
        listenerTarget.journeyMenuListener = new BusinessJourneyMenuListener(activity);
        listenerTarget.partiesListener = new BusinessPartiesListener(activity);
        listenerTarget.journeyDeleteListener = new BusinessJourneyDeleteListener(activity);
        listenerTarget.userJourneyListener = new BusinessUserJourneyListener(activity);
        listenerTarget.shareListener = new JourneyShareListener(activity);
        feedAdapter.binding.shimmerJourney.setVisibility(View.GONE);
        feedAdapter.binding.shimmerJourney.e();
        // Story prefetch runs only when at least three journeys are shown; with fewer, nothing is
        // fetched.
        if(journeyList.size()>=3) {
            BusinessPresenter businessPresenter = presenter;
            Objects.requireNonNull(businessPresenter);
            // Fetch the first stories of the first three journeys
            for (int i = 0; i < 3; i++) {
                if (journeyList.get(i) != null) {
                    // Requests offset 0 and limit 5 for each of the first three journeys.
                    businessPresenter.journeyRepository.getJourneyStories(journeyList.get(i).getId(), 0, 5,
                            new JourneyStoriesCallback(businessPresenter));
                }
            }
        }
    }
}
