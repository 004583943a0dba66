/*
 * Appends a loaded page of journey stories to the edit screen's list. From the response it keeps
 * only stories whose contained entity is a check-in, adds them after the rows already in the
 * activity's stories adapter and then hides the progress bar.
 */
package app.journey2;

import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.enums.ContainedEntityType;
import com.mivero.domainv2.entities.response.JourneyStoryListResponse;
import com.mivero.ui.journey.add_journey.adapter.JourneyStoriesFinishAdapter;
import com.mivero.ui.journey.edit.JourneyEditActivity;

import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoriesLoadCallback extends ApiCallback {

  public final JourneyPresenter presenter;

  public StoriesLoadCallback(JourneyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object response) {
    JourneyStoryListResponse storiesResponse = (JourneyStoryListResponse) response;
    List<JourneyStoryEntity> stories = new ArrayList<>();
    for (JourneyStoryEntity story : storiesResponse.getJourneyStoryList()) {
      // equals is called on the story's type, so each story must carry a non-null contained-entity
      // type.
      if (story.getContainedEntityType().equals(ContainedEntityType.CHECK_IN))
        stories.add(story);
    }
    JourneyEditActivity activity = (JourneyEditActivity) presenter.view;
    JourneyStoriesFinishAdapter adapter = activity.storiesAdapter;
    // The adapter must exist before stories arrive; a null adapter fails here with
    // NullPointerException.
    Objects.requireNonNull(adapter);
    // When no check-ins remain nothing is inserted or notified, but the progress bar is still
    // hidden.
    if (stories.size() != 0) {
      // The inserted range starts at the old size: 5 existing rows plus 3 new ones notifies
      // positions 5 to 7, so the existing rows are not rebound.
      int currentPosition = adapter.stories.size();
      adapter.stories.addAll(stories);
      adapter.notifyItemRangeInserted(currentPosition, stories.size());
    }
    activity.progressBar.hide();
  }
}
