/*
 * Drives the forgot-password step that resends a code or submits the entered code. A resend stores
 * the returned pre-token in shared preferences and on the injected ForgotPasswordActivity before
 * notifying the view. Submitting passes client errors to the view as message strings from
 * ErrorCode. Both requests hand the view attached at call time to ApiCallBack's constructor, while
 * the overridden callbacks read the view field when the response arrives.
 */
package com.mivero.presenter.forgotPass;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.domainv2.entities.response.RecoveryResponse;
import com.mivero.domainv2.repositories.NoAuthRepository;
import com.mivero.ui.forgotPass.ForgotPasswordActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class AuthOptionsPresenter implements AuthOptionsContract.Presenter {
    /**
     * Set by AuthOptionsPresenter_MembersInjector after construction; resendCode writes the new
     * pre-token into it.
     */
    @Inject
    ForgotPasswordActivity activity;
    private AuthOptionsContract.View view;
    private NoAuthRepository noAuthRepository;
    private SharedPrefsRepository repository;

    @Inject
    public AuthOptionsPresenter(NoAuthRepository noAuthRepository, SharedPrefsRepository repository) {
        this.noAuthRepository = noAuthRepository;
        this.repository = repository;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void resendCode(String identity, AuthType authType) {
        try {
            noAuthRepository.getAuthOptions(identity, authType, new ApiCallBack<ForgotPasswordOptionsResponse>(view) {
                @Override
                public void onSuccess(@Nullable ForgotPasswordOptionsResponse response) {
                    // The pre-token is saved in shared preferences and on the activity before the
                    // view is told, so both hold the new token when onTokenReSent runs.
                    repository.saveSignupPreToken(response.getPreToken());
                    activity.preToken = response.getPreToken();
                    view.onTokenReSent(response);
                }
            });
        } catch (IllegalArgumentException ignored) {

        }

    }

    @Override
    public void sendForgotPasswordRequest(String identity, String verificationCode) {
        noAuthRepository.sendForgotPasswordRequest(identity, verificationCode, new ApiCallBack<RecoveryResponse>( view) {
            @Override
            public void onClientError(int codeNumber, @Nullable BaseResponse response) {
                // Replaces the default client-error handling: the numeric code is turned into text
                // with ErrorCode.getErrorString before reaching the view.
                view.onClientError(codeNumber, ErrorCode.getErrorString(codeNumber));
            }

            @Override
            public void onSuccess(@Nullable RecoveryResponse response) {
                view.onRequestSent(response);
            }
        });
    }

    @Override
    public void takeView(AuthOptionsContract.View view) {
        this.view = view;
    }
}
