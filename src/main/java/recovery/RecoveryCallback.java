/*
 * Finishes the password reset once the new-password request returns. Success stores the returned
 * session values in the preferences. If the PasswordSetFragment is still the presenter's view, it
 * then stops the confirm button's loading, hides the keyboard, opens the home screen and finishes
 * the reset activity. Client and server errors stop the loading and show a message. The
 * preferences are also handed to the base callback.
 */
package recovery;

import app.api.ApiCallback;
import app.auth.ActivationPresenter;
import app.auth.ActivationView;
import app.forgotpass.PasswordSetFragment;
import util.Toasts;

import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

/**
 * Result of setting the new password (recover/do): the answer is a login, so the session is stored
 * (the X-Auth-Token header through onXAuth) and the home screen opens in place of the reset flow.
 */
public class RecoveryCallback extends ApiCallback<ActivateResponse> {
    public final ActivationPresenter presenter;
    public final SharedPrefsRepository prefs;

    public RecoveryCallback(ActivationPresenter presenter, ActivationView view, SharedPrefsRepository prefs) {
        super(view, prefs);
        this.presenter = presenter;
        this.prefs = prefs;
    }

    @Override
    public void onSuccess(ActivateResponse response) {
        // The session values are saved before the view check, so they persist even when the
        // fragment is already gone.
        prefs.saveUserId(response.getUserId());
        prefs.saveUserRegion(response.getRegion());
        prefs.saveRefreshToken(response.getRefreshToken());
        // Boolean.TRUE.equals turns a missing flag into false instead of failing on unboxing a
        // null.
        prefs.saveSetupComplete(Boolean.TRUE.equals(response.getSetupComplete()));
        prefs.setAdmin(Boolean.TRUE.equals(response.getAdmin()));
        prefs.saveHasPhoneNumber(Boolean.TRUE.equals(response.getHasPhoneNumber()));

        // presenter.view must be a PasswordSetFragment or null here and in both error handlers.
        PasswordSetFragment fragment = (PasswordSetFragment) presenter.view;
        if (fragment == null) return;
        fragment.binding.btnConfirm.setLoading(false);
        ForgotPasswordActivity activity = fragment.activity;
        activity.hideCurrentKeyboard();
        activity.navigator.openHome(activity);
        activity.finish();
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        PasswordSetFragment fragment = (PasswordSetFragment) presenter.view;
        if (fragment == null) return;
        fragment.binding.btnConfirm.setLoading(false);
        // A client error with no body or no code falls back to the generic server error text;
        // otherwise ErrorCode maps the code to a message resource.
        Integer code = response == null ? null : response.getCode();
        Toasts.showMessageRes(fragment.getActivity(), code == null ? com.mivero.R.string.error_server : ErrorCode.getErrorString(code));
    }

    @Override
    public void onServerError(int statusCode, BaseResponse response) {
        PasswordSetFragment fragment = (PasswordSetFragment) presenter.view;
        if (fragment == null) return;
        fragment.binding.btnConfirm.setLoading(false);
        Toasts.showMessageRes(fragment.getActivity(), com.mivero.R.string.error_server);
    }
}
