/*
 * Handles the registration reply on the OTP screen; the presenter's callback must be an OtpView.
 * Success stores the returned pre-token as the activity's inviteCode and then calls onRegistered.
 * Both success and client errors stop the button's loading and fade the logo back in.
 */
package app.auth2;

import android.view.View;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;

import ui.signupcode.OtpView;

public class RegisterCallback2 extends ApiCallback {

    public final OtpPresenter presenter;

    public RegisterCallback2(OtpPresenter presenter, ResponseCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        RegisterResponse response = (RegisterResponse) o;
        OtpViewCallback callback = presenter.callback;
        String preToken = response.getPreToken();
        OtpView view = (OtpView) callback;
        // The pre-token is stored on the activity before onRegistered is called.
        view.activity.inviteCode = preToken;
        view.binding.submitButton.setLoading(false);
        view.binding.logoImage.animate().alpha(1.0F);
        view.binding.logoImage.setVisibility(View.VISIBLE);
        view.activity.onRegistered();
    }

    @Override
    public void onClientError(int errorCode, BaseResponse baseResponse) {
        OtpViewCallback callback = presenter.callback;
        int codeString = baseResponse.getCodeString();
        OtpView view = (OtpView) callback;
        view.binding.submitButton.setLoading(false);
        view.binding.logoImage.animate().alpha(1.0F);
        view.binding.logoImage.setVisibility(View.VISIBLE);
        // The message comes from the string resource whose id getCodeString returns, and it is
        // shown as the input field's error instead of a toast.
        view.binding.inputLayout.setError(view.getString(codeString));
    }

    @Override
    public void onServerError(int statusCode, BaseResponse baseResponse) {
        // After base handling, the OTP view is cancelled.
        super.onServerError(statusCode, baseResponse);
        ((OtpView) presenter.callback).onCancel();
    }

}
