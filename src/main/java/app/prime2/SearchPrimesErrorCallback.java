/*
 * On success the response is cast to BaseResponse but never read. The search activity is only told
 * that the request finished, and onSuccess is the only method this callback overrides.
 */
package app.prime2;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.SearchPrimesActivity;

import app.api.ApiCallback;

public class SearchPrimesErrorCallback extends ApiCallback {

    public final PrimeSearchPresenter presenter;

    public SearchPrimesErrorCallback(final PrimeSearchPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object object) {
        final BaseResponse response = (BaseResponse) object;
        ((SearchPrimesActivity) this.presenter.view).onRequestFinish();
    }
}
