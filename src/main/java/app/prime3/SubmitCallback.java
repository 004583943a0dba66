/*
 * On a successful submit it calls showSuggestions on the presenter's activity with null instead of
 * an answer list.
 */
package app.prime3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;

public class SubmitCallback extends ApiCallback {

    public final PrimeSuggestPresenter presenter;

    public SubmitCallback(PrimeSuggestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object baseResponse) {
        BaseResponse response = (BaseResponse) baseResponse;
        ((PrimeSuggestActivity) presenter.view).showSuggestions(null);
    }
}
