/*
 * Handles the identity-check reply from RecoveryPresenter.userIdentityRequest. Success calls the
 * OTP dialog's onSuccess, and a client error shows the server's message as a wrong-code error.
 */
package app.account;

import app.api.ApiCallback;
import app.wallet.dialogs.OtpDialogFragment;

import com.mivero.domainv2.entities.response.BaseResponse;

public class ShowMessageCallback extends ApiCallback {
    public final RecoveryPresenter presenter;

    public ShowMessageCallback(RecoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        ((OtpDialogFragment) presenter.view).showWrongCodeError(errorResponse.getMessage());
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;

        ((OtpDialogFragment) presenter.view).onSuccess();
    }
}
