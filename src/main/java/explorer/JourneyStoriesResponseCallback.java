/*
 * Passes the story list from a successful journey-stories response to the explorer presenter,
 * which prefetches those stories.
 */
package explorer;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.JourneyStoryListResponse;

public class JourneyStoriesResponseCallback extends ApiCallback<JourneyStoryListResponse> {
    public final ExplorerPresenter owner;
    public JourneyStoriesResponseCallback(ExplorerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JourneyStoryListResponse journeyStoryListResponse) {
        owner.prefetchJourneyStories(journeyStoryListResponse.getJourneyStoryList());
    }
}
