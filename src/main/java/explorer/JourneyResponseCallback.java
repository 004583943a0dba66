/*
 * Merges one journey from the server into the local journey repository, works out its seen count
 * from locally stored stories, then hands the server journey to the explorer fragment. The local
 * record wins unless it has no activity date, in which case the server copy replaces it. Client
 * errors only write a debug log.
 */
package explorer;

import android.util.Log;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.explorer.ExplorerFragment;

import java.util.List;

public class JourneyResponseCallback extends ApiCallback<JourneyResponse> {
    public final ExplorerPresenter owner;
    public final boolean forceRefresh;

    public JourneyResponseCallback(ExplorerPresenter owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onSuccess(JourneyResponse journeyResponse) {
        // With no journey in the response, the repository is skipped and updateJourneyItem
        // receives null.
        if (journeyResponse.getJourney() != null) {
            if (owner.journeyRepository.getJourney(journeyResponse.getJourney().getId()) != null) {
                // A stored journey whose last activity date is 0 is deleted and re-inserted from
                // the server. A stored journey with any other date is kept unchanged.
                if (owner.journeyRepository.getJourney(journeyResponse.getJourney().getId()).getLastActivityDate() == 0) {
                    owner.journeyRepository.deleteJourney(journeyResponse.getJourney().getId());
                    owner.journeyRepository.insertJourney(journeyResponse.getJourney());
                }
            }else {
                owner.journeyRepository.insertJourney(journeyResponse.getJourney());
            }
            JourneyEntity localJourney = owner.journeyRepository.getJourney(journeyResponse.getJourney().getId());
            List<JourneyStoryEntity> localStories = owner.journeyRepository.getLocalStories(journeyResponse.getJourney().getId());
            // The seen count is taken as the number of locally stored stories, whatever the stored
            // value was.
            localJourney.setSeenCount(localStories.size());
            // If the server journey is newer and the local stories already cover its count, the
            // stored seen count is reset to 0. For example, a local date of 100, a server date of
            // 200, and 5 local stories with a count of 5 give a reset.
            if (localJourney.getLastActivityDate() < journeyResponse.getJourney().getLastActivityDate() &&
                    localStories.size() >= journeyResponse.getJourney().getCount()) {
                owner.journeyRepository.updateSeenCount(localJourney.getId(), 0);
            }
            // The copied value is the local story count from the earlier step, not the 0 written
            // to the repository.
            journeyResponse.getJourney().setSeenCount(localJourney.getSeenCount());
        }
        ((ExplorerFragment) owner.view).updateJourneyItem(journeyResponse.getJourney(), forceRefresh);
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        Log.d("logOut-after-remove", "9");
    }
}
