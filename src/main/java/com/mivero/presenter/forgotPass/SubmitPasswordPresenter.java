/*
 * Sends the final password-reset request through NoAuthRepository and turns the answer into stored
 * session data plus a call on the view. The view is attached with takeView and dropped with
 * dropView. Every callback checks the view for null, because the request can finish after the
 * screen is gone.
 */
package com.mivero.presenter.forgotPass;

import android.os.Build;

import app.api.ApiCallback;

import com.mivero.R;
import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.NoAuthRepository;

import javax.inject.Inject;

/**
 * Last step of the older password reset: sends the new password with the recovery token and
 * pre-token (recover/do). The answer is a login, so the session is stored before the view hears
 * of it.
 */
public class SubmitPasswordPresenter implements SubmitPasswordContract.Presenter {
    private SubmitPasswordContract.View view;
    private final NoAuthRepository noAuthRepository;
    private final SharedPrefsRepository repository;

    @Inject
    public SubmitPasswordPresenter(NoAuthRepository noAuthRepository, SharedPrefsRepository repository) {
        this.noAuthRepository = noAuthRepository;
        this.repository = repository;
    }

    @Override
    public void takeView(SubmitPasswordContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * The fragment passes (token, new password, preToken).
     */
    @Override
    public void requestResetPassword(String token, String password, String preToken) {
        // Besides the three reset values, the request sends the device serial and the platform API
        // level converted to decimal text, so 29 becomes "29".
        DISPOSABLES.add(noAuthRepository.doRecoveryRequest(Build.SERIAL, "" + Build.VERSION.SDK_INT, token, password, preToken,
                new ApiCallback<ActivateResponse>(repository) {
                    @Override
                    public void onSuccess(ActivateResponse response) {
                        // The session is written before the view null check, so a successful login
                        // is kept even if the screen was dropped while the request ran.
                        repository.saveUserId(response.getUserId());
                        repository.saveUserRegion(response.getRegion());
                        repository.saveRefreshToken(response.getRefreshToken());
                        // Boolean.TRUE.equals maps a missing (null) flag to false instead of
                        // throwing on unboxing.
                        repository.saveSetupComplete(Boolean.TRUE.equals(response.getSetupComplete()));
                        repository.setAdmin(Boolean.TRUE.equals(response.getAdmin()));
                        repository.saveHasPhoneNumber(Boolean.TRUE.equals(response.getHasPhoneNumber()));
                        if (view == null) return;
                        view.onLoginSuccess(response.getUserId());
                    }

                    @Override
                    public void onClientError(int code, BaseResponse response) {
                        if (view == null) return;
                        // A client error with no body, or with no sub-code, falls back to the
                        // generic server message. Otherwise ErrorCode maps the sub-code to a
                        // string resource.
                        Integer subCode = response == null ? null : response.getCode();
                        view.onFailed(subCode == null ? R.string.error_server : ErrorCode.getErrorString(subCode));
                    }

                    @Override
                    public void onServerError(int code, BaseResponse response) {
                        // Server errors always show the generic message, and the body is not read.
                        if (view != null) view.onFailed(R.string.error_server);
                    }
                }));
    }
}
