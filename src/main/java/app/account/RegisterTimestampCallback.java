/*
 * Records when a registration reply arrived, hands it to the amount-input fragment, and keeps it
 * on the presenter.
 */
package app.account;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import app.wallet.dialogs.AmountInputFragment;

import com.mivero.domainv2.entities.response.RegisterResponse;

public class RegisterTimestampCallback extends ApiCallback {
    public final AccountPresenter presenter;

    public RegisterTimestampCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        RegisterResponse registerResponse = (RegisterResponse) data;

        presenter.lastUpdateTime = CollectionUtils.currentTimeMillis();
        ((AmountInputFragment) presenter.view).onPreTokenReceived(registerResponse);
        // This is set after onPreTokenReceived, so during that call the presenter still holds the
        // previous response, which is null on first use.
        presenter.registerResponse = registerResponse;
    }
}
