/*
 * Declares the password-reset submission step, with separate success and failure callbacks for the
 * reset and for logging in with the returned token.
 */
package com.mivero.presenter.forgotPass;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public interface SubmitPasswordContract {

    interface View extends BaseView<SubmitPasswordContract.Presenter> {
        void onLoginSuccess(String token);

        void onSuccess();

        void onFailed(int codeNumber);

        void onLoginFailed(int codeNumber);
    }

    interface Presenter extends BasePresenter<SubmitPasswordContract.View> {
        void requestResetPassword(String identity, String verificationCode, String password);
    }

}
