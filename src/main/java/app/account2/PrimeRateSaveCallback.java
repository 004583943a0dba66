/*
 * After a successful rate save, calls onRequestFinish on the presenter's view as a
 * PrimeRateDialog. The view is read once in the constructor for ApiCallback, so presenter.view
 * must be set before this callback is built.
 */
package app.account2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.common.dialog.PrimeRateDialog;

import app.api.ApiCallback;

public class PrimeRateSaveCallback extends ApiCallback {

    public final PrimeRatePresenter presenter;


    public PrimeRateSaveCallback(PrimeRatePresenter presenter) {
        super(presenter.view);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;

        ((PrimeRateDialog) presenter.view).onRequestFinish();

    }
}
