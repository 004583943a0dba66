/*
 * Handles the answer to a resend request from the code step. It finds the ResetCodeFragment
 * through the presenter's view and drops the answer when that view is gone.
 */
package app.auth;

import app.api.ApiCallback;
import app.forgotpass.ResetCodeFragment;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;

/**
 * Result of asking for a new reset code: the new pre-token is kept on the activity and the code
 * step starts over (empty field, fresh one-minute countdown).
 */
public class PreTokenCallback extends ApiCallback<ForgotPasswordOptionsResponse> {
    public final ForgotPasswordPresenter presenter;

    public PreTokenCallback(ForgotPasswordPresenter presenter, RecoveryView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ForgotPasswordOptionsResponse response) {
        ResetCodeFragment fragment = (ResetCodeFragment) presenter.view;
        if (fragment == null) return;
        fragment.activity.phoneNumber = response.getPreToken();
        // The code is checked against phoneNumber, so it must hold the new pre-token before the
        // step restarts through the visibility hint.
        fragment.setUserVisibleHint(true);
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        ResetCodeFragment fragment = (ResetCodeFragment) presenter.view;
        // Any client error cancels the step through the fragment's onCancel.
        if (fragment != null) fragment.onCancel();
    }
}
