/*
 * On a successful title save, calls onTitleSaved on the title edit screen. The presenter's view
 * must be a JourneyEditTitleActivity, and the response content is not read.
 */
package app.journey2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.journey.edit.JourneyEditTitleActivity;

import app.api.ApiCallback;

public class TitleSaveCallback extends ApiCallback {

  public final JourneyTitlePresenter presenter;

  public TitleSaveCallback(JourneyTitlePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object response) {
    BaseResponse baseResponse = (BaseResponse) response;
    JourneyEditTitleActivity activity = (JourneyEditTitleActivity) presenter.view;
    activity.onTitleSaved();
  }
}
