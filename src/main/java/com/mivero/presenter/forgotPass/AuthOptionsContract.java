/*
 * Declares the forgot-password options step. The presenter resends a verification code for an
 * identity and auth type, or submits the identity with a code. The view receives the resend
 * response or the recovery response.
 */
package com.mivero.presenter.forgotPass;

import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.response.ForgotPasswordOptionsResponse;
import com.mivero.domainv2.entities.response.RecoveryResponse;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public interface AuthOptionsContract {

    interface View extends BaseView<AuthOptionsContract.Presenter> {
        void onTokenReSent(ForgotPasswordOptionsResponse response);
        void onRequestSent(RecoveryResponse response);
    }

    interface Presenter extends BasePresenter<AuthOptionsContract.View> {
        void resendCode(String identity, AuthType authType);
        void sendForgotPasswordRequest(String identity, String verificationCode);
    }

}
