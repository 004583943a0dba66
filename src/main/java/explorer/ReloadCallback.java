/*
 * Calls the fragment's onRequestFinish when a request succeeds. Errors keep the inherited
 * ApiCallback handling.
 */
package explorer;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.explorer.ExplorerFragment;

public class ReloadCallback extends ApiCallback {
  public final ExplorerPresenter presenter;

  public ReloadCallback(ExplorerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    BaseResponse response = (BaseResponse) data;
    ((ExplorerFragment) presenter.view).onRequestFinish();
  }
}
