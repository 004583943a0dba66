/*
 * Handles a follow-request response. onSuccess only casts the data to FollowRequestResponse, and
 * both error hooks have empty bodies, so the inherited ApiCallback error handling never runs.
 */
package explorer;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.FollowRequestResponse;

public class FollowRequestCallback extends ApiCallback {

  public FollowRequestCallback(ExplorerPresenter presenter, ResponseCallback v) {
    super(v);
  }

  @Override
  public void onSuccess(Object data) {
    FollowRequestResponse response = (FollowRequestResponse) data;
  }

  @Override
  public void onServerError(int code, BaseResponse err) {

  }

  @Override
  public void onClientError(int code, BaseResponse err) {

  }

}
