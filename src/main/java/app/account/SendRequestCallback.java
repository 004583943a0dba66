/*
 * Handles the withdrawal reply from RecoveryPresenter.withdraw. Success calls the OTP dialog's
 * onSuccess. A failure stops the submit button's loading and shows a fixed message, and a client
 * error shows the server's message as a wrong-code error.
 */
package app.account;

import app.api.ApiCallback;
import util.Toasts;
import app.wallet.dialogs.OtpDialogFragment;

import com.mivero.domainv2.entities.response.BaseResponse;

public class SendRequestCallback extends ApiCallback {
    public final RecoveryPresenter presenter;

    public SendRequestCallback(RecoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;

        ((OtpDialogFragment) presenter.view).onSuccess();
    }

    @Override
    public void onFailure() {
        OtpDialogFragment fragment = (OtpDialogFragment) presenter.view;
        // Without this, the submit button would stay in its loading state after a failure.
        fragment.binding.submitButton.setLoading(false);
        Toasts.showMessage(fragment.getActivity(), "خطا در ارسال درخواست");
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        ((OtpDialogFragment) presenter.view).showWrongCodeError(errorResponse.getMessage());
    }
}
