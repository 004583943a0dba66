/*
 * Passes a registration reply to the OTP dialog's onCodeResent. Its body matches
 * RegisterSuccessCallback's line for line, so either can serve a resend.
 */
package app.account;

import app.api.ApiCallback;
import app.wallet.dialogs.OtpDialogFragment;

import com.mivero.domainv2.entities.response.RegisterResponse;

public class RegisterResponseCallback extends ApiCallback {
    public final RecoveryPresenter presenter;

    public RegisterResponseCallback(RecoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast on the next line assumes the presenter's view is an OtpDialogFragment.
        RegisterResponse response = (RegisterResponse) data;
        ((OtpDialogFragment) presenter.view).onCodeResent(response);
    }
}
