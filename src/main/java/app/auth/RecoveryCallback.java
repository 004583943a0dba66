/*
 * Handles the answer to the code check from the reset-code step. It reaches the ResetCodeFragment
 * through the presenter's view and the activity through that fragment; when the view has been
 * cleared, the answer is dropped.
 */
package app.auth;

import app.api.ApiCallback;
import app.forgotpass.ResetCodeFragment;

import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RecoveryResponse;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

/**
 * Result of checking the reset code: the server's recovery token goes to the activity's token
 * (the new-password step sends it) and the pager moves to the last step. A wrong code is
 * marked under the code field (102); other errors are shown as a message.
 */
public class RecoveryCallback extends ApiCallback<RecoveryResponse> {
    /**
     * The server code for data that does not validate, here a wrong reset code.
     */
    private static final int INVALID_DATA_CODE = 102;

    public final ForgotPasswordPresenter presenter;

    public RecoveryCallback(ForgotPasswordPresenter presenter, RecoveryView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RecoveryResponse response) {
        ResetCodeFragment fragment = (ResetCodeFragment) presenter.view;
        if (fragment == null) return;
        ForgotPasswordActivity activity = fragment.activity;
        fragment.binding.submitButton.setLoading(false);
        // The resend countdown is stopped so it cannot fire after the pager has left the code
        // step.
        if (fragment.resendTimer != null) fragment.resendTimer.cancel();
        // The username from the response is kept in the activity's email field for the next step.
        activity.email = response.getUsername();
        activity.token = response.getToken();
        activity.hideCurrentKeyboard();
        activity.binding.pager.setCurrentItem(2);
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        ResetCodeFragment fragment = (ResetCodeFragment) presenter.view;
        if (fragment == null) return;
        Integer code = response == null ? null : response.getCode();
        // A body without a code cannot be described to the user, so the step is cancelled instead.
        if (code == null) {
            fragment.onCancel();
            return;
        }
        // handleError receives 102 itself so the fragment can mark the field. Any other code is
        // passed as the error string mapped from that code.
        fragment.handleError(statusCode, code == INVALID_DATA_CODE ? INVALID_DATA_CODE : ErrorCode.getErrorString(code));
    }
}
