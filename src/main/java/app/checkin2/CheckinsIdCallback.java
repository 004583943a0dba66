/*
 * On success of a request that returns an id, tells the check-ins activity that the request
 * finished; the id itself is not read.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.IdResponse;

import app.api.ApiCallback;

public class CheckinsIdCallback extends ApiCallback<IdResponse> {
    public final CheckinsPresenter presenter;

    public CheckinsIdCallback(CheckinsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IdResponse idResponse) {
        presenter.activity.onRequestFinish();
    }
}
