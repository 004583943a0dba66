/*
 * On a successful request, tells the explorer fragment that the report succeeded by calling
 * onReportSuccess. Other outcomes are left to the ResponseCallback passed to the base ApiCallback.
 */
package explorer;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.explorer.ExplorerFragment;

public class RefreshExplorerResponseCallback extends ApiCallback<BaseResponse> {
    public final ExplorerPresenter owner;

    public RefreshExplorerResponseCallback(ExplorerPresenter owner, ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        ((ExplorerFragment) owner.view).onReportSuccess();
    }
}
