/*
 * Tells the business screen that a refresh succeeded by calling showSuccess on the presenter's
 * view, cast to BusinessActivity. The returned id is not read.
 */
package app.business.callbacks;

import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.business.BusinessActivity;

import app.api.ApiCallback;

public class BusinessRefreshCallback2 extends ApiCallback<IdResponse> {

    public final BusinessPresenter presenter;

    public BusinessRefreshCallback2(final BusinessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IdResponse result) {
        ((BusinessActivity) presenter.view).showSuccess();
    }
}
