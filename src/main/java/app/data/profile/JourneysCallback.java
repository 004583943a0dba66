/*
 * Merges the server's journey list with the local journey repository and shows the result on the
 * profile screen. First it stores journeys not known locally. It then resets the seen count of any
 * journey that has newer activity and was fully seen. Next it orders the list so journeys with
 * unseen items come before fully seen ones, and finally it starts story preloads for the first
 * three. Every step reads the repository by id, so the insert pass must run before the others.
 */
package app.data.profile;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneysResponse;
import com.mivero.ui.profile.ProfileActivity;

import java.util.ArrayList;

public class JourneysCallback extends ApiCallback {
    public final ProfileController presenter;
    public final boolean refreshing;

    public JourneysCallback(ProfileController presenter, boolean refreshing) {
        this.presenter = presenter;
        this.refreshing = refreshing;
    }

    @Override
    public void onSuccess(Object body) {
        JourneysResponse journeysResponse = (JourneysResponse) body;
        JourneyEntity selectedJourney = null;
        for (JourneyEntity journey : journeysResponse.getJourneys()) {
            if (presenter.journeyRepository.getJourney(journey.getId()) == null) {
                presenter.journeyRepository.insertJourney(journey);
            }
            // The last journey in server order that has items and has not ended becomes the
            // selected one; it stays null if none qualifies.
            if (journey.getCount() > 0 && !journey.isEnded()) {
                selectedJourney = journey;
            }
        }
        for (JourneyEntity journey : journeysResponse.getJourneys()) {
            JourneyEntity localJourney = presenter.journeyRepository.getJourney(journey.getId());
            // Newer server activity on a journey whose local seen count already covered all its
            // items resets the count to 0, marking it unseen again.
            if (localJourney.getLastActivityDate() < journey.getLastActivityDate() && localJourney.getSeenCount() >= journey.getCount()) {
                presenter.journeyRepository.updateSeenCount(localJourney.getId(), 0);
            }
        }
        // Fully seen journeys go to top and the rest to bottom; appending top after bottom puts
        // unseen ones first and keeps server order within each group. Example: A unseen, B seen, C
        // unseen becomes A, C, B.
        ArrayList<JourneyEntity> top = new ArrayList<>();
        ArrayList<JourneyEntity> bottom = new ArrayList<>();
        for (JourneyEntity journey : journeysResponse.getJourneys()) {
            JourneyEntity localJourney = presenter.journeyRepository.getJourney(journey.getId());
            // Copies the local seen count onto the server entity, so the screen receives it with
            // each journey.
            journey.setSeenCount(localJourney.getSeenCount());
            if (localJourney.getSeenCount() >= journey.getCount()) {
                top.add(journey);
            } else {
                bottom.add(journey);
            }
        }
        bottom.addAll(top);
        ((ProfileActivity) presenter.avatarCallback).showJourneys(selectedJourney, bottom,refreshing);
        // With fewer than three journeys nothing is preloaded; otherwise positions 0, 1 and 2 each
        // request stories with arguments 0 and 5.
        if(bottom.size()>= 3) {
            // Preload the stories of the first three journeys.
            for (int i = 0; i < 3; i++) {
                if (bottom.get(i) != null) {
                    presenter.journeyRepository.getJourneyStories(bottom.get(i).getId(), 0, 5, new JourneyStoriesCallback(presenter));
                }
            }
        }

    }
}
