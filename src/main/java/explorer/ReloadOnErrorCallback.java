/*
 * On success, tells the fragment through onRequestFinish that the request finished. Errors are
 * left to the inherited ApiCallback handling with the given view.
 */
package explorer;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.explorer.ExplorerFragment;

public class ReloadOnErrorCallback extends ApiCallback {
  public final ExplorerPresenter presenter;

  public ReloadOnErrorCallback(ExplorerPresenter presenter, ResponseCallback v) {
    super(v);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    BaseResponse response = (BaseResponse) data;
    ((ExplorerFragment) presenter.view).onRequestFinish();
  }
}
