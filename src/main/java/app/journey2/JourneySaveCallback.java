/*
 * Once a save succeeds, sets RESULT_OK and finishes the journey edit screen, which the presenter's
 * view must be, in the same way as JourneyExitCallback.
 */
package app.journey2;

import android.app.Activity;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.journey.edit.JourneyEditActivity;

import app.api.ApiCallback;

public class JourneySaveCallback extends ApiCallback {

  public final JourneyPresenter presenter;

  public JourneySaveCallback(JourneyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object response) {
    BaseResponse baseResponse = (BaseResponse) response;
    JourneyEditActivity activity = (JourneyEditActivity) presenter.view;
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
