/*
 * After a successful request, optionally hides the explorer fragment's loading indicators. The
 * hideProgress flag fixed at construction decides whether anything happens.
 */
package explorer;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.explorer.ExplorerFragment;

public class HideProgressResponseCallback extends ApiCallback<BaseResponse> {
    public final ExplorerPresenter owner;
    public final boolean hideProgress;
    public HideProgressResponseCallback(ExplorerPresenter owner, boolean hideProgress) {
        this.owner = owner;
        this.hideProgress = hideProgress;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // When true, both the pbMain view and the progressBar are hidden. When false, the success
        // is ignored.
        if (hideProgress) {
            ((ExplorerFragment) owner.view).pbMain.setVisibility(View.GONE);
            ((ExplorerFragment) owner.view).progressBar.hide();
        }
    }
}
