/*
 * On a successful favorite request, ignores the body and calls showSuccess on the presenter's
 * current view, which must be a BusinessActivity. Errors keep ApiCallback's default handling.
 */
package app.business.callbacks;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.business.BusinessActivity;

public class FavoriteCallback extends ApiCallback {

    public final BusinessPresenter presenter;

    public FavoriteCallback(BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        BusinessActivity castedView = (BusinessActivity) presenter.view;
        castedView.showSuccess();
    }
}
