/*
 * Builds the ordered journey list for the explorer screen. Journeys missing from the repository
 * are stored, stale seen counts are reset, and the rest are sorted so unfinished journeys come
 * before finished ones. The journey given to the constructor always goes first. The list is then
 * shown by the fragment and passed back to the presenter to load stories. Client errors are
 * ignored.
 */
package explorer;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.JourneysResponse;
import com.mivero.ui.explorer.ExplorerFragment;

import java.util.ArrayList;
import java.util.List;

public class JourneysResponseCallback extends ApiCallback<JourneysResponse> {
    public final ExplorerPresenter owner;
    public final JourneyEntity journey;
    public final boolean showOnSuccess;

    public JourneysResponseCallback(ExplorerPresenter owner,
                                    JourneyEntity journey,
                                    boolean showOnSuccess) {
        this.owner = owner;
        this.journey = journey;
        this.showOnSuccess = showOnSuccess;
    }

    @Override
    public void onSuccess(JourneysResponse journeysResponse) {
        for (JourneyEntity journeyEntity : journeysResponse.getJourneys()) {
            // Only journeys not yet stored are inserted, so existing local records keep their
            // fields.
            JourneyEntity localJourney = owner.journeyRepository.getJourney(journeyEntity.getId());
            if (localJourney == null) {
                owner.journeyRepository.insertJourney(journeyEntity);
            }
        }

        /////////// Update Seen Count in DB ///////////////
        for (JourneyEntity journeyEntity : journeysResponse.getJourneys()) {
            // Every journey is stored by now, because of the first loop, so this lookup finds a
            // record.
            JourneyEntity localJourney = owner.journeyRepository.getJourney(journeyEntity.getId());
            List<JourneyStoryEntity> localStories = owner.journeyRepository.getLocalStories(journeyEntity.getId());
            // A newer server date with local stories covering the count resets the stored seen
            // count to 0.
            if (localJourney.getLastActivityDate() < journeyEntity.getLastActivityDate() &&
                    localStories.size() >= journeyEntity.getCount()) {
                owner.journeyRepository.updateSeenCount(localJourney.getId(), 0);
            }
        }

        ArrayList<JourneyEntity> completedJourneys = new ArrayList<>();
        ArrayList<JourneyEntity> ongoingJourneys = new ArrayList<>();
        for (JourneyEntity journeyEntity : journeysResponse.getJourneys()) {
            List<JourneyStoryEntity> localStories = owner.journeyRepository.getLocalStories(journeyEntity.getId());
            journeyEntity.setSeenCount(localStories.size());
            // A journey counts as completed once local stories reach its count. With count 3 and 3
            // stories it is completed; with count 4 and 1 story it is ongoing.
            if (localStories.size() >= journeyEntity.getCount()) {
                completedJourneys.add(journeyEntity);
            } else {
                ongoingJourneys.add(journeyEntity);
            }
        }
        // Completed journeys follow ongoing ones, each group keeping the server order; for
        // example, completed A and ongoing B give B, A.
        ongoingJourneys.addAll(completedJourneys);

        // The constructor's journey is inserted at index 0 ahead of all server journeys, giving
        // journey, B, A.
        ongoingJourneys.add(0, journey);
        ((ExplorerFragment) owner.view).onJourneysReceived(ongoingJourneys, showOnSuccess);
        // Stories are loaded for the same ordered list, including the leading journey.
        owner.loadStories(ongoingJourneys);
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {

    }
}
