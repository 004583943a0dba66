/*
 * Handles a generic API response. onSuccess only casts the data to BaseResponse, and both error
 * hooks have empty bodies, so the inherited ApiCallback error handling never runs.
 */
package explorer;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

public class BaseResponseCallback extends ApiCallback {

  public BaseResponseCallback(ExplorerPresenter presenter, ResponseCallback v) {
    super(v);
  }

  @Override
  public void onSuccess(Object data) {
    BaseResponse response = (BaseResponse) data;
  }

  @Override
  public void onServerError(int code, BaseResponse err) {

  }

  @Override
  public void onClientError(int code, BaseResponse err) {

  }

}
