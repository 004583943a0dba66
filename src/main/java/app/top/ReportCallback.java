/*
 * On success, shows the report_success string as a toast. The toast uses the activity of the
 * presenter's view, which the cast requires to be a TopFragment. The report ResponseCallback is
 * passed to ApiCallback for the remaining cases.
 */
package app.top;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import util.Toasts;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.top.TopFragment;

public class ReportCallback extends ApiCallback {

    public final TopPresenter presenter;

    public ReportCallback(TopPresenter presenter, ResponseCallback reportCallback) {
        super(reportCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
        Toasts.showToast(((TopFragment) presenter.view).getActivity(), R.string.report_success);
    }
}
