/*
 * Calls the fragment's onRequestFinish when a request succeeds. Errors go to the inherited
 * ApiCallback handling, which gets the view passed to the constructor.
 */
package explorer;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.explorer.ExplorerFragment;

public class ReloadAfterRetryCallback extends ApiCallback {
  public final ExplorerPresenter presenter;

  public ReloadAfterRetryCallback(ExplorerPresenter presenter, ResponseCallback v) {
    super(v);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    BaseResponse response = (BaseResponse) data;
    ((ExplorerFragment) presenter.view).onRequestFinish();
  }
}
