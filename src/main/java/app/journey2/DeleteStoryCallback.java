/*
 * Handles a successful story-delete response by telling the journey edit screen the story is gone,
 * then removing the story's local copy through the presenter's repository. The presenter's view
 * must be a JourneyEditActivity.
 */
package app.journey2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.journey.edit.JourneyEditActivity;

import app.api.ApiCallback;

public class DeleteStoryCallback extends ApiCallback {

  public final JourneyPresenter presenter;
  public final String storyId;

  public DeleteStoryCallback(JourneyPresenter presenter, String id) {
    this.presenter = presenter;
    this.storyId = id;
  }

  @Override
  public void onSuccess(Object response) {
    BaseResponse baseResponse = (BaseResponse) response;
    JourneyEditActivity activity = (JourneyEditActivity) presenter.view;
    activity.onStoryDeleted();
    presenter.repository.deleteLocalStory(storyId);
  }
}
