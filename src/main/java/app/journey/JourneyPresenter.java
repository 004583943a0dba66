/*
 * Sits between the journey story screen and the journey repository. Stories are fetched page by
 * page and handed to the fragment; stories seen are stored locally, and their stored count becomes
 * the journey's seen count. fragment and socialRepository are public fields set after
 * construction.
 */
package app.journey;

import app.api.ApiCallback;
import app.journey3.JourneyFragment;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.response.JourneyStoryListResponse;
import com.mivero.domainv2.repositories.JourneyRepository;

import java.util.ArrayList;

/**
 * Presenter of one journey's story page (app.journey3.JourneyFragment): pages the stories in,
 * keeps the stories seen on this device (their count is where a journey resumes) and the measured
 * story size.
 */
public class JourneyPresenter {
    public final JourneyRepository repository;
    public final SharedPrefsRepository storyPrefs;
    public JourneyFragment fragment;
    /**
     * Not set by the constructor; sendComment fails with a NullPointerException until it is
     * assigned.
     */
    public com.mivero.domainv2.repositories.SocialRepository socialRepository;

    public JourneyPresenter(JourneyRepository repository, SharedPrefsRepository storyPrefs) {
        this.repository = repository;
        this.storyPrefs = storyPrefs;
    }

    /** The comment typed under a story goes to the journey (ownerId and reply are not sent). */
    public void sendComment(String journeyId, String ownerId, String text, boolean reply) {
        // The fourth argument is null and the success callback does nothing, so the screen hears
        // nothing back from this call.
        socialRepository.addComment(text, journeyId, com.mivero.domainv2.entities.enums.EntityType.JOURNEY, null,
                new ApiCallback<com.mivero.domainv2.entities.response.IdResponse>() {
                    @Override
                    public void onSuccess(com.mivero.domainv2.entities.response.IdResponse response) {
                    }
                });
    }

    /** The story height measured once and stored; 0 before it has been measured. */
    public int getStoryViewHeight() {
        return storyPrefs.getStoryViewHeight();
    }

    /** How many stories of this journey were seen on this device. */
    public int getStoryCount(String journeyId) {
        return repository.getLocalStories(journeyId).size();
    }

    /** Keeps the story as seen and stores the journey's new seen count. */
    public void markStoryViewed(JourneyStoryEntity story, JourneyEntity journey) {
        if (story == null || journey == null) return;
        // Only stories not stored yet are inserted, so marking the same story twice leaves the
        // count unchanged.
        if (repository.getStory(story.getId()) == null) {
            repository.insertStory(story);
        }
        // The count is recomputed from the stored stories rather than incremented: three stored
        // stories store 3 however often this runs.
        repository.updateSeenCount(journey.getId(), getStoryCount(journey.getId()));
    }

    /**
     * A page of stories; the fragment gets them with the offset (0 for the first page) and whether
     * the next unseen one is to be shown.
     */
    public void loadStories(String journeyId, final int offset, int limit, final boolean mustShow) {
        repository.getJourneyStories(journeyId, offset, limit, new ApiCallback<JourneyStoryListResponse>() {
            @Override
            public void onSuccess(JourneyStoryListResponse response) {
                // A reply that arrives while no fragment is attached is dropped.
                if (fragment == null) return;
                ArrayList<JourneyStoryEntity> stories = response.getJourneyStoryList();
                // A missing list becomes an empty one, so the fragment always gets a non-null
                // list, along with the offset and flag captured when the request was made.
                fragment.onStoriesLoaded(stories != null ? stories : new ArrayList<>(), mustShow, offset);
            }
        });
    }
}
