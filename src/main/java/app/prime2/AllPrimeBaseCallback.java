/*
 * On a successful reply, casts it to BaseResponse and calls onSuccess on the presenter's view,
 * cast to AllPrimeActivity; the reply's contents are never read.
 */
package app.prime2;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.AllPrimeActivity;

public class AllPrimeBaseCallback extends ApiCallback {

    public final AllPrimePresenter presenter;

    public AllPrimeBaseCallback(AllPrimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object toResponse) {
        BaseResponse response = (BaseResponse) toResponse;
        ((AllPrimeActivity) presenter.view).onSuccess();
    }

}
