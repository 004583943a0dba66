/*
 * Handles the reply to a password-change code. On success it gives the entered code to the OTP
 * dialog's listener and closes the dialog. On a client error it shows the server's message as a
 * wrong-code error and leaves the dialog open.
 */
package app.account;

import app.api.ApiCallback;
import app.wallet.dialogs.OtpDialogFragment;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RecoveryResponse;

public class RecoveryCallback extends ApiCallback {
    public final RecoveryPresenter presenter;
    public final String identifier;
    public final String verificationCode;

    public RecoveryCallback(RecoveryPresenter presenter, String identifier, String verificationCode) {
        this.presenter = presenter;
        this.identifier = identifier;
        this.verificationCode = verificationCode;
    }

    @Override
    public void onSuccess(Object data) {
        RecoveryResponse response = (RecoveryResponse) data;

        OtpDialogFragment fragment = (OtpDialogFragment) presenter.view;
        // Forwards the code kept from construction rather than anything from the response, so the
        // listener gets exactly what the user sent.
        fragment.otpCallback.onOtpEntered(verificationCode);
        fragment.dismissBottomSheet();
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        ((OtpDialogFragment) presenter.view).showWrongCodeError(errorResponse.getMessage());
    }
}
