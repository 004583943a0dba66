/*
 * Takes a page of journeys from the API and hands it, reordered, to the journeys screen. It makes
 * three passes over the response. First it stores journeys the local repository lacks. Then it
 * resets the seen count of stored journeys that were fully seen but have newer activity. Last it
 * splits the journeys by how many of their stories are stored locally. Unseen journeys come first,
 * and the replace flag goes unchanged to showJourneys.
 */
package app.journey;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.response.JourneysResponse;
import com.mivero.ui.journey.JourneysActivity;

import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class JourneysLoadedHandler extends ApiCallback {
    public final JourneysPresenter presenter;
    /**
     * Passed as is to showJourneys; this handler never reads it.
     */
    public final boolean replace;

    public JourneysLoadedHandler(JourneysPresenter presenter, boolean replace) {
        super();
        this.presenter = presenter;
        this.replace = replace;
    }

    @Override
    public void onSuccess(Object o) {
        JourneysResponse response = (JourneysResponse) o;
        for (JourneyEntity entity : response.getJourneys()) {
            if (this.presenter.journeyRepository.getJourney(entity.getId()) == null) {
                this.presenter.journeyRepository.insertJourney(entity);
            }
        }

        // fully seen journeys with newer activity become unseen again
        for (JourneyEntity entity : response.getJourneys()) {
            JourneyEntity journey = this.presenter.journeyRepository.getJourney(entity.getId());
            // Example: stored date 100 with seen count 5, server date 120 with count 5. Then 100 <
            // 120 and 5 >= 5, so the stored seen count drops to 0.
            if (journey.getLastActivityDate() < entity.getLastActivityDate() && journey.getSeenCount() >= entity.getCount()) {
                this.presenter.journeyRepository.updateSeenCount(journey.getId(), 0);
            }
        }

        // unseen journeys first, fully seen ones after
        ArrayList<JourneyEntity> seen = new ArrayList<>();
        ArrayList<JourneyEntity> unseen = new ArrayList<>();
        for (JourneyEntity entity : response.getJourneys()) {
            List<JourneyStoryEntity> localStories = this.presenter.journeyRepository.getLocalStories(entity.getId());
            // The screen gets the number of locally stored stories as the seen count, not the
            // stored value reset above.
            entity.setSeenCount(localStories.size());
            // A journey with count 0 always lands in seen, since any size is >= 0.
            if (localStories.size() >= entity.getCount()) {
                seen.add(entity);
                continue;
            }
            unseen.add(entity);
        }

        // Appending keeps each group in response order.
        unseen.addAll(seen);
        ((JourneysActivity) this.presenter.view).showJourneys(unseen, this.replace);
    }
}
