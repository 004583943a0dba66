/*
 * Fetches journey lists through JourneyRepository and pushes them to the journeys screen with
 * unseen journeys first. Both load methods pass an anonymous ApiCallback, and each callback's
 * success path makes the same three passes. It inserts unknown journeys locally, resets the seen
 * count of fully seen journeys that have newer activity, and splits the journeys by their locally
 * stored story count. loadJourneys also preloads stories for up to three leading journeys through
 * StoryPreloadHandler. The view field must hold a JourneysActivity before a response arrives,
 * since every callback casts it.
 */
package app.journey;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.response.JourneysResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.ui.journey.JourneysActivity;

import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class JourneysPresenter {
    /**
     * Not set by the constructor. StoryPreloadHandler hands it to Glide, so it must be assigned
     * before preloading runs.
     */
    public JourneysActivity activity;
    public final BusinessRepository businessRepository;
    public final JourneyRepository journeyRepository;
    public final SharedPrefsRepository prefsRepository;
    /**
     * Assigned from outside; the callbacks here cast it to JourneysActivity to call showJourneys.
     */
    public JourneysView view;

    public JourneysPresenter(JourneyRepository journeyRepository, SharedPrefsRepository prefsRepository, BusinessRepository businessRepository) {
        super();
        this.journeyRepository = journeyRepository;
        this.prefsRepository = prefsRepository;
        this.businessRepository = businessRepository;
    }

    /**
     * Requests the current user's journeys with the user id taken from SharedPrefsRepository,
     * passing page and startFromPage straight to the repository. The result always reaches
     * showJourneys with replace set to false.
     */
    public void loadJourneys(int page, int startFromPage) {
        this.journeyRepository.getUserJourneys(this.prefsRepository.getMyUserId(), page, startFromPage, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JourneysResponse response = (JourneysResponse) o;
                for (JourneyEntity entity : response.getJourneys()) {
                    // Only journeys missing locally are inserted, so rows already stored keep
                    // their own seen count and date for the comparison below.
                    if (JourneysPresenter.this.journeyRepository.getJourney(entity.getId()) == null) {
                        JourneysPresenter.this.journeyRepository.insertJourney(entity);
                    }
                }

                // fully seen journeys with newer activity become unseen again
                for (JourneyEntity entity : response.getJourneys()) {
                    JourneyEntity journey = JourneysPresenter.this.journeyRepository.getJourney(entity.getId());
                    // The stored row is compared with the fresh server copy. Example: stored date
                    // 100 and seen count 4, server date 150. Server count 4 resets the seen count
                    // to 0, while server count 6 leaves it as it is.
                    if (journey.getLastActivityDate() < entity.getLastActivityDate() && journey.getSeenCount() >= entity.getCount()) {
                        JourneysPresenter.this.journeyRepository.updateSeenCount(journey.getId(), 0);
                    }
                }

                // unseen journeys first, fully seen ones after
                ArrayList<JourneyEntity> seen = new ArrayList<>();
                ArrayList<JourneyEntity> unseen = new ArrayList<>();
                for (JourneyEntity entity : response.getJourneys()) {
                    List<JourneyStoryEntity> localStories = JourneysPresenter.this.journeyRepository.getLocalStories(entity.getId());
                    // The entity shown on screen takes the number of locally stored stories as its
                    // seen count.
                    entity.setSeenCount(localStories.size());
                    // Example: count 5 with 3 local stories stays unseen; with 5 or more local
                    // stories it moves to seen.
                    if (localStories.size() >= entity.getCount()) {
                        seen.add(entity);
                        continue;
                    }
                    unseen.add(entity);
                }

                // Fully seen journeys are appended after the unseen ones, and each group keeps its
                // response order.
                unseen.addAll(seen);
                ((JourneysActivity) JourneysPresenter.this.view).showJourneys(unseen, false);
                if (unseen.size() > 0) {
                    // preload the stories of the first journeys
                    for (int i = 0; i < 3 && i < unseen.size(); i++) {
                        // The loop stops at the smaller of 3 and the list size, so a list of 2
                        // gets 2 preload requests. Each request passes 0 and 5 to
                        // getJourneyStories.
                        if (unseen.get(i) != null) {
                            JourneysPresenter.this.journeyRepository.getJourneyStories(unseen.get(i).getId(), 0, 5, new StoryPreloadHandler(JourneysPresenter.this));
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads top journeys, passing limit, page number, action id and tags to the repository as
     * given. refresh becomes the replace flag of showJourneys, and this path preloads no stories.
     */
    public void loadTopJourneys(int limit, int pageNumber, boolean refresh, String actionId, ArrayList<Integer> tags) {
        this.journeyRepository.getTopJourney(limit, pageNumber, actionId, tags, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JourneysResponse response = (JourneysResponse) o;
                for (JourneyEntity entity : response.getJourneys()) {
                    if (JourneysPresenter.this.journeyRepository.getJourney(entity.getId()) == null) {
                        JourneysPresenter.this.journeyRepository.insertJourney(entity);
                    }
                }

                // fully seen journeys with newer activity become unseen again
                for (JourneyEntity entity : response.getJourneys()) {
                    JourneyEntity journey = JourneysPresenter.this.journeyRepository.getJourney(entity.getId());
                    if (journey.getLastActivityDate() < entity.getLastActivityDate() && journey.getSeenCount() >= entity.getCount()) {
                        JourneysPresenter.this.journeyRepository.updateSeenCount(journey.getId(), 0);
                    }
                }

                // unseen journeys first, fully seen ones after
                ArrayList<JourneyEntity> seen = new ArrayList<>();
                ArrayList<JourneyEntity> unseen = new ArrayList<>();
                for (JourneyEntity entity : response.getJourneys()) {
                    // Same split as in loadJourneys: local story count against the journey's
                    // count.
                    List<JourneyStoryEntity> localStories = JourneysPresenter.this.journeyRepository.getLocalStories(entity.getId());
                    entity.setSeenCount(localStories.size());
                    if (localStories.size() >= entity.getCount()) {
                        seen.add(entity);
                        continue;
                    }
                    unseen.add(entity);
                }

                unseen.addAll(seen);
                ((JourneysActivity) JourneysPresenter.this.view).showJourneys(unseen, refresh);
            }
        });
    }
}
