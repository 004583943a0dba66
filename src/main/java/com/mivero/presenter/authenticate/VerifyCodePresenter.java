/*
 * Verifies a signup code by posting it, together with a pre-token and the device serial, to
 * NoAuthRepository. On success it stores the returned user id, refresh token and flags in shared
 * preferences before telling the view. resendCode requests a new activation and saves the fresh
 * pre-token, which the one-argument sendVerificationCode later reads back from preferences.
 * onResume and onPause only forward SMS receiver registration to the view, which takeView attaches
 * and dropView clears.
 */
package com.mivero.presenter.authenticate;

import android.os.Build;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VerifyCodePresenter implements VerifyCodeContract.Presenter {
    SharedPrefsRepository repository;
    private final NoAuthRepository noAuthRepository;
    /**
     * Null until takeView and after dropView. onPause, onResume and the verification callbacks
     * call it without a check, so they need a view attached.
     */
    private VerifyCodeContract.View view;

    @Inject
    public VerifyCodePresenter(SharedPrefsRepository repository,
                               NoAuthRepository noAuthRepository,
                               AndroidUtils utils) {
        this.repository = repository;
        this.noAuthRepository = noAuthRepository;
    }

    @Override
    public void onPause() {
        view.unRegisterSmsReceiver();
    }

    @Override
    public void onResume() {
        view.registerSmsReceiver();
    }


    public void resendCode(String phone) {
        // Unlike the verification calls, this callback is built with the view only, not the
        // repository.
        noAuthRepository.activationRequest(phone, new ApiCallBack<RegisterResponse>(view) {
            @Override
            public void onSuccess(@Nullable RegisterResponse response) {
                // The new pre-token replaces the stored one, so a later one-argument
                // sendVerificationCode sends it instead of the token from the first request.
                String preToken = response.getPreToken();
                VerifyCodePresenter.this.repository.saveSignupPreToken(preToken);

                // The token is saved even if the view was dropped; only the notification depends
                // on an attached view.
                if (VerifyCodePresenter.this.view != null) {
                    VerifyCodePresenter.this.view.onTokenReSent();
                }
            }
        });

    }

    @Override
    public void sendVerificationCode(String code) {
        // Arguments go in the order code, stored pre-token, then Build.SERIAL, the device hardware
        // serial reported by the Android platform.
        noAuthRepository.activationToken(code,
                repository.getSignupPreToken(),
                android.os.Build.SERIAL,
                new ApiCallBack<ActivateResponse>(view, repository) {
                    @Override
                    public void onClientError(int errorCode, @Nullable BaseResponse errorStr) {
                        // A null error body is replaced by a new BaseResponse, so getCodeString
                        // always has an object to read from.
                        VerifyCodePresenter.this.view.onVerificationError((errorStr != null ? errorStr : new BaseResponse()).getCodeString());
                    }

                    @Override
                    public void onSuccess(@Nullable ActivateResponse response) {
                        // This overload persists only the user id, refresh token and phone-number
                        // flag. Setup-complete and admin are not saved, although setup-complete
                        // still reaches the view.
                        VerifyCodePresenter.this.repository.saveUserId(response.getUserId());
                        VerifyCodePresenter.this.repository.saveRefreshToken(response.getRefreshToken());
                        VerifyCodePresenter.this.repository.saveHasPhoneNumber(response.getHasPhoneNumber());

                        VerifyCodePresenter.this.view.onVerificationSuccessful(response.getSetupComplete());
                    }
                }
        );
    }

    @Override
    public void sendVerificationCode(String preToken, String code) {
        // The pre-token comes from the caller rather than preferences. On success it is persisted
        // along with setup-complete and the admin flag, so the two overloads leave preferences in
        // different states.
        noAuthRepository.activationToken(code, preToken, Build.SERIAL,
                new ApiCallBack<ActivateResponse>(view, repository)
                {
                    @Override
                    public void onClientError(int errorCode, @Nullable BaseResponse errorStr) {
                        VerifyCodePresenter.this.view.onVerificationError((errorStr != null ? errorStr : new BaseResponse()).getCodeString());
                    }

                    @Override
                    public void onSuccess(@Nullable ActivateResponse response) {
                        VerifyCodePresenter.this.repository.saveUserId(response.getUserId());
                        VerifyCodePresenter.this.repository.saveRefreshToken(response.getRefreshToken());
                        VerifyCodePresenter.this.repository.saveSetupComplete(response.getSetupComplete());
                        VerifyCodePresenter.this.repository.setAdmin(response.getAdmin());
                        // Storing the caller's pre-token lets a later one-argument call or
                        // resendCode flow find it in preferences.
                        VerifyCodePresenter.this.repository.saveSignupPreToken(preToken);
                        VerifyCodePresenter.this.repository.saveHasPhoneNumber(response.getHasPhoneNumber());

                        VerifyCodePresenter.this.view.onVerificationSuccessful(response.getSetupComplete());
                    }
                });
    }

    @Override
    public void takeView(@NotNull VerifyCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }
}
