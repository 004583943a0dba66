/*
 * Handles the server's answer to the recovery-options request from the phone step. It reaches the
 * PhoneInputFragment through the coordinator's view and the ForgotPasswordActivity through that
 * fragment. On success it stores the flow's state on the activity for the later pages. On a client
 * error it either hands over to the fragment's onProgress, or restores the form and shows the
 * message for the error code.
 */
package app.auth;

import android.view.View;

import app.api.ApiCallback;
import app.forgotpass.PhoneInputFragment;
import util.Toasts;

import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

/**
 * Result of the recovery-options lookup (the server has sent a code): the typed number, the auth
 * type and the pre-token are kept on the activity and the pager moves to the code step.
 */
public class OptionsCallback extends ApiCallback<ForgotPasswordOptionsResponse> {
    /**
     * The server code for an account that does not exist; it takes the same path as a body without
     * a code.
     */
    private static final int USER_DOES_NOT_EXIST_CODE = 301;

    public final ForgotPasswordCoordinator coordinator;
    public final String identity;
    public final AuthType authType;

    public OptionsCallback(ForgotPasswordCoordinator coordinator, ForgotPasswordView view, String identity, AuthType authType) {
        super(view);
        this.coordinator = coordinator;
        this.identity = identity;
        this.authType = authType;
    }

    @Override
    public void onSuccess(ForgotPasswordOptionsResponse response) {
        // The view may have been cleared when the screen went away; a late answer is then dropped.
        PhoneInputFragment fragment = (PhoneInputFragment) coordinator.view;
        if (fragment == null) return;
        ForgotPasswordActivity activity = fragment.activity;
        // verificationCode holds the identity (resend and the first page read it), phoneNumber the
        // pre-token that the code is checked against.
        activity.verificationCode = identity;
        activity.authType = authType;
        activity.phoneNumber = response.getPreToken();
        fragment.binding.submitButton.setLoading(false);
        activity.hideCurrentKeyboard();
        activity.binding.pager.setCurrentItem(1);
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        PhoneInputFragment fragment = (PhoneInputFragment) coordinator.view;
        if (fragment == null) return;
        Integer code = response == null ? null : response.getCode();
        // These cases go to the fragment's onProgress instead of a toast, and the button's loading
        // state is not reset here.
        if (code == null || code == USER_DOES_NOT_EXIST_CODE) {
            fragment.onProgress();
            return;
        }
        // For any other code, loading ends, the logo is shown again and the code is mapped to a
        // string resource for the toast.
        fragment.binding.submitButton.setLoading(false);
        fragment.binding.logoImage.animate().alpha(1);
        fragment.binding.logoImage.setVisibility(View.VISIBLE);
        Toasts.showMessageRes(fragment.getActivity(), ErrorCode.getErrorString(code));
    }
}
